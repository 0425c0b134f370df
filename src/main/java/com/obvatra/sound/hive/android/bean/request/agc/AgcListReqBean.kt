/*
 * Cursor-paged list request for one agentId; pageSize is required and cursor defaults to null.
 */
package com.obvatra.sound.hive.android.bean.request.agc

import com.obvatra.sound.hive.android.bean.BaseBean

data class AgcListReqBean(
    val pageSize: Int, // 分页大小
    val cursor: String? = null, // 游标
    val agentId: Long,
) : BaseBean
