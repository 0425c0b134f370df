/*
 * Holds one background music track: its URL, name and the category it belongs to.
 */
package com.obvatra.sound.hive.android.bean.response

import com.obvatra.sound.hive.android.bean.BaseBean

data class BgMusicBean(
    val id: Long = 0L,
    val musicUrl: String?,
    val musicName: String?,
    val categoryId: Int = 0,
    val categoryName: String? = null
) : BaseBean
