/*
 * One comic page: its page number plus nullable generated image and audio URLs.
 */
package com.obvatra.sound.hive.android.bean.response.agc

data class ComicPageItemInfo(
    val generatedImageUrl: String?,
    val generatedAudioUrl: String?,
    val pageNumber: Int // 当前页码
)
