/*
 * Response bean listing draft items; missing items default to an empty list.
 */
package com.obvatra.sound.hive.android.bean.response.agc

import com.obvatra.sound.hive.android.bean.BaseBean

data class DraftInfo(
    val domainBusiness: String? = null,
    val items: List<DraftItem> = listOf()
) : BaseBean
