// Stands in for the app's backend server: agents (browse, own, follow, link, create) and the creation catalogues.
package backend

import com.google.gson.JsonObject

private val GENDER = mapOf(0 to "女", 1 to "男", 2 to "其他")

/** What CreateAgentRoleActivity shows on its publish button for an agent made from no template. */
private const val CUSTOM_AGENT_PRICE = 300L

fun agentOf(st: State, id: Long?, viewer: User?): Agent =
    st.agents[id]?.takeIf { !it.deleted && (it.isPublic == 1 || it.userId == viewer?.id) } ?: throw ApiError(40001, "智能体不存在")

fun agentName(a: Agent) = a.role.roleName ?: "智能体${a.id}"

fun isLinked(st: State, a: Agent, u: User?) = u != null && (a.userId == u.id || (u.id to a.id) in st.agentLinks)

fun renderAgent(st: State, a: Agent, viewer: User?): Map<String, Any?> {
    val author = st.users[a.userId]
    val v = viewer?.id ?: -1
    val pin = st.agentPins[v to a.id]
    return linkedMapOf(
        "id" to a.id, "agentCode" to "A${a.id}", "agentName" to agentName(a), "agentVersion" to "1", "roleInfo" to a.role,
        "userId" to a.userId, "agentStatus" to 1, "creatorType" to "user", "isPublic" to a.isPublic,
        "isBind" to if (st.figures.values.any { it.agentId == a.id }) 1 else 0, "mark" to null,
        "messageCount" to st.messages.values.count { it.agentId == a.id }.toLong(),
        "conversationCount" to st.sessions.values.count { it.agentId == a.id }.toLong(),
        "messagesSentByMe" to st.messages.values.count { it.agentId == a.id && it.userId == v && it.senderType == "user" }.toLong(),
        "updateTime" to fmt(a.updateTime), "createTime" to fmt(a.createTime), "createTimeDisplay" to ago(a.createTime),
        "publishTime" to fmt(a.createTime),
        "authorInfoDTO" to author?.let {
            linkedMapOf("userId" to it.id, "authorNickName" to it.nickname, "authorAvatarUrl" to it.avatarUrl,
                "authorAgentCount" to st.agents.values.count { x -> x.userId == it.id && !x.deleted }.toLong(),
                "authorSubscriptionCount" to st.subscriptions.count { s -> s.second == it.id }.toLong(),
                "isSubscripted" to ((v to it.id) in st.subscriptions))
        },
        "fansCount" to st.agentFollows.keys.count { it.second == a.id }.toLong(),
        "characterDesignInfo" to st.designSettings[v to a.id], "userSoundSetting" to st.soundSettings[v],
        "isFlowedAgent" to ((v to a.id) in st.agentFollows), "isPinned" to if (pin != null) 1 else 0, "pinnedTime" to fmt(pin),
        "icon" to a.icon, "templateCode" to a.templateCode,
        "templateDetail" to st.catalog("templates").firstOrNull { it.get("code")?.asString == a.templateCode },
        "ipCode" to a.ipCode, "ipDetail" to st.catalog("ips").firstOrNull { it.get("code")?.asString == a.ipCode },
        "agentType" to a.agentType, "isLinked" to if (isLinked(st, a, viewer)) 1 else 0,
        "commentCount" to st.comments.values.count { it.targetType == "agent" && it.targetId == a.id },
        "agentPrice" to a.agentPrice)
}

private fun popularity(st: State, a: Agent) = st.agentFollows.keys.count { it.second == a.id } * 10 + st.messages.values.count { it.agentId == a.id }

/** Copies the fields of a CreateAgentReqBean that the call carries onto the agent. */
private fun Call.fill(a: Agent) {
    val r = a.role
    val timbre = if (has("timbreInfo")) body.getAsJsonObject("timbreInfo") else null
    val music = if (has("bgMusicInfo")) body.getAsJsonObject("bgMusicInfo") else null
    fun j(o: JsonObject?, k: String) = o?.get(k)?.takeIf { !it.isJsonNull }?.asString
    (str("voiceName") ?: j(timbre, "voiceName"))?.let { r.voiceName = it }
    (str("voiceCode") ?: j(timbre, "voiceCode"))?.let { r.voiceCode = it }
    (str("chatBgMusicName") ?: j(music, "musicName"))?.let { r.chatBgMusicName = it }
    (str("chatBgMusicUrl") ?: j(music, "musicUrl"))?.let { r.chatBgMusicUrl = it }
    (long("chatBgMusicId")?.takeIf { it > 0 } ?: j(music, "id")?.toLongOrNull())?.let { r.chatBgMusicId = it }
    str("roleIntroduction")?.let { r.roleIntroduction = it }
    str("chatBg")?.let { r.chatBg = it }
    str("openingRemarks")?.let { r.openingRemarks = it }
    str("roleName")?.let { r.roleName = it }
    int("genderType")?.let { r.genderType = it }
    str("agentPortraitUrl")?.let { r.agentPortraitUrl = it; r.agentPortraitThumbnailUrl = it }
    str("chatBgUrl")?.let { r.chatBgUrl = it; r.chatBgThumbnaiUrl = it }
    int("allowComment")?.let { r.allowComment = it }
    if (has("openingQuestions")) r.openingQuestions = list("openingQuestions").filter { it.isNotBlank() }
    int("isPublic")?.let { a.isPublic = it }
    int("agentType")?.let { a.agentType = it }
    str("templateCode")?.let { a.templateCode = it }
    str("ipCode")?.let { a.ipCode = it }
    (str("icon") ?: str("agentPortraitUrl"))?.let { a.icon = it }
    a.updateTime = now()
}

fun agentRoutes(s: BackendServer) {
    s.route("/api/agent/home/categoryList") { st.catalog("categories") }
    s.route("/api/agent/home/agentList") {
        val cat = int("categoryId") ?: 0
        var list = st.agents.values.filter { !it.deleted && it.isPublic == 1 && (me.juvenileMode != 1 || it.agentType == 1) }
        list = when (cat) {
            0 -> list.sortedByDescending { it.createTime }
            1 -> list.sortedByDescending { popularity(st, it) }
            else -> list.filter { it.categoryId == cat }
        }
        page(list, this) { renderAgent(st, it, me) }
    }
    s.route("/api/agent/home/agentSearch") {
        val key = str("searchKey").orEmpty().trim()
        page(st.agents.values.filter { !it.deleted && it.isPublic == 1 && key.isNotEmpty() &&
            (agentName(it).contains(key, true) || it.role.roleIntroduction.orEmpty().contains(key, true)) }, this) { renderAgent(st, it, me) }
    }
    s.route("/api/userCenter/userAgentList") {
        val pub = int("isPublic")
        val mine = st.agents.values.filter { it.userId == me.id && !it.deleted && (pub == null || it.isPublic == pub) }
        page(mine.sortedWith(compareByDescending<Agent> { st.agentPins[me.id to it.id] ?: 0L }.thenByDescending { it.createTime }), this) { renderAgent(st, it, me) }
    }
    s.route("/api/userCenter/getDesignatedUserAgentList") {
        val u = userOf(st, long("userId"))
        page(st.agents.values.filter { it.userId == u.id && !it.deleted && (it.isPublic == 1 || u.id == me.id) }.reversed(), this) { renderAgent(st, it, me) }
    }
    s.route("/api/userCenter/userFavoriteAgentList") {
        page(st.agentFollows.keys.filter { it.first == me.id }.mapNotNull { st.agents[it.second]?.takeIf { a -> !a.deleted } }.reversed(), this) { renderAgent(st, it, me) }
    }
    s.route("/api/agent/getAgentInfo") { renderAgent(st, agentOf(st, long("agentId"), me), me) }
    s.route("/api/userCenter/giveUpAgent") {
        val a = agentOf(st, long("agentId"), me)
        if (a.userId != me.id) throw ApiError(40300, "无权操作")
        a.deleted = true
        st.figures.values.filter { it.agentId == a.id }.forEach { it.agentId = null }
        true
    }
    s.route("/api/agent/updatePermission") {
        val a = agentOf(st, long("id"), me)
        if (a.userId != me.id) throw ApiError(40300, "无权操作")
        int("isPublic")?.let { a.isPublic = it }
        int("allowComment")?.let { a.role.allowComment = it }
        true
    }
    s.route("/api/agent/pinnedAgent") {
        val a = agentOf(st, long("agentId"), me)
        if (int("isPinned") == 1) st.agentPins[me.id to a.id] = now() else st.agentPins.remove(me.id to a.id)
        true
    }
    s.route("/api/socialInteraction/followAgent") {
        val a = agentOf(st, long("agentId"), me)
        if (st.agentFollows.putIfAbsent(me.id to a.id, now()) == null)
            notify(st, a.userId, 1, 1, a.id, null, 0, me.id, "${me.nickname} 关注了你的智能体 ${agentName(a)}", a.icon)
        true
    }
    s.route("/api/socialInteraction/cansalFollowAgent") { st.agentFollows.remove(me.id to (long("agentId") ?: 0)); true }
    s.route("/api/memberAgentGrade/hasLink") { st.agentLinks.keys.any { it.first == me.id && st.agents[it.second]?.deleted == false } }
    s.route("/api/memberAgentGrade/create") {
        val a = agentOf(st, long("agentId"), me)
        if (!isLinked(st, a, me)) {
            spend(st, me, a.agentPrice, 10, "链接智能体", agentName(a))
            st.agentLinks[me.id to a.id] = now()
        }
        true
    }
    s.route("/api/agent/home/linkedAgentList") {
        val key = str("searchKey").orEmpty()
        val list = st.agents.values.filter { !it.deleted && isLinked(st, it, me) && agentName(it).contains(key, true) }
            .sortedByDescending { st.agentLinks[me.id to it.id] ?: it.createTime }
        cursorPage(list, this, { it.id }) { renderAgent(st, it, me) }
    }
    s.route("/api/agent/create/createAgent") {
        if (str("roleName").isNullOrBlank()) throw ApiError(40002, "请输入角色名称")
        if (st.agents.values.count { it.userId == me.id && !it.deleted } >= me.agentQuota) throw ApiError(100011, "创建额度不足")
        // The price the publish button shows: the template's, free for a figure's agent, else the custom price.
        val tpl = st.catalog("templates").firstOrNull { it.get("code").asString == str("templateCode") }
        spend(st, me, if (has("figureCode")) 0 else tpl?.get("agentPrice")?.asLong ?: CUSTOM_AGENT_PRICE, 12, "创建智能体", str("roleName")!!)
        val a = Agent(id = st.nextId(), userId = me.id).also { fill(it) }
        st.agents[a.id] = a
        val fig = str("figureCode")?.let { st.figures[it] }
        if (fig != null) { fig.agentId = a.id; fig.userId = me.id; str("deviceCode")?.let { fig.deviceCode = it } }
        renderAgent(st, a, me)
    }
    s.route("/api/agent/create/updateAgent") {
        val a = agentOf(st, long("id"), me)
        if (a.userId != me.id) throw ApiError(40300, "无权操作")
        fill(a)
        renderAgent(st, a, me)
    }
    // No persona is generated in this stub. The reply is built from fixed text patterns and the
    // first voice of the requested gender, and genderType 2 matches every voice. The portrait,
    // background-music and chat-background-name fields always come back null.
    s.route("/api/agent/create/generateAgentInfo") {
        val gender = int("genderType") ?: 2
        val name = str("roleName")?.takeIf { it.isNotBlank() } ?: "未命名角色"
        val bg = str("chatBg").orEmpty()
        val voices = st.catalog("voices").filter { gender == 2 || it.get("gender").asInt == gender }
        linkedMapOf("voiceName" to voices.firstOrNull()?.get("voiceName")?.asString, "voiceCode" to voices.firstOrNull()?.get("voiceCode")?.asString,
            "chatBgName" to null, "chatBgVoiceUrl" to null,
            "roleIntroduction" to (str("roleIntroduction")?.takeIf { it.isNotBlank() } ?: "${name}，${GENDER[gender]}性角色。${bg}".trim()),
            "chatBg" to bg, "catchPhrase" to "${name}在此",
            "openingRemarks" to (str("openingRemarks")?.takeIf { it.isNotBlank() } ?: "你好，我是${name}。${bg.take(20)}"),
            "roleName" to name, "gender" to GENDER[gender], "genderType" to gender, "useMenmory" to true,
            "agentPortraitUrl" to null, "agentPortraitThumbnailUrl" to null, "chatBgUrl" to str("chatBgUrl"),
            "chatBgThumbnaiUrl" to str("chatBgUrl"), "chatBgMusicName" to null, "chatBgMusicId" to null, "chatBgMusicUrl" to null,
            "recommendedVoiceList" to voices.take(3))
    }
    s.route("/api/agent/create/genegoryImageAsync") {
        if (str("prompt").isNullOrBlank() && long("styleImageId") == null && list("recommendedImageUrlList").isEmpty())
            throw ApiError(5001, "请输入图片描述")
        val id = st.nextId()
        st.imageTasks[id] = intArrayOf(me.id.toInt(), 0)
        linkedMapOf("id" to id, "maxOutPutSize" to 4)
    }
    // No image is generated in this stub. The first poll of a task raises its counter to 1 and
    // answers status 0 with an empty list. Each later poll answers status 1 with four URLs under
    // /files/gen/, built from the task id.
    s.route("/api/agent/create/getGenegoryImageAsyncResult") {
        val id = long("taskId") ?: 0
        val task = st.imageTasks[id] ?: throw ApiError(40001, "任务不存在")
        val done = ++task[1] > 1
        val imgs = if (done) (1..4).map { "${srv.baseUrl}/files/gen/$id-$it.png" } else emptyList()
        linkedMapOf("id" to id, "userId" to me.id, "result" to imgs.firstOrNull(), "thumbnailResult" to imgs.firstOrNull(),
            "imgList" to imgs, "thumbnailImgList" to imgs, "totalCount" to imgs.size.toLong(), "status" to if (done) 1 else 0)
    }
    s.route("/api/agent/create/genPersona") {
        val style = st.catalog("imageStyles").firstOrNull { it.get("id").asLong == long("styleImageId") }
        listOfNotNull(str("prompt")?.trim()?.takeIf { it.isNotEmpty() }, style?.get("genegoryPrompt")?.asString, "高清，细节丰富").joinToString("，")
    }
    s.route("/api/agent/create/imageStyleList") { st.catalog("imageStyles") }
    s.route("/api/agent/create/recommendedReferenceImageList") { st.catalog("recommendedImages") }
    s.route("/api/agentTemplate/list") { page(st.catalog("templates"), this) { t -> t.also { it.addProperty("referCount", st.agents.values.count { a -> a.templateCode == it.get("code").asString }) } } }
    s.route("/api/ip/list") { page(st.catalog("ips"), this) { it } }
    s.route("/api/voice/list") { val g = int("gender"); st.catalog("voices").filter { g == null || it.get("gender").asInt == g } }
    s.route("/api/voice/tryListening") {
        st.catalog("voices").firstOrNull { it.get("voiceCode").asString == str("voiceCode") }?.get("voiceExampleUrl")?.asString
            ?: throw ApiError(40001, "音色不存在")
    }
    s.route("/api/voice/backgroundMusicCategoryList") { st.catalog("musicCategories") }
    s.route("/api/voice/backgroundMusicList") { val c = int("categoryId"); st.catalog("music").filter { c == null || c == 0 || it.get("categoryId").asInt == c } }
    s.route("/api/agent/create/userCharacterDesignSetting") {
        val a = agentOf(st, long("agentId"), me)
        val g = int("genderTypeOfAgentToUser")
        val old = st.designSettings[me.id to a.id]
        linkedMapOf("id" to (old?.get("id") ?: st.nextId()), "userId" to me.id, "agentId" to a.id,
            "nameOfAgentToUser" to str("nameOfAgentToUser"), "genderOfAgentToUser" to GENDER[g], "genderTypeOfAgentToUser" to g?.toString(),
            "chatBgOfAgentToUser" to str("chatBgOfAgentToUser")).also { st.designSettings[me.id to a.id] = it }
    }
    s.route("/api/voice/soundSetting") {
        linkedMapOf("id" to (st.soundSettings[me.id]?.get("id") ?: st.nextId()), "autoPlayVoice" to (int("autoPlayVoice") ?: 0),
            "autoPlayBgmusic" to (int("autoPlayBgmusic") ?: 0), "bgMusicVolume" to (int("bgMusicVolume") ?: 0), "userId" to me.id)
            .also { st.soundSettings[me.id] = it }
    }
}
