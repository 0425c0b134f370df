/*
 * Immutable BaseBean data class linking a figure to a deviceId and userId, with an optional
 * VrAgentBean.
 */
package com.obvatra.sound.hive.android.bean.response

import com.obvatra.sound.hive.android.bean.BaseBean

/**
 * figureName and deviceName are nullable, yet they default to empty strings.
 */
data class FigureBean(
    val figureId: String,
    val deviceId: String,
    val userId: Long,
    val figureName: String? = "",
    val agentInfo: VrAgentBean?,
    val state: Int = 0,
    val online: Int = 0,
    val cardKind: String?,
    val icon: String?,
    val lastLogin: String?,
    val deviceName: String? = "",
): BaseBean
