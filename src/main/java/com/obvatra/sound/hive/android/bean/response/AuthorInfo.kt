/*
 * Author summary with agent and subscription counts and a subscription flag.
 */
package com.obvatra.sound.hive.android.bean.response

import com.obvatra.sound.hive.android.bean.BaseBean

/**
 * isSubscripted is a var that defaults to false, so it can be changed after construction.
 */
data class AuthorInfo(
    val userId: Long,
    val authorNickName: String?,
    val authorAvatarUrl: String?,
    val authorAgentCount: Long,
    val authorSubscriptionCount: Long,
    var isSubscripted: Boolean = false
) : BaseBean
