package com.obvatra.sound.hive.android.bean.request

/**
 * AI文字润色
 */
data class AIPolishingReqBean(
    //提示词内容
    val prompt: String?,
    //风格样图ID
    val styleImageId: Long? = null,
    //推荐图URL列表
    val recommendedImageUrlList: String? = null
)
