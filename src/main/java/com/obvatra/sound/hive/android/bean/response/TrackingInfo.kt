/*
 * Wraps a single tracking count, which defaults to zero when not given.
 */
package com.obvatra.sound.hive.android.bean.response

data class TrackingInfo(
    // Tracking count.
    val count: Long = 0
)
