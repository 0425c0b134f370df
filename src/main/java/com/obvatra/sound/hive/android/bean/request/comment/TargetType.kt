/*
 * Constants for the String targetType field of the comment request beans.
 */
package com.obvatra.sound.hive.android.bean.request.comment

/**
 * 评论的 targetType 常量
 */
object TargetType {
    const val CONTENT_TYPE = "content"
    const val AGENT_TYPE = "agent"
}
