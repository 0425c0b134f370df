/*
 * Device and figure codes, all optional; unlike its neighbours, it does not implement BaseBean.
 */
package com.obvatra.sound.hive.android.bean.request

data class HardwareOperateReqBean(
    val deviceCode: String? = null,
    val deviceName: String? = null,
    val figureCode: String? = null
)
