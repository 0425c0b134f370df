package com.obvatra.sound.hive.android.bean.request.comment

import com.obvatra.sound.hive.android.bean.BaseBean

/**
 * Request keyed by commentId with a nullable idsToExclude list; pageSize defaults to Int.MAX_VALUE
 * / 2, that is 1073741823.
 */
data class CommentStubReqBean(
    val commentId: Long,
    val idsToExclude: List<Long>?,
    val cursor: String? = null,
    val pageSize: Int = Int.MAX_VALUE / 2
) : BaseBean
