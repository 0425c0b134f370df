/*
 * Immutable category record whose id defaults to 0 when omitted.
 */
package com.obvatra.sound.hive.android.bean.response

import com.obvatra.sound.hive.android.bean.BaseBean

data class MusicCategoryBean(
    val id: Int = 0,
    val categoryName: String?
) : BaseBean
