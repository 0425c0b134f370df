/*
 * Chapter catalog entry whose fields are all required, except the trailing save info.
 */
package com.obvatra.sound.hive.android.bean.response.agc

import com.obvatra.sound.hive.android.bean.BaseBean
import unnamed.ChapterSaveInfo

data class NovelCatalogInfo(
    val title: String,
    val chapterNum: Long,
    val chapterNumName: String,
    val generateTime: String,
    val content: String,
    var chapterSaveInfo: ChapterSaveInfo? = null
) : BaseBean
