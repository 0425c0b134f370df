/*
 * Carries one comment with its author, target, like state and replies, and nests further
 * CommentInfo values in four fields, so a whole reply tree is one structure.
 */
package com.obvatra.sound.hive.android.bean.response.comment

import com.obvatra.sound.hive.android.bean.BaseBean
import com.obvatra.sound.hive.android.bean.response.UserInfoBean

/**
 * The likes, expansion flags and reply lists are var so callers can change them in place, while
 * id, targetType and isAuthor have neither a nullable type nor a default.
 */
data class CommentInfo(
    val id: Long,
    val userId: Long?,
    val content: String?,
    val status: Int?,
    val parentId: Long?,
    val rootId: Long?,
    val targetType: String,
    val targetId: Long?,
    var likeCount: Int = 0,
    var isLike: Int = 0,
    val userInfo: UserInfoBean?,
    val isAuthor: Boolean,
    var children: MutableList<CommentInfo>?,
    val createTime: Long?,
    val updateTime: Long?,
    val distanceTime: String?,
    val parentName: String?,
    val parentUserId: Long?,
    var subCommentCount: Int = 0,
    val firstReplyId: Long?,
    var isExpend: Boolean = false,
    var isExpendText: Boolean = false,
    var localCommentInfo: MutableList<CommentInfo>?,
    var firstCommentInfo: List<CommentInfo>?,
    var insertChildComment: CommentInfo?
) : BaseBean
