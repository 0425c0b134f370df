/*
 * Receives Aliyun push callbacks through a broadcast receiver, and every callback except onMessage
 * has an empty body. onMessage logs each arrival. When both the context and the message are
 * non-null, it copies title, content, id and trace info into an Intent with action message_action,
 * under the extra keys shown.
 */
package com.obvatra.sound.hive.android.push

import android.content.Context
import android.content.Intent
import com.alibaba.sdk.android.push.MessageReceiver
import com.alibaba.sdk.android.push.notification.CPushMessage
import unnamed.AppLog

class CustomMessageReceiver() : MessageReceiver() {
    override fun onNotification(p0: Context?, p1: String?, p2: String?, p3: MutableMap<String, String>?) {

    }

    override fun onMessage(p0: Context?, p1: CPushMessage?) {
        AppLog.debug("onMessage", "MessageReceiver 收到了消息")
        val context = p0
        val message: CPushMessage? = p1
        // A null context or a null message leaves only the log line.
        if(context != null && message != null) {
            val intent = Intent("message_action").also {
                it.putExtra("messageTitle", message.title)
                it.putExtra("messageContent", message.content)
                it.putExtra("messageId", message.messageId)
                it.putExtra("message_trace_info", message.traceInfo)
            }
        }
    }

    override fun onNotificationOpened(p0: Context?, p1: String?, p2: String?, p3: String?) {

    }

    override fun onNotificationRemoved(p0: Context?, p1: String?) {

    }

    override fun onNotificationClickedWithNoAction(
        p0: Context?,
        p1: String?,
        p2: String?,
        p3: String?
    ) {

    }

    override fun onNotificationReceivedInApp(
        p0: Context?,
        p1: String?,
        p2: String?,
        p3: MutableMap<String, String>?,
        p4: Int,
        p5: String?,
        p6: String?
    ) {

    }


}
