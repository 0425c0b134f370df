// Stands in for the app's backend server: comments on AI content and on agents, with replies and likes.
package backend

/** The user who authored a comment target (content owner or agent creator). */
private fun targetAuthor(st: State, type: String, id: Long) =
    if (type == "agent") st.agents[id]?.userId else st.contents[id]?.userId

fun renderComment(st: State, c: Comment, viewer: User?, children: Boolean = false): Map<String, Any?> {
    val parent = c.parentId?.let { st.comments[it] }
    val replies = st.comments.values.filter { it.rootId == c.id }
    return linkedMapOf(
        "id" to c.id, "userId" to c.userId, "content" to c.content, "status" to 1, "parentId" to c.parentId, "rootId" to c.rootId,
        "targetType" to c.targetType, "targetId" to c.targetId, "likeCount" to st.commentLikes.count { it.second == c.id },
        "isLike" to if (((viewer?.id ?: -1) to c.id) in st.commentLikes) 1 else 0,
        "userInfo" to st.users[c.userId]?.let { renderUser(st, it, viewer) },
        "isAuthor" to (targetAuthor(st, c.targetType, c.targetId) == c.userId),
        "children" to if (children) replies.take(1).map { renderComment(st, it, viewer) } else null,
        "createTime" to c.createTime, "updateTime" to c.createTime, "distanceTime" to ago(c.createTime),
        "parentName" to parent?.let { st.users[it.userId]?.nickname }, "parentUserId" to parent?.userId,
        "subCommentCount" to replies.size, "firstReplyId" to replies.firstOrNull()?.id, "isExpend" to false,
        "isExpendText" to false, "localCommentInfo" to null, "firstCommentInfo" to null, "insertChildComment" to null)
}

fun commentRoutes(s: BackendServer) {
    s.route("/api/comment/add") {
        val type = str("targetType") ?: "content"
        val id = need("targetId")
        val text = str("content")?.trim()?.takeIf { it.isNotEmpty() } ?: throw ApiError(40002, "评论内容不能为空")
        val (allow, notice, pic) = if (type == "agent") agentOf(st, id, me).let { Triple(it.role.allowComment, 4, it.icon) }
        else contentOf(st, id, me).let { Triple(it.allowComment, if (it.scene == 5) 6 else noticeTarget(it), it.coverUrl) }
        if (allow == 0) throw ApiError(40007, "作者已关闭评论")
        val parent = long("parentId")?.let { st.comments[it] ?: throw ApiError(40001, "评论不存在") }
        val c = Comment(st.nextId(), type, id, me.id, text, parent?.id, long("rootId") ?: parent?.let { it.rootId ?: it.id })
        st.comments[c.id] = c
        targetAuthor(st, type, id)?.let { notify(st, it, 2, notice, id, c.id, 0, me.id, "${me.nickname} 评论：$text", pic) }
        parent?.let { if (it.userId != targetAuthor(st, type, id)) notify(st, it.userId, 2, notice, id, c.id, 0, me.id, "${me.nickname} 回复：$text", pic) }
        renderComment(st, c, me)
    }
    s.route("/api/comment/list") {
        val type = str("targetType") ?: "content"
        val id = long("targetId")
        val all = st.comments.values.filter { it.targetType == type && it.targetId == id }
        val top = long("topCommentId")?.let { st.comments[it] }?.let { it.rootId ?: it.id }
        val roots = all.filter { it.rootId == null }.sortedByDescending { it.createTime }.sortedByDescending { it.id == top }
        cursorPage(roots, this, { it.id }) { renderComment(st, it, me, true) }.apply { put("totalComment", all.size) }
    }
    s.route("/api/comment/listSub") {
        val root = need("commentId")
        val skip = list("idsToExclude").mapNotNull { it.toDoubleOrNull()?.toLong() }.toSet()
        cursorPage(st.comments.values.filter { it.rootId == root && it.id !in skip }, this, { it.id }) { renderComment(st, it, me) }
    }
    s.route("/api/comment/like") {
        val c = st.comments[need("commentId")] ?: throw ApiError(40001, "评论不存在")
        if (int("likeStatus") == 1) st.commentLikes.add(me.id to c.id) else st.commentLikes.remove(me.id to c.id)
        true
    }
}
