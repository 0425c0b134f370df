/*
 * Wraps only the non-null juvenileModeHisPassword string as a BaseBean request.
 */
package com.obvatra.sound.hive.android.bean.request

import com.obvatra.sound.hive.android.bean.BaseBean

data class VerifyMinorModePswReqBean(
    val juvenileModeHisPassword: String,
) : BaseBean
