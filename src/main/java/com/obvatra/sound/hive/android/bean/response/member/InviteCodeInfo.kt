/*
 * Pairs an invite code with its id and user id.
 */
package com.obvatra.sound.hive.android.bean.response.member

import com.obvatra.sound.hive.android.bean.BaseBean

data class InviteCodeInfo(
    val id: Long,
    val userId: Long,
    val code: String
) : BaseBean
