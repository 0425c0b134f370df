/*
 * Immutable pair of an integer type and non-null content text.
 */
package com.obvatra.sound.hive.android.bean.data

import com.obvatra.sound.hive.android.bean.BaseBean

data class ReportContent(
    val type: Int, val content: String
) : BaseBean
