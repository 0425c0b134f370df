/*
 * Carries invite totals: the summed reward amount and the number of invited users.
 */
package com.obvatra.sound.hive.android.bean.response.member

import com.obvatra.sound.hive.android.bean.BaseBean

data class InviteStatusInfo(
    val totalRewardAmount: Long,
    val totalInvitedCount: Long
) : BaseBean
