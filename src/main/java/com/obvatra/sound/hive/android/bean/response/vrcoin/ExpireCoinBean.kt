package com.obvatra.sound.hive.android.bean.response.vrcoin

import com.obvatra.sound.hive.android.bean.BaseBean

/**
 * 即将过期的 VB 币信息
 */
data class ExpireCoinBean(
    val detailId: Long,     // 明细ID
    val amount: Long,       // 数量
    val expireTime: String? = null, // 过期时间
    val sourceType: Int,    // 来源类型
    val sourceTypeDesc: String? = null, // 来源类型描述
    val daysLeft: Int       // 距离过期还有N天
) : BaseBean
