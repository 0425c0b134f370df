/*
 * Groups a token with an OTA URL and a WebSocket URL.
 */
package com.obvatra.sound.hive.android.bean.response

import com.obvatra.sound.hive.android.bean.BaseBean

data class BleConnectInfo(
    val token: String = "",
    val urlOta: String = "",
    val urlWs: String = ""
) : BaseBean
