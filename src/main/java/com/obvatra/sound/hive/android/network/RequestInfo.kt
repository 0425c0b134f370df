/*
 * A per-request record: the random UUID key and the start time are set at construction, and
 * endTime stays 0 until it is assigned.
 */
package com.obvatra.sound.hive.android.network

import androidx.annotation.Keep

import java.util.UUID

@Keep
data class RequestInfo<T>(
    val requestKey: String = UUID.randomUUID().toString(),
    var reqInfo: T? = null,
    val startTime: Long = System.currentTimeMillis(),
    var endTime: Long = 0
)
