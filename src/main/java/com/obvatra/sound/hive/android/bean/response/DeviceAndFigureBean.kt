/*
 * Pairs a nullable device list with a nullable figure list.
 */
package com.obvatra.sound.hive.android.bean.response

import com.obvatra.sound.hive.android.bean.BaseBean

data class DeviceAndFigureBean(
    val deviceList: List<DeviceBean>?,
    val figureList: List<FigureBean>?
) : BaseBean
