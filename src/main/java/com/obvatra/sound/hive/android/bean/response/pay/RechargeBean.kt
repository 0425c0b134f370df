package com.obvatra.sound.hive.android.bean.response.pay

/**
 * Unlike the other beans here, this is not a BaseBean; paymentParams stays null unless supplied.
 */
data class RechargeBean(
    val orderNo: String? = null,
    // product id
    val productId: Long,
    // Product name
    val productName: String? = null,
    // Price
    val price: Long,
    //Point amount
    val reedAmount: Long,
    /**
     * Identify client source
     */
    val clientSource: Int,
    // Expiration time
    val expireTime: String? = null,
    val userId: Long,
    val paymentParams: RechargePayBean? = null
)
