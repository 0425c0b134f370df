/*
 * Chat image URLs plus width and height, which default to 0.
 */
package com.obvatra.sound.hive.android.bean.request

import com.obvatra.sound.hive.android.bean.BaseBean

data class ChatImageInfo(
    var url: String?,
    var thumbnailUrl: String?,
    var width: Int = 0,
    var height: Int = 0
) : BaseBean {
    /**
     * Builds a new instance from the same four values.
     */
    fun copy(): ChatImageInfo {
        return ChatImageInfo(url, thumbnailUrl, width, height)
    }
}
