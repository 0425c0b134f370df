package com.obvatra.sound.hive.android.jobs

import android.app.Activity
import com.obvatra.sound.hive.android.AppDriver
import com.obvatra.sound.hive.android.bean.response.VrAgentBean
import com.obvatra.sound.hive.android.databinding.ActivityImDetailBinding
import com.obvatra.sound.hive.android.testing.BackendTest
import com.obvatra.sound.hive.android.utils.JsonUtils
import com.obvatra.sound.hive.android.view.activity.ImDetailActivity
import android.view.View
import com.obvatra.sound.hive.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

class ChatJobsTest : BackendTest() {
    private lateinit var chat: ImDetailActivity
    private val b get() = chat.binding as ActivityImDetailBinding
    private fun shown() = AppDriver.texts(b.rlvMsg)

    private fun items(id: Int) = AppDriver.views(b.rlvMsg).filter { it.id == id && it.isShown }
    private fun started() = shadowOf(chat).nextStartedActivity?.component?.className?.substringAfterLast('.')

    /** Types [text] in the input and sends it; waits for the whole reply. */
    private fun send(text: String) {
        b.ivKeyboard.performClick()
        b.etImSendMsg.setText(text)
        b.ivSendMsg.performClick()
        assertTrue(app.idleUntil { shown().contains("我们接下来聊点什么？") }) // chips follow the finished reply
    }

    /** Signs in and opens the chat with seed agent [agentId] as a card does, its history loaded. */
    private fun openChat(agentId: Long = 101) {
        signIn()
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)) // a while after start: throttled taps pass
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

    @Test
    fun tapPlayOnAReplyReadsItAloudAndAutoPlayIsSaved() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(5000, 0) }
        openChat()
        items(R.id.clVoicePlay).first().performClick()
        assertTrue(app.idleUntil { server.state.files.keys.any { it.startsWith("tts/") } })
        assertTrue(app.idleUntil { items(R.id.lavPlaying).isNotEmpty() })
        b.ivAutoPlayVoice.performClick()
        assertTrue(app.idleUntil { server.state.soundSettings.values.any { it["autoPlayVoice"] == 1 } })
        assertTrue(b.ivAutoPlayVoice.isSelected)
    }

    @Test
    fun tapASuggestedQuestionSendsItAndInspirationGivesNewChips() {
        openChat()
        app.click(b.rlvMsg, "你最喜欢哪首诗？")
        assertTrue(app.idleUntil { server.state.messages.values.any { it.senderType == "user" && it.content == "你最喜欢哪首诗？" } })
        assertTrue(app.idleUntil { shown().any { it.contains("让我想想") } })
        b.ivBtnAr.performClick()
        assertTrue(app.idleUntil { AppDriver.texts(b.rlvArs).contains("月下书生平时喜欢做什么？") })
        app.click(b.rlvArs, "月下书生平时喜欢做什么？")
        assertEquals("月下书生平时喜欢做什么？", b.etImSendMsg.text.toString())
    }

    @Test
    fun longPressAReplyToLikeItThenReportIt() {
        openChat()
        send("你好")
        items(R.id.tvLeftMsg).last().performLongClick()
        val menu = shadowOf(chat.application).latestPopupWindow.contentView
        menu.findViewById<View>(R.id.tvPraise).performClick()
        val reply = server.state.messages.values.last { it.senderType == "assistant" }
        assertTrue(app.idleUntil { reply.likeStatus == 1 })
        menu.findViewById<View>(R.id.tvReport).performClick()
        assertEquals("ReportActivity", started())
    }

    @Test
    fun bindCardPanelWithoutCardsLeadsToAddCard() {
        openChat()
        b.ivMore.performClick()
        b.clContactSetting.performClick()
        assertTrue(b.clBindCards.isShown && b.tvAssCard.isShown)
        b.tvAssCard.performClick()
        assertEquals("AddCardActivity", started())
    }

    @Test
    fun moreMenuFollowsOpensCommentsAndPersonaSettings() {
        openChat()
        b.ivMore.performClick()
        assertTrue(b.clMenu.isShown)
        b.tvLike.performClick()
        assertTrue(app.idleUntil { server.state.agentFollows.keys.any { it.second == 101L } && b.tvLike.isSelected })
        b.tvComment.performClick()
        assertEquals("AgentCommentActivity", started())
        b.ivMore.performClick()
        b.clImSetting.performClick()
        assertEquals("ImSettingActivity", started())
        assertTrue(!b.clMore.isShown)
    }
}
