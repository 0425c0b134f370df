package com.obvatra.sound.hive.android.bean.request

import com.obvatra.sound.hive.android.bean.BaseBean

/**
 * @ClassName SessionListReqBean
 */
data class SessionListReqBean(
    val pageNum: Int,
    val pageSize: Int,
    val type: Int
) : BaseBean
