/*
 * Saved comic position; when omitted, comicId defaults to -1 and readPosition to 0.
 */
package com.obvatra.sound.hive.android.bean.response.agc

import com.obvatra.sound.hive.android.bean.BaseBean

data class ComicSaveInfo(
    val comicId: Long = -1L,
    val readPosition: Int = 0
): BaseBean
