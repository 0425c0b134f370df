package com.obvatra.sound.hive.android.bean.response.pay

import com.obvatra.sound.hive.android.bean.BaseBean

/**
 * Recharge Payment Parameters
 */
data class RechargePayBean(
    /**
     * Identify client source
     */
    val clientSource: Int,
    /**
     * Payment channel
     */
    val paymentChannel: Int,
    /**
     * 应用ID
     */
    val appId: String? = null,
    /**
     * merchant number
     */
    val partnerId: String? = null,
    /**
     * prepayment id
     */
    val prepayId: String? = null,
    /**
     * value
     */
    val packageValue: String? = null,
    /**
     * random character
     */
    val nonceStr: String? = null,
    /**
     * timestamp
     */
    val timestamp: String? = null,
    /**
     * signature
     */
    val sign: String? = null,
    /**
     * Payment request number
     */
    val paymentNo: String? = null
) : BaseBean
