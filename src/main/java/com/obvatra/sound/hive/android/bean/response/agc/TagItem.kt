/*
 * Holds a title with its list of Tag values, both defaulting to empty.
 */
package com.obvatra.sound.hive.android.bean.response.agc

import com.obvatra.sound.hive.android.bean.BaseBean

data class TagItem(
    val title: String = "",
    val tags: List<Tag> = emptyList()
) : BaseBean
