/*
 * Feedback text, with optional contact, picture URLs and file URL; only content has no default.
 */
package com.obvatra.sound.hive.android.bean.request

import com.obvatra.sound.hive.android.bean.BaseBean

data class FeedBackReqBean(
    val id: Long? = null,
    val content: String?,
    val contact: String? = null,
    val picUrl: List<String>? = null,
    val fileUrl: String? = null
) : BaseBean
