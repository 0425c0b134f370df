/*
 * Groups integer benefit counts by source, such as registration, invite codes, exchange codes and
 * consumption.
 */
package com.obvatra.sound.hive.android.bean.response.member

import com.obvatra.sound.hive.android.bean.BaseBean

data class MemberBenefitCountInfo(
    val registerGift: Int,
    val agentQuota: Int,
    val inviteCodeGift: Int,
    val registerWithInviteCodeGift: Int,
    val exchangeCodeGift: Int,
    val consumeReduce: Int,
    val other: Int
) : BaseBean
