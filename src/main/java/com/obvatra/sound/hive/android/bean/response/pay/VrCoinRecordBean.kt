package com.obvatra.sound.hive.android.bean.response.pay

import com.obvatra.sound.hive.android.bean.BaseBean

/**
 * recharge record bean
 */
data class VrCoinRecordBean(
    val id: Long,
    //query type
    val queryType: Int,
    //Transaction Type
    val transactionType: Int,
    //transaction type description
    val transactionTypeDesc: String? = null,
    //transaction details
    val detail: String? = null,
    //Trading time
    val createTime: String? = null,
    //expiration time
    val expireTime: String? = null,
    //quantity
    val amount: Long = 0
) : BaseBean
