/*
 * Both ids are nullable and default to null, so either may be omitted.
 */
package com.obvatra.sound.hive.android.bean.request.agc

import com.obvatra.sound.hive.android.bean.BaseBean

data class DynamicStyleReqBean(
    val id: Long? = null,
    val agentId: Long? = null
) : BaseBean
