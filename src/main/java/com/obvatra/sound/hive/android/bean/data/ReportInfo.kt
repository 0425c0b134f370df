/*
 * Holds two non-null lists: report content entries and report reasons.
 */
package com.obvatra.sound.hive.android.bean.data

import com.obvatra.sound.hive.android.bean.BaseBean

data class ReportInfo(
    val reportContentList: List<ReportContent>, val reportReasonList: List<ReportReason>
) : BaseBean
