/*
 * Immutable BaseBean data class carrying one device's fields, with defaults for the fields that
 * may be absent.
 */
package com.obvatra.sound.hive.android.bean.response

import com.obvatra.sound.hive.android.bean.BaseBean

/**
 * The status fields state, online, isActive and isNeedUpgrade are Int values that default to 0.
 */
data class DeviceBean(
    val deviceId: String,
    val deviceName: String = "",
    val icon: String?,
    val userId: Long,
    val activeFigureCode: String?,
    val ip: String?,
    val wifiName: String = "",
    val chipModelName: String = "",
    val version: String = "",
    val state: Int = 0,
    val online: Int = 0,
    val isActive: Int = 0,
    val isNeedUpgrade: Int = 0,
    val upgradeVersion: String?
) : BaseBean {
}
