/*
 * Paged list request: page number, page size and category id.
 */
package com.obvatra.sound.hive.android.bean.request

import com.obvatra.sound.hive.android.bean.BaseBean

data class AgentListReqBean(
    var pageNum: Int,
    var pageSize: Int,
    var categoryId: Int
) : BaseBean
