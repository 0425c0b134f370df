/*
 * Links a user id to an agent id with the agent's per-user name, gender and chat background.
 */
package com.obvatra.sound.hive.android.bean.response

import com.obvatra.sound.hive.android.bean.BaseBean

data class CharacterDesignInfo(
    val id: Long,
    val userId: Long,
    val agentId: Long,
    val nameOfAgentToUser: String?,
    val genderOfAgentToUser: String?,
    val genderTypeOfAgentToUser: String?,
    val chatBgOfAgentToUser: String?,
) : BaseBean
