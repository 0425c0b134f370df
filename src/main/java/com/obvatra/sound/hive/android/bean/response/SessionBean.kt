/*
 * Session summary holding the last message text and times, plus an optional agent.
 */
package com.obvatra.sound.hive.android.bean.response

import com.obvatra.sound.hive.android.bean.BaseBean

/**
 * Only unReadCnt is a var, so the count can be changed in place without copying the bean.
 */
data class SessionBean(
    val id: Long,
    val sessionLastMessage: String?,
    val sessionLastMessageCreateTime: String?,
    val sessionLastMessageCreateTimeStr: String?,
    val agentInfoDO: VrAgentBean?,
    var unReadCnt: Int
) : BaseBean
