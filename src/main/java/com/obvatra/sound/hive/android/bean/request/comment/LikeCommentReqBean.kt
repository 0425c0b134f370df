/*
 * Request that sets an Int likeStatus on the comment given by commentId.
 */
package com.obvatra.sound.hive.android.bean.request.comment

import com.obvatra.sound.hive.android.bean.BaseBean

data class LikeCommentReqBean(
    val commentId: Long,
    val likeStatus: Int,
) : BaseBean
