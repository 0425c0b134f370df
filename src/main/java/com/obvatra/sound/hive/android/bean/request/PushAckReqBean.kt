/*
 * Push message ids; each instance gets its own new mutable list by default.
 */
package com.obvatra.sound.hive.android.bean.request

data class PushAckReqBean(
    val pushMessageIds: MutableList<String> = mutableListOf()
)
