/*
 * Immutable BaseBean data class whose fields all have defaults; unless given, genegoryImgSessionId
 * becomes the creation time in epoch milliseconds as text.
 */
package com.obvatra.sound.hive.android.bean.response

import com.obvatra.sound.hive.android.bean.BaseBean

data class GenAgentInfo(
    val styleImageId: Long? = null,
    val prompt: String? = null,
    val recommendedImageUrlList: List<ImageTemplateBean>? = null,
    val genegoryImgSessionId: String = System.currentTimeMillis().toString(),
) : BaseBean {

}
