/*
 * Carries the CursorPage paging fields plus an optional user id.
 */
package com.obvatra.sound.hive.android.bean.request.agc

import com.obvatra.sound.hive.android.bean.BaseBean
import com.obvatra.sound.hive.android.bean.request.base.CursorPage

/**
 * The cursor is nullable, and userId defaults to null when not given.
 */
data class UserAgcReqBean(
    override val pageSize: Int,
    override val cursor: String?,
    val userId: Long? = null,
) : BaseBean, CursorPage
