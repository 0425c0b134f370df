/*
 * Request body whose only field, productType, is nullable and defaults to null, so it can be built
 * with no arguments.
 */
package com.obvatra.sound.hive.android.bean.request.pay

import com.obvatra.sound.hive.android.bean.BaseBean

data class RechargeListReqBean(
        val productType: Int? = null
) : BaseBean
