/*
 * Request body holding one paymentNo string, shaped like CloseOrderReqBean but a separate type.
 */
package com.obvatra.sound.hive.android.bean.request.pay

import com.obvatra.sound.hive.android.bean.BaseBean

data class WechatPayStatusReqBean(
        val paymentNo: String
) : BaseBean
