/*
 * Carries paging numbers and a non-null search key for one request.
 */
package com.obvatra.sound.hive.android.bean.request

import com.obvatra.sound.hive.android.bean.BaseBean

data class DeviceAndReqFigureReqBean(
    var pageNum: Int,

    var pageSize: Int,

    var searchKey: String

) : BaseBean
