/*
 * Receives Aliyun push callbacks and routes them onto LiveDataBus channels. Data messages arrive
 * in onMessage, which rebroadcasts the raw content, then parses a generic NoticeInfo only to read
 * sceneType. It then hands the same string to handleChatNotice or handleCmdNotice, which parse it
 * again with their concrete payload type. Notification clicks with no action bring the app forward
 * when it is not in the foreground, then forward the "detail" field of the extras. Parse failures
 * are logged and turned into null, so a bad payload just ends processing.
 */
package com.obvatra.sound.hive.android.push

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import com.alibaba.sdk.android.push.AliyunMessageIntentService
import com.alibaba.sdk.android.push.notification.CPushMessage
import com.obvatra.sound.hive.android.bean.bus.CmdInfo
import com.obvatra.sound.hive.android.bean.bus.NoticeInfo
import com.obvatra.sound.hive.android.bean.response.VrMsgBean
import com.obvatra.sound.hive.android.bus.LiveDataBus
import com.obvatra.sound.hive.android.utils.JsonUtils
import com.google.gson.reflect.TypeToken
import org.json.JSONObject
import unnamed.AppLog
import unnamed.SessionStateStore

class CustomMessageIntentService : AliyunMessageIntentService() {

    companion object

    private val logTag: String = "pushMsg"

    override fun onNotification(p0: Context?, p1: String?, p2: String?, p3: MutableMap<String, String>?) {

    }

    override fun onMessage(p0: Context?, p1: CPushMessage?) {
        if (p1 == null) return
        AppLog.info(logTag, "service 收到了消息 " + "p1: title == " + p1.title + " content == " + p1.content + " messageId == " + p1.messageId)

        // Posted before the blank check and any parsing, so observers of bus_notice_action receive
        // every message content, including blank or unparseable ones.
        LiveDataBus.getInstance().getLiveDataOf("bus_notice_action", String::class.java).postValue(p1.content)
        //事件分流
        val ctn = p1.content
        if (ctn.isNullOrBlank()) return
        // Parsing with an Any payload only serves to read sceneType. A failed parse is logged
        // inside parseBaseNoticeInfo and returns here.
        val noticeInfo = parseBaseNoticeInfo(ctn) ?: return

        AppLog.debug(logTag, "noticeInfo $noticeInfo")
        // Scene types other than chat and cmd fall through with no further action.
        when (noticeInfo.sceneType) {
            "chat" -> handleChatNotice(ctn)//消息通知
            "cmd" -> handleCmdNotice(ctn)//指令
        }
    }

    override fun onNotificationOpened(p0: Context?, p1: String?, p2: String?, p3: String?) {

    }

    fun handleChatNotice(raw: String) {
        val chatInfo = runCatching {
            JsonUtils.fromJson(raw, object : TypeToken<NoticeInfo<VrMsgBean>>() {}.type) as NoticeInfo<VrMsgBean>?
        }.onFailure {
            AppLog.error(logTag, "handleChatNotice parse failed: ${it.message}")
        }.getOrNull()

        AppLog.debug(logTag, "chatInfo $chatInfo")
        // A failed parse or a missing content skips both marking the session unread and the bus
        // post.
        chatInfo?.content?.let {
            SessionStateStore.markUnread(it.sessionId)
            // notify observers of the new message
            LiveDataBus.getInstance().getQueueLiveData("bus_notice_gen_agc", VrMsgBean::class.java).postValue(it)
        }
    }

    fun handleCmdNotice(raw: String) {
        val cmdInfo = runCatching {
            JsonUtils.fromJson(raw, object : TypeToken<NoticeInfo<CmdInfo>>() {}.type) as NoticeInfo<CmdInfo>?
        }.onFailure {
            AppLog.error(logTag, "handleCmdNotice parse failed: ${it.message}")
        }.getOrNull()

        // Only cmdType 1 triggers the coin update post; other types, a null content or a failed
        // parse post nothing.
        if (cmdInfo?.content?.cmdType == 1) {
            LiveDataBus.getInstance().getLiveDataOf("bus_notice_cmd_update_coin", String::class.java).postValue("")
        }
    }

    fun handleNotificationClick(
        context: Context?,
        title: String?,
        summary: String?,
        extraMap: String?
    ) {
        try {
            // When the app is not in the foreground, its launch activity is started before the
            // extras are handled.
            if (context != null && !isAppInForeground(context)) {
                val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
                // FLAG_ACTIVITY_NEW_TASK is needed because startActivity is called from a service
                // context rather than an activity.
                launch?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(launch)
            }

            if (!extraMap.isNullOrEmpty()) {
                val jsonObject = JSONObject(extraMap)
                // optString returns an empty string when detail is absent, so extras such as
                // {"other":1} post nothing.
                val detail = jsonObject.optString("detail") // JSONObject 提供兼容 null 的方法
                if (detail.isNotEmpty()) {
                    LiveDataBus.getInstance().getLiveDataOf("bus_notice_agc_click", String::class.java).postValue(detail)
                }
            }
        } catch (e: Exception) {
            // Malformed extras JSON ends up here after any launch has already happened, so the app
            // still comes forward.
            e.printStackTrace()
        }
    }

    /**
     * Checks the first running process whose name equals the package name. Returns false when the
     * service, the process list or a matching process is missing, or when that process's
     * importance is anything but IMPORTANCE_FOREGROUND.
     */
    fun isAppInForeground(context: Context): Boolean {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return false
        val processes = am.runningAppProcesses ?: return false
        for (process in processes) {
            if (process.processName == context.packageName) {
                return process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
            }
        }
        return false
    }


    override fun onNotificationRemoved(context: Context?, messageId: String?) {
        AppLog.debug(logTag, "onNotificationRemoved 移除通知")
    }

    override fun onNotificationReceivedInApp(
        context: Context?,
        title: String?,
        summary: String?,
        extraMap: MutableMap<String, String>?,
        openType: Int,
        openActivity: String?,
        openUrl: String?
    ) {
    }

    override fun onNotificationClickedWithNoAction(
        context: Context?,
        title: String?,
        summary: String?,
        extraMap: String?
    ) {
        AppLog.debug(logTag, "onNotificationClickedWithNoAction 点击通知(无跳转) $title ## $summary ## $extraMap")
        handleNotificationClick(context, title, summary, extraMap)
    }

    fun parseBaseNoticeInfo(raw: String): NoticeInfo<Any>? {
        return runCatching {
            JsonUtils.fromJson(raw, object : TypeToken<NoticeInfo<Any>>() {}.type) as NoticeInfo<Any>?
        }.onFailure {
            AppLog.error(logTag, "parseBaseNoticeInfo failed: ${it.message}")
        }.getOrNull()
    }

}
