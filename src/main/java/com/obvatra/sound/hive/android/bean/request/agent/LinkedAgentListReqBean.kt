/*
 * Cursor-paged agent list request: it fills CursorPage's pageSize and cursor, adding an optional
 * searchKey that defaults to null.
 */
package com.obvatra.sound.hive.android.bean.request.agent

import com.obvatra.sound.hive.android.bean.BaseBean
import com.obvatra.sound.hive.android.bean.request.base.CursorPage

data class LinkedAgentListReqBean(
    override val pageSize: Int,
    override val cursor: String?,
    val searchKey: String? = null
) : BaseBean, CursorPage
