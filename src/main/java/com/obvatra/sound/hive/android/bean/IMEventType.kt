/*
 * String event-type constants; the two message-add values differ in first-letter case.
 */
package com.obvatra.sound.hive.android.bean

object IMEventType {
    const val USER_MESSAGE_ADD_EVENT = "userMessageAddEvent" //vr提供的新内容事件类型
    const val AGENT_MESSAGE_ADD_EVENT = "AgentMessageAddEvent" //vr提供的新内容事件类型
    const val MESSAGE = "message"
    const val COMPLETE = "complete"
    const val ERROR = "error"
}
