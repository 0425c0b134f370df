/*
 * Juvenile mode flag, with an optional password that defaults to null.
 */
package com.obvatra.sound.hive.android.bean.request

import com.obvatra.sound.hive.android.bean.BaseBean

data class MinorModeReqBean(
    val juvenileMode: Int,
    val juvenileModePassword: String? = null,
) : BaseBean
