/*
 * Cursor list request in which pageSize must be given and cursor defaults to null.
 */
package com.obvatra.sound.hive.android.bean.request.base

import com.obvatra.sound.hive.android.bean.BaseBean

data class CursorListReqBean(
    val pageSize: Int,
    val cursor: String? = null
) : BaseBean
