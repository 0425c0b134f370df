package com.obvatra.sound.hive.android.bean.request

/**
 * @ClassName RemotePropReqBean
 */
data class RemotePropReqBean(
    val type: Int = 1,
    val version: Long = 0
)
