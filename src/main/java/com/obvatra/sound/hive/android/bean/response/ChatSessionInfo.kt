/*
 * Summarises a chat session with its last message, that message's time, agent and a mutable unread
 * count.
 */
package com.obvatra.sound.hive.android.bean.response

import com.obvatra.sound.hive.android.bean.BaseBean

data class ChatSessionInfo(
    val id: Long,
    val sessionLastMessage: String?,
    val sessionLastMessageCreateTime: String?,
    val sessionLastMessageCreateTimeStr: String?,
    val agentInfoDO: VrAgentBean?,
    var unReadCnt: Long = 0L
) : BaseBean
