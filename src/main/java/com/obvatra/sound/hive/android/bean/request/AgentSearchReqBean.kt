/*
 * Paged search request: page number, page size and search key.
 */
package com.obvatra.sound.hive.android.bean.request

import com.obvatra.sound.hive.android.bean.BaseBean

data class AgentSearchReqBean(
    var pageNum: Int,
    var pageSize: Int,
    var searchKey: String
) : BaseBean
