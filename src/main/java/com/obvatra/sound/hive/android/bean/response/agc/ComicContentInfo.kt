/*
 * Holds a comic's id, its total page count and a nullable page list.
 */
package com.obvatra.sound.hive.android.bean.response.agc

data class ComicContentInfo(
    val totalPage: Int,
    val comicId: Long,
    val pages: List<ComicPageItemInfo>?,
)
