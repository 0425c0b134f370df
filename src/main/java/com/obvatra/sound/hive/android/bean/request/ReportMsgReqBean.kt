package com.obvatra.sound.hive.android.bean.request

import com.obvatra.sound.hive.android.bean.BaseBean

/**
 * @ClassName ReportMsgReqBean
 */
data class ReportMsgReqBean(
    val agentId: Long,
    val messageId: Long,
    val messageContent: String?,
    val reasonTypeList: List<Int>,
    val description: String?
) : BaseBean
