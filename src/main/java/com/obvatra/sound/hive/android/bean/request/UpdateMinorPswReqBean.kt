/*
 * Holds the non-null juvenileModeHisPassword and juvenileModeNewPassword strings together as one
 * immutable BaseBean request.
 */
package com.obvatra.sound.hive.android.bean.request

import com.obvatra.sound.hive.android.bean.BaseBean

data class UpdateMinorPswReqBean(
    val juvenileModeHisPassword: String,
    val juvenileModeNewPassword: String,
) : BaseBean
