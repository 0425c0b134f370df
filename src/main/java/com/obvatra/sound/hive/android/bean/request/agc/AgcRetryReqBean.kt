/*
 * Holds an agent id, a scene code and a reference id as one BaseBean.
 */
package com.obvatra.sound.hive.android.bean.request.agc

import com.obvatra.sound.hive.android.bean.BaseBean

data class AgcRetryReqBean(
    val agentId: Long,
    val contentSourceScene: Int,
    val refId: Long
) : BaseBean
