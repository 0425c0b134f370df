// Stands in for the app's backend server: AI content (comics, novels, notes, AI express, dynamic avatars) and AI tools.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

private val FEATURE = mapOf(1 to "AI漫画", 2 to "笔记", 5 to "小说", 6 to "图文小记", 7 to "动态头像", 8 to "AI快报")

/** The notice target type that opens a content of a scene. */
fun noticeTarget(c: Content) = when (c.scene) { 5 -> 5; 7 -> 8; 8 -> 7; else -> 3 }

fun contentOf(st: State, id: Long?, viewer: User?): Content =
    st.contents[id]?.takeIf { !it.deleted && (it.isPublic == 1 || it.userId == viewer?.id) } ?: throw ApiError(40001, "内容不存在")

fun renderContent(st: State, c: Content, viewer: User?, novel: Boolean = false): Map<String, Any?> {
    val a = st.agents[c.agentId]
    val owner = st.users[c.userId]
    val agc = c.creatorType == "agc"
    val v = viewer?.id ?: -1
    val media = c.media ?: (c.pages.ifEmpty { listOfNotNull(c.coverUrl) }).map {
        linkedMapOf("mediaType" to 0, "thumbnailUrl" to it, "picUrl" to it, "videoUrl" to null)
    }
    val m = linkedMapOf<String, Any?>(
        "id" to c.id, "creatorId" to if (agc) c.agentId else c.userId, "creatorType" to c.creatorType, "userId" to c.userId,
        "contentSourceScene" to c.scene, "refId" to c.refId, "contentTitle" to c.title, "contentSummary" to c.summary,
        "coverUrl" to c.coverUrl, "coverThumbnailUrl" to c.coverUrl, "status" to 1, "isPublic" to c.isPublic,
        "isShareOnAgcList" to c.isShareOnAgcList, "allowComment" to c.allowComment,
        "likeCount" to st.contentLikes.count { it.second == c.id },
        "writerNickName" to if (agc && a != null) agentName(a) else owner?.nickname,
        "isLike" to if ((v to c.id) in st.contentLikes) 1 else 0, "coverPicWidth" to c.coverW, "coverPicHeight" to c.coverH,
        "agentInfoDTO" to a?.let { renderAgent(st, it, viewer) },
        "commentTotal" to st.comments.values.count { it.targetType == "content" && it.targetId == c.id },
        "isWriter" to (c.userId == v), "hasMusic" to c.hasMusic, "coverPics" to c.pages.ifEmpty { listOfNotNull(c.coverUrl) },
        "readStatus" to (st.contentRead[v to c.id] ?: 0), "genTaskStatus" to c.genTaskStatus, "genTaskTime" to fmt(c.createTime),
        "userNickName" to owner?.nickname, "distanceTime" to ago(c.createTime), "mediaList" to media,
        "templateCode" to c.templateCode, "agentType" to (a?.agentType ?: 0),
        "creatorAvatar" to if (agc) a?.icon else owner?.avatarUrl)
    if (novel) {
        m["styleTags"] = c.styleTags?.let { t -> JsonArray().apply { t.split(',').forEach(::add) }.toString() }
        m["catalogs"] = c.chapters.mapIndexed { i, ch ->
            linkedMapOf("title" to ch.title, "chapterNum" to (i + 1).toLong(), "chapterNumName" to "第${i + 1}章",
                "generateTime" to fmt(ch.time), "content" to ch.content, "chapterSaveInfo" to null)
        }
    } else {
        m["isExpendText"] = false
        m["textImageDraft"] = c.textImageDraft ?: JsonArray()
        m["broadcastDraft"] = c.broadcastDraft ?: JsonArray()
        m["voiceUrl"] = c.voiceUrl
    }
    return m
}

private fun draft(title: String, vararg lines: String) = JsonArray().apply {
    add(JsonObject().apply {
        addProperty("domainBusiness", title)
        add("items", JsonArray().apply { lines.forEach { l -> add(JsonObject().apply { addProperty("content", l); addProperty("subtitle", l.take(10)); addProperty("type", 0) }) } })
    })
}

/** Makes a finished AI content of a scene for an agent from the user's prompt and the agent's persona. */
fun makeContent(st: State, srv: BackendServer, scene: Int, a: Agent, owner: User, prompt: String): Content {
    val id = st.nextId()
    val name = agentName(a)
    val topic = prompt.trim().take(12).ifEmpty { a.role.roleIntroduction?.take(12)?.ifEmpty { null } ?: "日常" }
    fun img(i: Int) = "${srv.baseUrl}/files/gen/c$id-$i.png"
    val story = "${name}想起${owner.nickname}说过的「$topic」。${a.role.roleIntroduction.orEmpty()}"
    val c = Content(id, scene, id, a.id, owner.id, "agc", "${name}的${FEATURE[scene] ?: "AI内容"}：$topic", story.take(60), img(0),
        templateCode = a.templateCode)
    when (scene) {
        1 -> c.pages = (1..4).map { img(it) }
        5 -> { c.chapters = listOf(Chapter("第一章 $topic", story)); c.styleTags = "温馨,日常" }
        6 -> { c.pages = (1..3).map { img(it) }; c.textImageDraft = draft(topic, story, "${name}：${a.role.catchPhrase.orEmpty()}") }
        7 -> {
            val video = "${srv.baseUrl}/files/gen/c$id.mp4"
            c.media = listOf(JsonObject().apply { addProperty("mediaType", 1); addProperty("thumbnailUrl", img(0)); addProperty("picUrl", img(0)); addProperty("videoUrl", video) })
            st.dynamicStyles[id] = DynamicStyle(id, a.id, video, img(0))
        }
        8 -> {
            c.voiceUrl = "${srv.baseUrl}/files/tts/c$id.wav"; c.hasMusic = true
            st.files["tts/c$id.wav"] = FileData("audio/wav", silentWav(2 + story.length / 8))
            c.broadcastDraft = draft("AI快报", "今日快报：$topic", story)
        }
    }
    st.contents[id] = c
    notify(st, owner.id, 3, noticeTarget(c), if (scene == 7) a.id else id, null, 1, a.id, "${c.title} 已生成", c.coverUrl)
    return c
}

fun agcExt(srv: BackendServer, c: Content) = ext("contentSourceScene" to c.scene, "refId" to c.refId, "contentId" to c.id,
    "agcStatus" to 2, "agcTitle" to c.title, "agcThumbnailUrl" to c.coverUrl, "completedTime" to fmt(c.createTime),
    "agcMP3Url" to c.voiceUrl)

private fun visible(st: State, c: Content, v: User) = !c.deleted && st.agents[c.agentId]?.deleted != true && (c.isPublic == 1 || c.userId == v.id)

private fun renderStyle(d: DynamicStyle) = linkedMapOf("agentId" to d.agentId, "animatePic" to d.animatePic,
    "animatePicSnap" to d.animatePicSnap, "id" to d.id, "isEnable" to d.isEnable)

fun contentRoutes(s: BackendServer) {
    fun Call.sorted(f: (Content) -> Boolean) = st.contents.values.filter { visible(st, it, me) && f(it) }.sortedByDescending { it.createTime }
    s.route("/api/content/list") {
        val key = str("titleKeyword").orEmpty()
        cursorPage(sorted { it.isShareOnAgcList == 1 && it.isPublic == 1 && it.title.orEmpty().contains(key, true) }, this, { it.id }) { renderContent(st, it, me) }
    }
    s.route("/api/content/queryOnAgent") { val id = long("agentId"); cursorPage(sorted { it.agentId == id }, this, { it.id }) { renderContent(st, it, me) } }
    s.route("/api/content/userAgcContentList") {
        val id = long("userId") ?: me.id
        cursorPage(sorted { it.userId == id }, this, { it.id }) { renderContent(st, it, me) }
    }
    s.route("/api/content/detail") { renderContent(st, contentOf(st, long("contentId"), me), me) }
    s.route("/api/aiWallBulletin/detail") { renderContent(st, contentOf(st, long("contentId"), me), me) }
    s.route("/api/agc-novel/detail") { renderContent(st, contentOf(st, long("contentId"), me), me, novel = true) }
    s.route("/api/aiWallBulletin/getAgcMP3UrlByContentId") { contentOf(st, long("contentId"), me).voiceUrl ?: throw ApiError(40001, "音频不存在") }
    s.route("/api/content/like") {
        val c = contentOf(st, long("contentId"), me)
        if (int("likeStatus") == 1) {
            if (st.contentLikes.add(me.id to c.id))
                notify(st, c.userId, 2, noticeTarget(c), if (c.scene == 7) c.agentId else c.id, null, 0, me.id, "${me.nickname} 赞了你的作品", c.coverUrl)
        } else st.contentLikes.remove(me.id to c.id)
        true
    }
    s.route("/api/content/updatePermission") {
        val c = contentOf(st, long("contentId"), me)
        if (c.userId != me.id) throw ApiError(40300, "无权操作")
        int("allowComment")?.let { c.allowComment = it }
        int("isShareOnAgcList")?.let { c.isShareOnAgcList = it }
        true
    }
    s.route("/api/content/delete") {
        val c = contentOf(st, long("contentId"), me)
        if (c.userId != me.id) throw ApiError(40300, "无权操作")
        c.deleted = true
        true
    }
    s.route("/api/content/updateReadStatus") {
        val c = contentOf(st, long("contentId"), me)
        st.contentRead[me.id to c.id] = maxOf(st.contentRead[me.id to c.id] ?: 0, int("status") ?: 1)
        true
    }
    s.route("/api/comic/generate") { makeContent(st, srv, 1, agentOf(st, long("agentId"), me), me, ""); true }
    s.route("/api/comic/queryComicContent") {
        val c = st.contents[long("contentId")]?.takeIf { !it.deleted } ?: st.contents.values.firstOrNull { it.refId == long("refId") && !it.deleted }
            ?: throw ApiError(40001, "漫画不存在")
        linkedMapOf("totalPage" to c.pages.size, "comicId" to c.refId, "pages" to c.pages.mapIndexed { i, p ->
            linkedMapOf("generatedImageUrl" to p, "generatedAudioUrl" to null, "pageNumber" to i + 1) })
    }
    s.route("/api/aiGeneration/getChatActions") { st.catalog("chatActions") }
    s.route("/api/aiGeneration/queryCheckData") {
        val type = int("type") ?: 0
        val a = agentOf(st, long("agentId"), me)
        val info = st.catalog("chatActions").firstOrNull { it.get("type").asInt == type }
        val scene = info?.get("scene")?.asInt
        val mine = st.contents.values.filter { it.userId == me.id && it.agentId == a.id && it.scene == scene && !it.deleted }
        val chats = st.messages.values.count { it.userId == me.id && it.agentId == a.id && it.senderType == "user" &&
            (long("chatSessionId").let { sid -> sid == null || sid == 0L || it.sessionId == sid }) }
        val need = info?.get("needChatCount")?.asInt ?: 0
        linkedMapOf("needReedCoins" to (info?.get("needReedCoins")?.asLong ?: 0), "needNovelContinueWriteReedCoins" to (info?.get("needNovelContinueWriteReedCoins")?.asLong ?: 0),
            "isFirst" to if (Triple(me.id, a.id, type) in st.aiUses) 0 else 1, "hasHistory" to if (mine.isEmpty()) 1 else 0,
            "novelId" to (mine.lastOrNull()?.id ?: 0L), "needChatCount" to need, "nowChatCount" to chats,
            "templateChatCountList" to (info?.getAsJsonArray("tagItems")?.flatMap { it.asJsonObject.getAsJsonArray("tags") }?.map {
                linkedMapOf("key" to it.asJsonObject.get("key").asString, "value" to it.asJsonObject.get("value").asString, "needChatCount" to need, "nowChatCount" to chats)
            } ?: emptyList()))
    }
    s.route("/api/aiGeneration/retry") {
        val c = st.contents.values.firstOrNull { it.refId == long("refId") && it.userId == me.id } ?: throw ApiError(40001, "任务不存在")
        c.genTaskStatus = 2
        true
    }
    s.route("/api/agentAniAvatar/list") { val id = long("agentId"); st.dynamicStyles.values.filter { it.agentId == id }.map(::renderStyle) }
    s.route("/api/agentAniAvatar/detail") { renderStyle(st.dynamicStyles[long("id")] ?: throw ApiError(40001, "动态头像不存在")) }
    s.route("/api/agentAniAvatar/set") {
        val d = st.dynamicStyles[long("id")] ?: throw ApiError(40001, "动态头像不存在")
        val a = agentOf(st, d.agentId, me)
        if (!isLinked(st, a, me)) throw ApiError(40300, "无权操作")
        val on = body.get("enable")?.asBoolean == true
        st.dynamicStyles.values.filter { it.agentId == d.agentId }.forEach { it.isEnable = on && it.id == d.id }
        a.role.animateBgVideoUrl = if (on) d.animatePic else null
        true
    }
}
