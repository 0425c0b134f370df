/*
 * Request body carrying one paymentNo string; the data class gives it value equality and copy.
 */
package com.obvatra.sound.hive.android.bean.request.pay

import com.obvatra.sound.hive.android.bean.BaseBean

data class CloseOrderReqBean(
        val paymentNo: String
):BaseBean
