/*
 * Page-number list request, where pageNum and pageSize are both required.
 */
package com.obvatra.sound.hive.android.bean.request.base

import com.obvatra.sound.hive.android.bean.BaseBean

data class BaseListReqBean(
    val pageNum: Int,
    val pageSize: Int
) : BaseBean
