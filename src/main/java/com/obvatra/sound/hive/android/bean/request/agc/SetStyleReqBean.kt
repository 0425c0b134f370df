/*
 * Holds a style id, with enable defaulting to false when omitted.
 */
package com.obvatra.sound.hive.android.bean.request.agc

import com.obvatra.sound.hive.android.bean.BaseBean

data class SetStyleReqBean(
    val id: Long,
    val enable: Boolean = false
) : BaseBean
