/*
 * Connects a chat screen's message list to a server-sent-event reply stream and to callbacks
 * supplied by the screen. The shared `status` field gates sending: `sendReply` refuses while a
 * reply is starting or streaming. `handleSseEvent` moves `status` through the reply lifecycle and
 * builds the assistant bubble from streamed chunks. `loadHistory` rebuilds the whole list from
 * stored messages and reports the session id through `onSessionReady`.
 */
package com.obvatra.sound.hive.android.view.activity.im

import com.obvatra.sound.hive.android.adapter.VrMsgAdapter
import com.obvatra.sound.hive.android.bean.IMBaseBean
import com.obvatra.sound.hive.android.bean.toAssistantImBean
import com.obvatra.sound.hive.android.bean.request.ChatImageInfo
import com.obvatra.sound.hive.android.bean.request.SendSmsBean
import com.obvatra.sound.hive.android.bean.response.VrMsgBean
import com.obvatra.sound.hive.android.bean.response.VrMsgErrorBean
import com.obvatra.sound.hive.android.utils.JsonUtils
import com.google.gson.reflect.TypeToken
import unnamed.AppLog
import unnamed.ReplyState

class ImMessageCoordinator(
    private val adapter: VrMsgAdapter,
    private val scrollToBottom: () -> Unit,
    private val onSessionReady: (Long) -> Unit,
    private val onConnectMessage: (SendSmsBean) -> Unit,
    private val onClearInput: () -> Unit,
    private val onClearPhotoPreview: () -> Unit,
    private val onAutoPlayLatest: () -> Unit,
    private val onPlayInitMsg: () -> Unit,
    private val rechargeVrCoin: () -> Unit
) {

    private var sessionId: Long = 0L
    /**
     * Readable by the screen but written only here. `sendReply` uses it to block new sends while a
     * reply is in flight.
     */
    var status: ReplyState = ReplyState.IDLE
        private set
    /**
     * Holds the assistant text streamed so far for the reply in progress. Each `message` event
     * appends to it.
     */
    private var replyText: String = ""
    val currentSessionId: Long get() = sessionId

    fun markStreamStart() {
        status = ReplyState.START
    }

    fun resetToIdle() {
        status = ReplyState.IDLE
    }

    fun resetToIdleState() {
        status = ReplyState.IDLE
    }

    /**
     * Returns true when nothing was sent: a reply is still in flight, a refresh is pending, or
     * there is neither text nor photo. Returns false once the message has been shown and handed to
     * `onConnectMessage`.
     */
    fun sendReply(
        tag: String,
        connectSSEFlag: Boolean,
        agentId: Long,
        editable: String,
        needRefresh: Boolean,
        photoInfo: ChatImageInfo?,
        markNeedRefresh: () -> Unit,
        requestData: SendSmsBean?,
    ): Boolean {
        AppLog.log(
            tag,
            "replySmsStatus $status"
        )
        if (status == ReplyState.START || status == ReplyState.LOADING) {
            AppLog.log(
                tag,
                "等待sse完成回复"
            )
            return true
        }
        if (needRefresh) {
            return true
        }
        // A prepared `requestData` takes precedence over the typed text. Its `agentId` is filled
        // in only when it is 0.
        val sms =
            requestData ?: SendSmsBean(agentId, editable.trimStart().toString())
        if (sms.agentId == 0L) {
            sms.agentId = agentId
        }
        sms.text = sms.text.trimStart().toString()
        // For example, text "   " with no photo returns true and sends nothing. The same text with
        // a photo is still sent.
        if (sms.text.trim().isEmpty() && photoInfo == null) {
            return true
        }
        photoInfo?.let {
            // The image info is copied before `onClearPhotoPreview` runs.
            sms.chatImageInfo = it.copy()
            onClearPhotoPreview()
        }
        // The user bubble is added before the loading row, so the loading row sits below it until
        // the first stream event removes it.
        adapter.addItem(IMBaseBean.RightIMBean(sms))
        adapter.showLoading()
        scrollToBottom()
        onConnectMessage(sms)
        onClearInput()
        markNeedRefresh()
        return false
    }

    fun handleSseEvent(
        tag: String,
        source: String,
        eventName: String?
    ) {
        AppLog.log(
            tag,
            "updateLeftBean $eventName msg == &$source&"
        )
        // Expected sequence: `userMessageAddEvent`, then any number of `message` chunks, then
        // `AgentMessageAddEvent` or `error`, and finally `complete`.
        when (eventName) {
            "userMessageAddEvent" -> {
                status = ReplyState.START
                adapter.removeLoading()
                // Clearing the text before adding an empty left bubble lets each chunk rewrite
                // that last bubble. For example, chunks "Hel" then "lo" show "Hel" and then
                // "Hello".
                replyText = ""
                adapter.addItem(IMBaseBean.LeftIMBean(replyText))
            }

            "message" -> {
                status = ReplyState.LOADING
                replyText += source
                adapter.updateLastMessage(replyText)
                scrollToBottom()
            }

            "AgentMessageAddEvent" -> {
                // `status` is set before parsing, so a malformed payload still ends the streaming
                // state.
                status = ReplyState.FINISH
                try {
                    val vrMsgBean = JsonUtils.fromJson<VrMsgBean>(
                        source, object : TypeToken<VrMsgBean>() {}.type
                    )
                    vrMsgBean?.let {
                        AppLog.log(
                            tag,
                            "AgentMessageAddEvent ${JsonUtils.toJson(it)}"
                        )
                        adapter.applyVrMsg(it)
                        scrollToBottom()
                        onAutoPlayLatest()
                    }
                } catch (e: Exception) {
                    // malformed payloads are ignored
                }
            }

            "error" -> {
                status = ReplyState.ERROR
                adapter.removeLoading()
                val errorMsg = JsonUtils.fromJson<VrMsgErrorBean>(
                    source, object : TypeToken<VrMsgErrorBean>() {}.type
                )
                // Only this error code triggers `rechargeVrCoin`; any other error just clears the
                // loading row.
                if (errorMsg?.code == 100011) {
                    rechargeVrCoin()
                }
            }

            "complete" -> {
                // `COMPLETED`, `FINISH` and `ERROR` all let `sendReply` proceed again.
                status = ReplyState.COMPLETED
            }

            else -> {}
        }
    }

    /**
     * The header comes first, followed by the messages in reverse order of `data`, so `data[0]` is
     * placed last, just above the suggestions. The session id and the suggestions are taken from
     * `data[0]`.
     */
    fun loadHistory(
        data: MutableList<VrMsgBean>,
        sessionName: String?
    ) {
        val list = arrayListOf<IMBaseBean>()
        val suggestions = mutableListOf<String>()
        list.add(IMBaseBean.HeadIMBean(sessionName ?: ""))
        if (data.isNotEmpty()) {
            sessionId = data[0].sessionId
            onSessionReady(sessionId)
            suggestions.addAll(data[0].extInfo?.inspirationQuestions?.filter { !it.isNullOrBlank() }?.toMutableList() ?: mutableListOf())
        }
        data.reversed().forEach {
            // Assistant entries that `toAssistantImBean` maps to null are dropped. Any other
            // `senderType` is skipped.
            when (it.senderType) {
                "user" -> list.add(
                    IMBaseBean.RightIMBean(
                        SendSmsBean(
                            it.agentId,
                            it.content,
                            it.sessionId,
                            it.extInfo?.imageInfo
                        )
                    )
                )
                "assistant" -> it.toAssistantImBean()?.let(list::add)
            }
        }
        if (suggestions.isNotEmpty()) {
            list.add(IMBaseBean.LeftAiReplyIMBean(suggestions))
        }
        adapter.replaceItems(list)
        scrollToBottom()
        onPlayInitMsg()
    }
}
