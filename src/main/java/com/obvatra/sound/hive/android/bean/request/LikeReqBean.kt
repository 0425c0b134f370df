/*
 * Carries a status and optional content for one message id.
 */
package com.obvatra.sound.hive.android.bean.request

import com.obvatra.sound.hive.android.bean.BaseBean

data class LikeReqBean(
    val messageId: Long,
    val content: String?,
    val status: Int
) : BaseBean
