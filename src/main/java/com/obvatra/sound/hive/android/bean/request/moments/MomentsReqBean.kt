/*
 * Paging parameters: pageSize is required, while cursor, createType and createId default to null.
 */
package com.obvatra.sound.hive.android.bean.request.moments

import com.obvatra.sound.hive.android.bean.BaseBean

data class MomentsReqBean(
    val pageSize: Int,
    val cursor: String? = null,
    val createType: Int? = null,
    val createId: Long? = null

) : BaseBean
