/*
 * Mutable chat-send payload whose fields all have defaults, so callers set only what a message
 * needs.
 */
package com.obvatra.sound.hive.android.bean.request

import com.obvatra.sound.hive.android.bean.BaseBean

data class SendSmsBean(
    var agentId:Long=0,//精灵id
    var text:String ="",//消息内容
    var sessionId:Long=0,//会话id
    var chatImageInfo:ChatImageInfo?=null,
    var chatAction:ChatAction?=null
):BaseBean
