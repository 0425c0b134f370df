/*
 * Pairs a session with an agent; agentId is required and sessionId defaults to 0.
 */
package com.obvatra.sound.hive.android.bean.request

import com.obvatra.sound.hive.android.bean.BaseBean

data class InsReplyReqBean(
    val sessionId: Long = 0,
    val agentId: Long
) : BaseBean
