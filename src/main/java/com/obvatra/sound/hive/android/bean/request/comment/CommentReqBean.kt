/*
 * Comment list query by targetType and targetId, with cursor and topCommentId defaulting to null
 * and pageSize to 20.
 */
package com.obvatra.sound.hive.android.bean.request.comment

import com.obvatra.sound.hive.android.bean.BaseBean

data class CommentReqBean(
    val targetType: String,
    val targetId: Long?,
    val cursor: String? = null,
    val pageSize: Int = 20,
    val topCommentId: Long? = null
) : BaseBean
