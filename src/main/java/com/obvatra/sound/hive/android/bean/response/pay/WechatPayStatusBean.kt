package com.obvatra.sound.hive.android.bean.response.pay

import com.obvatra.sound.hive.android.bean.BaseBean

/**
 * Payment result return status
 */
data class WechatPayStatusBean(
    /**
     * payment status
     */
    val paymentStatus: Int,
    // payment status description
    val paymentStatusDesc: String? = null
) : BaseBean
