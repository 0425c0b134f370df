package com.obvatra.sound.hive.android.bean.request.agc

import com.obvatra.sound.hive.android.bean.BaseBean

// 操作校验 req
data class AIActionCheckReqBean(
    val type: Int, // 动作类型
    val agentId: Long,
    val chatSessionId: Long,
) : BaseBean
