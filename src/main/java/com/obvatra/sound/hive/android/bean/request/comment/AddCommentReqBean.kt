package com.obvatra.sound.hive.android.bean.request.comment

import com.obvatra.sound.hive.android.bean.BaseBean

/**
 * 发表评论请求 Bean
 */
data class AddCommentReqBean(
    val content: String,
    val targetType: String,
    val targetId: Long?,            // content_id （话题）或 agent_id（智能体），取决于 targetType
    val parentId: Long? = null,
    val rootId: Long? = null

) : BaseBean
