/*
 * Asks for page pageNum of size pageSize for one agentId; defaults are page 1 and 200 items.
 */
package com.obvatra.sound.hive.android.bean.request

import com.obvatra.sound.hive.android.bean.BaseBean

data class VrMsgReqBean(
    val pageNum: Int = 1, //	页码
    val pageSize: Int = 200,
    val agentId: Long,
) : BaseBean
