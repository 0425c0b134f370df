/*
 * Holds one agent message notice as an immutable BaseBean value.
 */
package com.obvatra.sound.hive.android.bean.bus

import com.obvatra.sound.hive.android.bean.BaseBean
import com.obvatra.sound.hive.android.bean.response.VrMsgExtInfo

/**
 * No field has a default; only sessionId, content, messageType and extInfo may be null.
 */
data class NoticeAgcContentInfo(
    val sessionId: Long?,
    val agentId: Long,
    val content: String?,
    val messageType: String?,
    val status: Int,
    val targetType: Int,
    val targetId: Long,
    val extInfo: VrMsgExtInfo?,
) : BaseBean
