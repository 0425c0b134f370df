package com.obvatra.sound.hive.android.bean.response.pay

import com.obvatra.sound.hive.android.bean.BaseBean

/**
 * Every String field defaults to null; id, price, reedAmount, productType and state must always be
 * given.
 */
data class VrCoinRechargeBean(
    // product id
    val id: Long,
    // Product name
    val productName: String? = null,
    // product code
    val productCode: String? = null,
    // Price
    val price: Long,
    //number of points
    val reedAmount: Long,
    // product type
    val productType:Int,
    // product status
    val state:Int
) : BaseBean
