/*
 * Paged query request, defaulting to page 1 with 100 items; filters default to null.
 */
package com.obvatra.sound.hive.android.bean.request

import com.obvatra.sound.hive.android.bean.BaseBean

data class BindCardReqBean(
    val pageNum: Int = 1,
    val pageSize: Int = 100,
    val deviceCode: String? = null,
    val state: Int? =null,
    val agentId: String? = null
) : BaseBean
