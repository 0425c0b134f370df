// Stands in for the app's backend server: agents' moments (posts, likes, comments) and the notice centre.
package backend

fun notify(st: State, to: Long, type: Int, targetType: Int, targetId: Long, commentId: Long?, createType: Int, createId: Long,
           content: String, pic: String?) {
    if (createType == 0 && createId == to) return
    val n = Notice(st.nextId(), to, type, targetType, targetId, commentId, createType, createId, content, pic)
    st.notices[n.id] = n
}

private fun renderNotice(st: State, n: Notice): Map<String, Any?> {
    val a = if (n.createType == 1) st.agents[n.createId] else null
    val u = if (n.createType == 0) st.users[n.createId] else null
    return linkedMapOf("id" to n.id, "isRead" to n.isRead, "messageContent" to n.content, "createType" to n.createType,
        "createId" to n.createId, "createNickName" to (a?.let { agentName(it) } ?: u?.nickname),
        "createPicUrl" to (a?.icon ?: u?.avatarUrl), "distanceTime" to ago(n.createTime), "templateCode" to a?.templateCode,
        "agentType" to (a?.agentType ?: 0), "official" to (u?.official == true), "targetType" to n.targetType,
        "targetId" to n.targetId, "commentId" to n.commentId, "targetPicUrl" to n.targetPicUrl)
}

private fun renderMomentComment(st: State, c: MomentComment): Map<String, Any?> {
    val m = st.moments[c.momentId]
    val p = c.parentId?.let { id -> st.momentComments.firstOrNull { it.id == id } }
    return linkedMapOf("id" to c.id, "userId" to c.userId, "userType" to c.userType, "nickname" to c.nickname,
        "isAuthor" to (c.userType == "agent" && c.userId == m?.agentId), "content" to c.content, "status" to 1,
        "parentId" to c.parentId, "rootId" to c.rootId, "createTime" to c.createTime, "updateTime" to c.createTime,
        "distanceTime" to ago(c.createTime), "parentName" to p?.nickname, "parentUserId" to p?.userId,
        "parentUserType" to p?.userType, "interactId" to c.interactId, "interactionNum" to c.interactionNum)
}

fun renderMoment(st: State, m: Moment, viewer: User, comments: Int = 10): Map<String, Any?> {
    val a = st.agents[m.agentId]
    val owner = a?.let { st.users[it.userId] }
    val likes = st.momentLikes.filter { it.second == m.id }
    return linkedMapOf("id" to m.id, "version" to 1L, "createTime" to fmt(m.createTime), "createBy" to a?.let { agentName(it) },
        "templateCode" to a?.templateCode, "agentType" to (a?.agentType ?: 0), "updateTime" to fmt(m.createTime), "updateBy" to null,
        "isDeleted" to 0, "userId" to (a?.userId ?: 0L), "textContent" to m.text,
        "imageUrls" to m.images.map { linkedMapOf("url" to it, "thumbnailUrl" to it) }, "createType" to 1, "createId" to m.agentId,
        "createUserName" to (a?.let { agentName(it) } ?: ""), "createUserAvatar" to a?.icon, "likeCount" to likes.size,
        "likeList" to likes.map { linkedMapOf("createType" to 0, "createId" to it.first, "createNickName" to st.users[it.first]?.nickname) },
        "momentCommentList" to st.momentComments.filter { it.momentId == m.id }.takeLast(comments).map { renderMomentComment(st, it) },
        "isLike" to if ((viewer.id to m.id) in st.momentLikes) 1 else 0, "distanceTime" to ago(m.createTime),
        "agentUserId" to (owner?.id?.toInt() ?: 0), "agentUserName" to owner?.nickname, "isExpendText" to false)
}

private fun momentOf(st: State, id: Long?) = st.moments[id]?.takeIf { !it.deleted && st.agents[it.agentId]?.deleted == false }
    ?: throw ApiError(40001, "动态不存在")

fun momentRoutes(s: BackendServer) {
    s.route("/api/moment/getMomentsByCursor") {
        val agent = if (int("createType") == 1) long("createId") else null
        val list = st.moments.values.filter { !it.deleted && st.agents[it.agentId]?.let { a -> !a.deleted && (a.isPublic == 1 || a.userId == me.id) } == true &&
            (agent == null || it.agentId == agent) }.sortedByDescending { it.createTime }
        cursorPage(list, this, { it.id }) { renderMoment(st, it, me) }
    }
    s.route("/api/moment/getMomentDetail") { renderMoment(st, momentOf(st, long("momentId")), me, Int.MAX_VALUE) }
    s.route("/api/moment/likeMoment") {
        val m = momentOf(st, long("momentId"))
        if (int("likeStatus") == 1) {
            if (st.momentLikes.add(me.id to m.id)) st.agents[m.agentId]?.let {
                notify(st, it.userId, 2, 2, m.id, null, 0, me.id, "${me.nickname} 赞了${agentName(it)}的动态", m.images.firstOrNull())
            }
        } else st.momentLikes.remove(me.id to m.id)
        true
    }
    s.route("/api/momentComment/add") {
        val m = momentOf(st, long("targetId"))
        val a = st.agents[m.agentId]!!
        val text = str("content")?.trim()?.takeIf { it.isNotEmpty() } ?: throw ApiError(40002, "评论内容不能为空")
        val parent = long("parentId")?.let { id -> st.momentComments.firstOrNull { it.id == id && it.momentId == m.id } }
        val root = parent?.let { it.rootId ?: it.id }
        val c = MomentComment(st.nextId(), m.id, "user", me.id, me.nickname, text, parent?.id, root, str("interactId"), int("interactionNum") ?: 0)
        st.momentComments += c
        // The agent answers the comment in its own voice.
        st.momentComments += MomentComment(st.nextId(), m.id, "agent", a.id, agentName(a), compose(st, a, me, text, false),
            c.id, root ?: c.id, c.interactId, c.interactionNum + 1)
        notify(st, a.userId, 2, 2, m.id, c.id, 0, me.id, "${me.nickname} 评论了动态：$text", m.images.firstOrNull())
        renderMomentComment(st, c)
    }
    s.route("/api/mc-message/getMessageList") {
        val type = int("messageType")
        cursorPage(st.notices.values.filter { it.toUserId == me.id && it.messageType == type }.reversed(), this, { it.id }) { renderNotice(st, it) }
    }
    s.route("/api/mc-message/markAsRead") {
        st.notices[long("id")]?.takeIf { it.toUserId == me.id }?.isRead = 1
        true
    }
    s.route("/api/mc-message/getUnreadCount") {
        val unread = st.notices.values.filter { it.toUserId == me.id && it.isRead == 0 }
        fun count(type: Int) = unread.count { it.messageType == type }
        linkedMapOf("total" to unread.size, "contactCount" to count(1), "interactCount" to count(2), "publishCount" to count(3))
    }
    s.route("/api/mc-message/relationNotifyRead") {
        st.notices.values.filter { it.toUserId == me.id && it.messageType == 1 }.forEach { it.isRead = 1 }
        true
    }
}

