// Stand-in for the Aliyun push SDK (com.alibaba.sdk.android.push), which no registry serves:
// the push callbacks the app overrides, and how a push Intent is turned into one of them.
package com.alibaba.sdk.android.push

import android.content.Context
import android.content.Intent
import com.alibaba.sdk.android.push.notification.CPushMessage
import org.json.JSONObject

/** The callbacks of AliyunMessageIntentService and MessageReceiver. */
interface PushCallbacks {
    fun onMessage(context: Context?, message: CPushMessage?)
    fun onNotification(context: Context?, title: String?, summary: String?, extraMap: MutableMap<String, String>?)
    fun onNotificationOpened(context: Context?, title: String?, summary: String?, extraMap: String?)
    fun onNotificationClickedWithNoAction(context: Context?, title: String?, summary: String?, extraMap: String?)
    fun onNotificationReceivedInApp(
        context: Context?, title: String?, summary: String?, extraMap: MutableMap<String, String>?,
        openType: Int, openActivity: String?, openUrl: String?
    )
    fun onNotificationRemoved(context: Context?, messageId: String?)

    companion object {
        /** Intent actions: one per callback. */
        const val ACTION_MESSAGE = "com.alibaba.sdk.android.push.MESSAGE"
        const val ACTION_NOTIFICATION = "com.alibaba.sdk.android.push.NOTIFICATION"
        const val ACTION_OPENED = "com.alibaba.sdk.android.push.NOTIFICATION_OPENED"
        const val ACTION_CLICKED_WITH_NO_ACTION = "com.alibaba.sdk.android.push.NOTIFICATION_CLICKED"
        const val ACTION_RECEIVED_IN_APP = "com.alibaba.sdk.android.push.NOTIFICATION_IN_APP"
        const val ACTION_REMOVED = "com.alibaba.sdk.android.push.NOTIFICATION_REMOVED"

        /** Intent extras (all strings but the open type; extraMap is a JSON object). */
        const val EXTRA_MESSAGE_ID = "messageId"
        const val EXTRA_TITLE = "title"
        const val EXTRA_CONTENT = "content"
        const val EXTRA_TRACE_INFO = "traceInfo"
        const val EXTRA_MAP = "extraMap"
        const val EXTRA_OPEN_TYPE = "openType"
        const val EXTRA_OPEN_ACTIVITY = "openActivity"
        const val EXTRA_OPEN_URL = "openUrl"

        /** Calls the callback that the Intent's action names. */
        fun PushCallbacks.dispatch(context: Context, intent: Intent) {
            val title = intent.getStringExtra(EXTRA_TITLE)
            val content = intent.getStringExtra(EXTRA_CONTENT)
            val extra = intent.getStringExtra(EXTRA_MAP)
            val map: MutableMap<String, String>? = extra?.let { json ->
                val o = JSONObject(json)
                o.keys().asSequence().associateWithTo(HashMap()) { o.optString(it) }
            }
            when (intent.action) {
                ACTION_MESSAGE -> onMessage(context, CPushMessage().also {
                    it.messageId = intent.getStringExtra(EXTRA_MESSAGE_ID)
                    it.title = title
                    it.content = content
                    it.traceInfo = intent.getStringExtra(EXTRA_TRACE_INFO)
                })
                ACTION_NOTIFICATION -> onNotification(context, title, content, map)
                ACTION_OPENED -> onNotificationOpened(context, title, content, extra)
                ACTION_CLICKED_WITH_NO_ACTION -> onNotificationClickedWithNoAction(context, title, content, extra)
                ACTION_RECEIVED_IN_APP -> onNotificationReceivedInApp(
                    context, title, content, map, intent.getIntExtra(EXTRA_OPEN_TYPE, 0),
                    intent.getStringExtra(EXTRA_OPEN_ACTIVITY), intent.getStringExtra(EXTRA_OPEN_URL)
                )
                ACTION_REMOVED -> onNotificationRemoved(context, intent.getStringExtra(EXTRA_MESSAGE_ID))
            }
        }
    }
}
