// Stands in for the app's backend server: chat sessions, messages and the SSE chat completions stream.
package backend

import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange

fun ext(vararg p: Pair<String, Any?>): Map<String, Any?> = linkedMapOf<String, Any?>(
    "comicId" to null, "comicStatus" to null, "novelId" to null, "novelStatus" to null, "imageTextId" to null,
    "imageTextStatus" to null, "inspirationQuestions" to null, "imageInfo" to null, "contentSourceScene" to 0, "refId" to 0L,
    "contentId" to null, "agcStatus" to 0, "agcTitle" to null, "agcThumbnailUrl" to null, "completedTime" to null,
    "expectedTimeDesc" to null, "agcMP3Url" to null).apply { putAll(p) }

fun renderMsg(m: Message) = linkedMapOf(
    "id" to m.id, "sessionId" to m.sessionId, "senderType" to m.senderType,
    "receiverType" to if (m.senderType == "user") "assistant" else "user",
    "receiverId" to (if (m.senderType == "user") m.agentId else m.userId).toString(), "content" to m.content,
    "refMessageId" to null, "messageStatus" to 1, "likeStatus" to m.likeStatus, "ext" to null, "sceneType" to null,
    "deviceId" to null, "figureId" to null, "messageType" to m.messageType, "agentId" to m.agentId,
    "sessionCode" to "S${m.sessionId}", "audioPath" to null, "extInfo" to (m.extInfo ?: ext()))

fun renderSession(st: State, s: Session, viewer: User) = linkedMapOf(
    "id" to s.id, "sessionLastMessage" to s.lastMessage, "sessionLastMessageCreateTime" to fmt(s.lastTime),
    "sessionLastMessageCreateTimeStr" to ago(s.lastTime), "agentInfoDO" to st.agents[s.agentId]?.let { renderAgent(st, it, viewer) },
    "unReadCnt" to s.unread)

fun liveSession(st: State, userId: Long, agentId: Long) =
    st.sessions.values.lastOrNull { it.userId == userId && it.agentId == agentId && !it.deleted }

fun addMessage(st: State, s: Session, sender: String, content: String, type: String = "0", ext: Map<String, Any?>? = null): Message {
    val m = Message(st.nextId(), s.id, s.userId, s.agentId, sender, content, type, extInfo = ext)
    st.messages[m.id] = m
    s.lastMessage = content; s.lastTime = m.createTime
    if (sender == "assistant") s.unread++
    return m
}

/** A new session opens with the agent's opening remark. */
fun openSession(st: State, u: User, a: Agent): Session = liveSession(st, u.id, a.id) ?: Session(st.nextId(), u.id, a.id).also {
    st.sessions[it.id] = it
    addMessage(st, it, "assistant", opening(a), ext = ext("inspirationQuestions" to a.role.openingQuestions))
}

fun opening(a: Agent) = a.role.openingRemarks?.takeIf { it.isNotBlank() } ?: "你好，我是${agentName(a)}。"

private val GREETING = Regex("你好|您好|嗨|(?i)hello|(?i)\\bhi\\b")

/** Composes the agent's reply from its persona, what it calls the user and what the user wrote. */
fun compose(st: State, a: Agent, u: User, text: String, image: Boolean): String {
    // No model is called here: the reply is assembled from fixed phrases by the rules below. The
    // same persona, stored name setting and text always give the same reply.
    val r = a.role
    val call = (st.designSettings[u.id to a.id]?.get("nameOfAgentToUser") as String?)?.takeIf { it.isNotBlank() } ?: u.nickname ?: "你"
    val rest = topic(text)
    val parts = mutableListOf<String>()
    if (GREETING.containsMatchIn(text)) parts += "你好呀，$call！"
    if (image) parts += "我看到你发来的图片了。"
    if (rest.isNotEmpty()) parts += if (Regex("[?？吗呢]$").containsMatchIn(rest)) "你问「${rest.take(30)}」，让我想想。" else "你说「${rest.take(30)}」，我记下了。"
    parts += "我是${agentName(a)}" + (r.chatBg?.takeIf { it.isNotBlank() }?.let { "，此刻在$it" } ?: "") + "。"
    (r.catchPhrase?.takeIf { it.isNotBlank() } ?: r.roleIntroduction?.take(40)?.takeIf { it.isNotBlank() })?.let { parts += it }
    return parts.joinToString("")
}

/** The user's text without greetings and edge punctuation. */
fun topic(text: String) = text.replace(GREETING, "").trim(' ', '，', ',', '!', '！', '。', '.')

fun suggestions(a: Agent, text: String): List<String> {
    val t = topic(text).take(8).ifEmpty { "你自己" }
    return listOf("能再多说说「$t」吗？", "${agentName(a)}平时喜欢做什么？", "我们接下来聊点什么？")
}

fun chatRoutes(s: BackendServer) {
    s.route("/api/message/userSessionList") {
        val list = if (int("type") == 2) {
            st.agentFollows.keys.filter { it.first == me.id }.reversed().mapNotNull { st.agents[it.second]?.takeIf { a -> !a.deleted } }
                .map { a -> liveSession(st, me.id, a.id) ?: Session(0, me.id, a.id, opening(a), st.agentFollows[me.id to a.id]!!) }
        } else mySessions(st, me)
        page(list, this) { renderSession(st, it, me) }
    }
    s.route("/api/message/homeConv") { cursorPage(mySessions(st, me), this, { it.id }) { renderSession(st, it, me) } }
    s.route("/api/message/userMessageList") {
        val a = agentOf(st, long("agentId"), me)
        val sess = liveSession(st, me.id, a.id)
        sess?.unread = 0
        val msgs = sess?.let { x -> st.messages.values.filter { it.sessionId == x.id }.reversed() }
            ?: listOf(Message(0, 0, me.id, a.id, "assistant", opening(a), extInfo = ext("inspirationQuestions" to a.role.openingQuestions)))
        page(msgs, this) { renderMsg(it) }
    }
    s.route("/api/message/like") {
        val m = st.messages[long("messageId")]?.takeIf { it.userId == me.id } ?: throw ApiError(40001, "消息不存在")
        m.likeStatus = int("status") ?: 0
        true
    }
    s.route("/api/message/readAloud") {
        val text = str("text")?.takeIf { it.isNotBlank() } ?: throw ApiError(40002, "没有可朗读的内容")
        val name = "tts/${long("messageId") ?: st.nextId()}-${text.hashCode().toUInt()}.wav"
        st.files[name] = FileData("audio/wav", silentWav(1 + text.length / 8))
        "${srv.baseUrl}/files/$name"
    }
    s.route("/api/agent/generateInspirationReply") {
        val a = agentOf(st, long("agentId"), me)
        val last = liveSession(st, me.id, a.id)?.let { x -> st.messages.values.lastOrNull { it.sessionId == x.id && it.senderType == "user" } }
        suggestions(a, last?.content ?: a.role.roleIntroduction.orEmpty())
    }
    s.route("/api/message/deleteSession") {
        val sess = st.sessions[long("sessionId")]?.takeIf { it.userId == me.id } ?: liveSession(st, me.id, long("agentId") ?: 0)
        sess?.deleted = true
        true
    }
    s.route("/api/message/totalUnreadCount") { mySessions(st, me).sumOf { it.unread.toLong() } }
    s.route(BackendServer.SSE_PATH) { null }
}

private fun mySessions(st: State, u: User) =
    st.sessions.values.filter { it.userId == u.id && !it.deleted && st.agents[it.agentId]?.deleted == false }.sortedWith(compareByDescending<Session> { it.lastTime }.thenByDescending { it.id })

/** POST /api/sse/v1/chat/completions: stores both messages, then streams the reply as server-sent events. */
fun chatCompletions(c: Call, ex: HttpExchange) {
    val st = c.st
    val events = ArrayList<Pair<String, String>>()
    val g = c.srv.gson
    synchronized(st) {
        try {
            val a = agentOf(st, c.long("agentId"), c.me)
            val text = c.str("text").orEmpty()
            val image = if (c.has("chatImageInfo")) c.body.getAsJsonObject("chatImageInfo") else null
            val action = if (c.has("chatAction")) c.body.getAsJsonObject("chatAction") else null
            if (text.isBlank() && image == null && action == null) throw ApiError(40002, "消息不能为空")
            val sess = st.sessions[c.long("sessionId")]?.takeIf { it.userId == c.me.id && it.agentId == a.id && !it.deleted }
                ?: openSession(st, c.me, a)
            val made = action?.let { runAction(st, c, a, it, text) }
            val um = addMessage(st, sess, "user", text, ext = ext("imageInfo" to image))
            events += "userMessageAddEvent" to g.toJson(renderMsg(um))
            val reply = if (made != null) "好的，${agentName(a)}为你完成了《${made.title}》，快去看看吧。" else compose(st, a, c.me, text, image != null)
            reply.chunked(6).forEach { events += "message" to it }
            val am = addMessage(st, sess, "assistant", reply, ext = ext("inspirationQuestions" to suggestions(a, text)))
            if (made != null) {
                val e = agcExt(c.srv, made)
                addMessage(st, sess, "assistant", "《${made.title}》已生成", "3", e)
                addMessage(st, sess, "assistant", made.title.orEmpty(), "4", e)
            }
            events += "AgentMessageAddEvent" to g.toJson(renderMsg(am))
            events += "complete" to "{}"
        } catch (e: ApiError) {
            events += "error" to g.toJson(mapOf("code" to e.code, "message" to e.message))
        }
    }
    ex.responseHeaders.set("Content-Type", "text/event-stream; charset=UTF-8")
    ex.responseHeaders.set("Cache-Control", "no-cache")
    ex.sendResponseHeaders(200, 0)
    val out = ex.responseBody
    for ((name, data) in events) {
        val lines = data.split("\n").joinToString("") { "data:$it\n" }
        out.write("event:$name\n$lines\n".toByteArray()); out.flush()
        // The 20 ms pause after each six-character chunk only imitates a streamed reply. The whole
        // reply, and both stored messages, are complete before the first event is written.
        if (name == "message") Thread.sleep(20)
    }
}

/** An AI tool run from the chat panel: charged unless it is the first use, and its content made at once. */
private fun runAction(st: State, c: Call, a: Agent, action: JsonObject, text: String): Content {
    val type = action.get("chatActionType")?.asInt ?: 0
    val info = st.catalog("chatActions").firstOrNull { it.get("type").asInt == type } ?: throw ApiError(40002, "不支持的创作类型")
    val use = Triple(c.me.id, a.id, type)
    if (use in st.aiUses) spend(st, c.me, info.get("needReedCoins").asLong, 11, "AI创作", info.get("title").asString)
    st.aiUses += use
    return makeContent(st, c.srv, info.get("scene").asInt, a, c.me, text)
}
