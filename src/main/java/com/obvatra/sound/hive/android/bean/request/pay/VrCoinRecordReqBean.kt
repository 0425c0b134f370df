/*
 * Paged query body where pageNum, pageSize and queryType are all required, since none has a
 * default.
 */
package com.obvatra.sound.hive.android.bean.request.pay

import com.obvatra.sound.hive.android.bean.BaseBean

data class VrCoinRecordReqBean(
        val pageNum: Int,
        val pageSize: Int,
        val queryType: Int
) : BaseBean
