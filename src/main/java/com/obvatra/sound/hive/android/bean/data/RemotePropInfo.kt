/*
 * Read-only nullable URL and key strings plus a version; only version, defaulting to 0L, may be
 * omitted.
 */
package com.obvatra.sound.hive.android.bean.data

import com.obvatra.sound.hive.android.bean.BaseBean

data class RemotePropInfo(
    val version: Long = 0L,
    val agreementUrl: String?,
    val privacyUrl: String?,
    val rechargeUrl: String?,
    val ampAppKey: String?,
    val asrKeyAppId: String?,
    val asrKeyAppToken: String?,
    val authSecret: String?,
    val apkDownLoadUrl: String?
) : BaseBean
