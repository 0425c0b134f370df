package com.obvatra.sound.hive.android.bean.response.msg

import com.obvatra.sound.hive.android.bean.BaseBean

/**
 * One notice of the message centre. createType 0 is a user, 1 an agent; targetType names the
 * page the notice opens (1 agent, 2 moment, 3 content, 4 agent comments, 5/6 novel,
 * 7 AI broadcast, 8 dynamic avatar) and commentId the comment within it.
 */
data class NoticeMsgBean(
    val id: Long = 0,
    var isRead: Int = 0,
    val messageContent: String? = null,
    val createType: Int = 0,
    val createId: Long = 0,
    val createNickName: String? = null,
    val createPicUrl: String? = null,
    val distanceTime: String? = null,
    val templateCode: String? = null,
    val agentType: Int = 0,
    val official: Boolean = false,
    val targetType: Int = 0,
    val targetId: Long = 0,
    val commentId: Long? = null,
    val targetPicUrl: String? = null
) : BaseBean
