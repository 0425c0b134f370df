/*
 * Recharge request body with required productId, deviceInfo and paymentChannel; clientSource
 * defaults to 1 unless the caller passes another value.
 */
package com.obvatra.sound.hive.android.bean.request.pay

import com.obvatra.sound.hive.android.bean.BaseBean

data class CreateRechargeReqBean(
        val productId: Long,
        val deviceInfo: String,
        val paymentChannel: Int,
        val clientSource: Int = 1
) : BaseBean
