/*
 * Carries only a required agentId as an immutable BaseBean request.
 */
package com.obvatra.sound.hive.android.bean.request.agc

import com.obvatra.sound.hive.android.bean.BaseBean

data class AgcGenReqBean(
    val agentId: Long,
) : BaseBean
