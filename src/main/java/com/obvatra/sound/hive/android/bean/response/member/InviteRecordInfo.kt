/*
 * Records one invitee's registration and the rewards paid to the inviter and the invitee.
 */
package com.obvatra.sound.hive.android.bean.response.member

import com.obvatra.sound.hive.android.bean.BaseBean

/**
 * Only the ids, the reward amounts and the status are required, and the text fields default to
 * null.
 */
data class InviteRecordInfo(
    val inviteeUserId: Long,
    val inviteeUserName: String? = null,
    val inviteCode: String? = null,
    val inviterRewardAmount: Long,
    val inviteeRewardAmount: Long,
    val status: Int,
    val inviteeRegisterTime: String? = null,
    val exchangeTime: String? = null,
    val exchangeShortTime: String? = null
) : BaseBean
