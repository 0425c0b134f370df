/*
 * A push device id, with the device type defaulting to "android".
 */
package com.obvatra.sound.hive.android.bean.request

import com.obvatra.sound.hive.android.bean.BaseBean

data class PushReqBean(
    val pushDeviceId: String?,
    val deviceType: String = "android"
) : BaseBean
