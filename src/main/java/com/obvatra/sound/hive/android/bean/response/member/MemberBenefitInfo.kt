/*
 * Gives one member's level, points, agent quota usage and balances.
 */
package com.obvatra.sound.hive.android.bean.response.member

import com.obvatra.sound.hive.android.bean.BaseBean

/**
 * The balances are Long values, stored as separate permanent, total temporary and totalBalance
 * fields.
 */
data class MemberBenefitInfo(
    val id: Long,
    val userId: Long,
    val nickname: String?,
    val memberLevel: Int,
    val memberPoints: Int,
    val agentQuotaUsed: Int,
    val agentQuota: Int,
    val permanentBalance: Long,
    val totalTemporaryBalance: Long,
    val totalBalance: Long
) : BaseBean
