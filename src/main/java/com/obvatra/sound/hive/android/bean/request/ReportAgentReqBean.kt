package com.obvatra.sound.hive.android.bean.request

import com.obvatra.sound.hive.android.bean.BaseBean

/**
 * @ClassName ReportAgentReqBean
 */
data class ReportAgentReqBean(
    val agentId: Long,
    val reasonTypeList: List<Int>,
    val contentTypeList: List<Int>,
    val description: String?
) : BaseBean
