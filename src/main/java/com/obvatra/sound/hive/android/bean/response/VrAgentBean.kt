/*
 * Holds one agent record: role, author, template, IP and sound details plus message, conversation
 * and fan counters, with five vars that can change in place.
 */
package com.obvatra.sound.hive.android.bean.response

import com.obvatra.sound.hive.android.bean.BaseBean

/**
 * Defaults apply only when an argument is omitted, so agentStatus, isPublic and isBind can still
 * be null. The generated equals and hashCode include the var fields, so changing one alters an
 * instance's hash.
 */
data class VrAgentBean(
    val id: Long,
    val agentCode: String?,
    val agentName: String?,
    val agentVersion: String?,
    val roleInfo: VrRoleInfo?,
    val userId: Long,
    val agentStatus: Int? = 0,
    val creatorType: String?,
    val isPublic: Int? = 0,
    val isBind: Int? = 0,
    val mark: String?,
    val messageCount: Long = 0L,
    val conversationCount: Long = 0L,
    val messagesSentByMe: Long = 0L,
    val updateTime: String?,
    val createTime: String?,
    val createTimeDisplay: String?,
    val publishTime: String?,
    val authorInfoDTO: AuthorInfo?,
    var fansCount: Long,
    val characterDesignInfo: CharacterDesignInfo?,
    val userSoundSetting: UserSoundSetting?,
    var isFlowedAgent: Boolean,
    val isPinned: Int,
    val pinnedTime: String?,
    val icon: String?,
    val templateCode: String?,
    val templateDetail: AgentTempBean?,
    val ipCode: String?,
    val ipDetail: RoleTempIpBean?,
    val agentType: Int,
    var isLinked: Int,
    var commentCount: Int,
    var agentPrice: Long
) : BaseBean
