/*
 * Holds one message record: session, sender and receiver, content, statuses and nested extension
 * info; only likeStatus can change after construction.
 */
package com.obvatra.sound.hive.android.bean.response

import com.obvatra.sound.hive.android.bean.BaseBean

/**
 * Only content and likeStatus have defaults; every other field must be supplied.
 */
data class VrMsgBean(
    val id: Long,
    val sessionId: Long,
    val senderType: String?,
    val receiverType: String?,
    val receiverId: String?,
    val content: String = "",
    val refMessageId: Long?,
    val messageStatus: Int?,
    var likeStatus: Int = 0,// 点赞
    val ext: String?,
    val sceneType: Int?,
    val deviceId: String?,
    val figureId: String?,
    val messageType: String?,
    val agentId: Long,
    val sessionCode: String?,
    val audioPath: String?,
    val extInfo: VrMsgExtInfo?
) : BaseBean
