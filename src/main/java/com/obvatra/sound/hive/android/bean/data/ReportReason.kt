/*
 * Immutable pair of an integer type and non-null reason text.
 */
package com.obvatra.sound.hive.android.bean.data

import com.obvatra.sound.hive.android.bean.BaseBean

data class ReportReason(
    val type: Int, val reason: String
) : BaseBean
