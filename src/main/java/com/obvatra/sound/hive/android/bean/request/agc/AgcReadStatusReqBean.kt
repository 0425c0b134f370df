/*
 * Pairs a content id with an Int status as one BaseBean.
 */
package com.obvatra.sound.hive.android.bean.request.agc

import com.obvatra.sound.hive.android.bean.BaseBean

data class AgcReadStatusReqBean(
    val contentId: Long,
    val status: Int
) : BaseBean
