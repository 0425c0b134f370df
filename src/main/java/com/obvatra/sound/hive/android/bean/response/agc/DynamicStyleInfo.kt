/*
 * Style record keyed by id and agentId; numeric fields default to zero.
 */
package com.obvatra.sound.hive.android.bean.response.agc

data class DynamicStyleInfo(
    val agentId: Long = 0L,
    val animatePic: String? = null,
    val animatePicSnap: String? = null,
    val id: Long = 0L,
    val isEnable: Boolean = false
)
