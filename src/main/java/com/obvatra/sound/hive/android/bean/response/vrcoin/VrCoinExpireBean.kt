package com.obvatra.sound.hive.android.bean.response.vrcoin

import com.obvatra.sound.hive.android.bean.BaseBean

/**
 * VB 币过期提醒
 */
data class VrCoinExpireBean(
    val showReminder: Boolean,  // 是否展示
    val expireCoins: List<ExpireCoinBean>? = null,  // 即将过期的VB币信息
    val expireCoinCount: Int = 0,   // 即将过期的VB币总数
    val expireCoinTotal: Long = 0L, // 即将过期的VB币总金额
    val remindText: String? = null, // 提示文案
    val isRead: Boolean,    // 是否已经查阅
    val days: Int   // 设置的多少天后要过期
) : BaseBean
