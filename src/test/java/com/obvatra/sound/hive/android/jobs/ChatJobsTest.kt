package com.obvatra.sound.hive.android.jobs

import android.app.Activity
import com.obvatra.sound.hive.android.AppDriver
import com.obvatra.sound.hive.android.bean.response.VrAgentBean
import com.obvatra.sound.hive.android.databinding.ActivityImDetailBinding
import com.obvatra.sound.hive.android.testing.BackendTest
import com.obvatra.sound.hive.android.utils.JsonUtils
import com.obvatra.sound.hive.android.view.activity.ImDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class ChatJobsTest : BackendTest() {
    private lateinit var chat: ImDetailActivity
    private val b get() = chat.binding as ActivityImDetailBinding
    private fun shown() = AppDriver.texts(b.rlvMsg)

    /** Signs in and opens the chat with seed agent [agentId] as a card does, its history loaded. */
    private fun openChat(agentId: Long = 101) {
        signIn()
        val agent = JsonUtils.fromJson(call("/api/agent/getAgentInfo", """{"agentId":$agentId}""")["data"].toString(), VrAgentBean::class.java)
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        ImDetailActivity.start(from, agent, 1)
        chat = Robolectric.buildActivity(ImDetailActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        assertTrue(app.idleUntil { shown().any { it.contains("月色正好") } })
    }

    @Test
    fun typeAndSendGetsStreamedReplyAndBothMessagesAreStored() {
        openChat()
        b.ivKeyboard.performClick()
        b.etImSendMsg.setText("你好，今晚读什么诗？")
        b.ivSendMsg.performClick()
        assertTrue(shown().toString(), app.idleUntil { shown().any { it.contains("让我想想") } })
        assertTrue(shown().contains("你好，今晚读什么诗？"))
        val msgs = server.state.messages.values.map { it.senderType to it.content }
        assertTrue(msgs.toString(), "user" to "你好，今晚读什么诗？" in msgs)
        assertTrue(msgs.any { it.first == "assistant" && it.second.contains("让我想想") })
        assertEquals("", b.etImSendMsg.text.toString())
    }
}
