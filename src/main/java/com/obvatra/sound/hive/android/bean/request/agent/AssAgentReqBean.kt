/*
 * Request payload carrying a single required agent id.
 */
package com.obvatra.sound.hive.android.bean.request.agent

data class AssAgentReqBean(
    val agentId: Long,
)
