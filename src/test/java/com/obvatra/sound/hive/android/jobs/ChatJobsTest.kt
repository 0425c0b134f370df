package com.obvatra.sound.hive.android.jobs

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import unnamed.AsrEngineHelper
import unnamed.KeyboardUtils
import com.obvatra.sound.hive.android.bus.LiveDataBus
import java.io.File
import com.obvatra.sound.hive.android.App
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
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDisplay
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

class ChatJobsTest : BackendTest() {
    private lateinit var chat: ImDetailActivity
    private val b get() = chat.binding as ActivityImDetailBinding
    private fun shown() = AppDriver.texts(b.rlvMsg)

    private fun items(id: Int) = AppDriver.views(b.rlvMsg).filter { it.id == id && it.isShown }
    private fun started() = shadowOf(chat).nextStartedActivity?.component?.className?.substringAfterLast('.')

    /**
     * Robolectric shows no soft keyboard: the visible frame of a window is always the whole display, so the app's
     * KeyboardVisibilityHelper never sees one, and the send button shows only while the keyboard is open. Here,
     * while the app has the keyboard open, the display's app area loses a keyboard's height and the window is laid
     * out again, as on a phone.
     */
    @Before
    fun softKeyboard() {
        val display = ShadowDisplay.getDefaultDisplay()
        @Suppress("DEPRECATION") val full = display.height
        val keyboard = (300 * App.getInstance().resources.displayMetrics.density).toInt()
        shadowOf(App.getInstance().getSystemService(InputMethodManager::class.java)).setSoftInputVisibilityHandler { open ->
            shadowOf(display).setHeight(if (open) full - keyboard else full)
            if (::chat.isInitialized) chat.window.decorView.requestLayout()
        }
    }

    /** Lets frames pass, as a user waits, until [v] shows with a size; false when it never does. */
    private fun appears(v: View): Boolean {
        repeat(60) {
            if (v.isShown && v.width > 0 && v.height > 0) return true
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
        return false
    }

    /** Types [text] as a user does: switches to the keyboard (or taps the field when the switch is not offered). */
    private fun type(text: String) {
        app.tap(if (b.ivKeyboard.isShown) b.ivKeyboard else b.etImSendMsg)
        b.etImSendMsg.setText(text)
    }

    /** Taps the send button, which shows once there is text and the keyboard is open. */
    private fun tapSend() {
        assertTrue("send button not offered", appears(b.ivSendMsg))
        app.tap(b.ivSendMsg)
    }

    /** Types [text] in the input and sends it; waits for the whole reply. */
    private fun send(text: String) {
        type(text)
        tapSend()
        // The reply in full, then the chips that follow its end (sending dropped the older ones).
        assertTrue(app.idleUntil { server.state.messages.values.last().let { it.senderType == "assistant" && it.content in shown() } && "我们接下来聊点什么？" in shown() })
    }

    /** Opens AI tool [tool] and returns whether its send button is offered once the panel shows. */
    private fun toolSendable(tool: View, title: String): Boolean {
        app.tap(tool)
        assertTrue(app.idleUntil { b.clAiToolMenu.isShown && b.tvAiToolTitle.text.toString() == title })
        return b.ivAiToolCenterSend.isShown
    }

    /** Signs in and opens the chat with seed agent [agentId] as a card does, its history loaded ([seen] on screen). */
    private fun openChat(agentId: Long = 101, user: Boolean = true, seen: String = "月色正好") {
        if (user) signIn()
        // A new screen takes the focus: the keyboard an earlier chat had open closes, as on a phone.
        if (::chat.isInitialized) KeyboardUtils.hideKeyboard(chat)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)) // a while after start: throttled taps pass
        val agent = JsonUtils.fromJson(call("/api/agent/getAgentInfo", """{"agentId":$agentId}""")["data"].toString(), VrAgentBean::class.java)
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        ImDetailActivity.start(from, agent, 1)
        chat = Robolectric.buildActivity(ImDetailActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        assertTrue(app.idleUntil { shown().any { it.contains(seen) } })
    }

    @Test
    fun typeAndSendGetsStreamedReplyAndBothMessagesAreStored() {
        openChat()
        type("你好，今晚读什么诗？")
        tapSend()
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
        app.tap(items(R.id.clVoicePlay).first())
        assertTrue(app.idleUntil { server.state.files.keys.any { it.startsWith("tts/") } })
        assertTrue(app.idleUntil { items(R.id.lavPlaying).isNotEmpty() })
        app.tap(b.ivAutoPlayVoice)
        assertTrue(app.idleUntil { server.state.soundSettings.values.any { it["autoPlayVoice"] == 1 } })
        assertTrue(b.ivAutoPlayVoice.isSelected)
    }

    @Test
    fun tapASuggestedQuestionSendsItAndInspirationGivesNewChips() {
        openChat()
        app.click(b.rlvMsg, "你最喜欢哪首诗？")
        assertTrue(app.idleUntil { server.state.messages.values.any { it.senderType == "user" && it.content == "你最喜欢哪首诗？" } })
        assertTrue(app.idleUntil { shown().any { it.contains("让我想想") } })
        app.tap(b.ivBtnAr)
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
        app.tap(menu.findViewById<View>(R.id.tvPraise))
        val reply = server.state.messages.values.last { it.senderType == "assistant" }
        assertTrue(app.idleUntil { reply.likeStatus == 1 })
        app.tap(menu.findViewById<View>(R.id.tvReport))
        assertEquals("ReportActivity", started())
    }

    @Test
    fun bindCardPanelWithoutCardsLeadsToAddCard() {
        openChat()
        app.tap(b.ivMore)
        app.tap(b.clContactSetting)
        assertTrue(b.clBindCards.isShown && b.tvAssCard.isShown)
        app.tap(b.tvAssCard)
        assertEquals("AddCardActivity", started())
    }

    @Test
    fun moreMenuFollowsOpensCommentsAndPersonaSettings() {
        openChat()
        app.tap(b.ivMore)
        assertTrue(b.clMenu.isShown)
        app.tap(b.tvLike)
        assertTrue(app.idleUntil { server.state.agentFollows.keys.any { it.second == 101L } && b.tvLike.isSelected })
        app.tap(b.tvComment)
        assertEquals("AgentCommentActivity", started())
        app.tap(b.ivMore)
        app.tap(b.clImSetting)
        assertEquals("ImSettingActivity", started())
        assertTrue(!b.clMore.isShown)
    }

    @Test
    fun aLongRoleIntroFoldsAtTheHeadAndOpensInFull() {
        val intro = "一位爱读诗的书生，说话文雅，喜欢用典故。".repeat(20)
        server.state.agents[101L]!!.role.roleIntroduction = intro
        openChat()
        assertTrue(app.idleUntil { items(R.id.ivExpend).isNotEmpty() })
        app.tap(items(R.id.clContent).single())
        assertTrue(app.idleUntil { app.dialog()?.let { intro in AppDriver.texts(it.window!!.decorView) } == true })
    }

    @Test
    fun aiExpressToolMakesABulletinThatPlaysInTheMiniPlayer() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(5000, 0) }
        openChat()
        app.tap(b.tvAiExpress)
        assertTrue(app.idleUntil { b.clAiToolMenu.isShown && b.ivAiToolCenterSend.isShown })
        assertEquals("AI快报", b.tvAiToolTitle.text.toString())
        app.tap(b.ivAiToolCenterSend)
        assertTrue(app.idleUntil { shown().any { it.contains("为你完成了") } })
        val made = server.state.contents.values.single { it.agentId == 101L && it.scene == 8 }
        assertTrue(!b.clAiToolMenu.isShown)

        openChat(user = false, seen = made.title!!)
        app.tap(items(R.id.ivSecondaryActionIcon).single())
        assertTrue(app.idleUntil { b.clAiExpressAudioPlayer.isShown })
        app.tap(b.ivAiExpressAudioClose)
        assertTrue(!b.clAiExpressAudioPlayer.isShown)
    }

    @Test
    fun pickAPhotoFromTheGallerySendsItWithTheText() {
        openChat()
        app.tap(b.ivAddPhoto)
        app.tap(app.dialog()!!.findViewById<View>(R.id.tvPhoto))
        val pick = shadowOf(chat).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        val png = File(chat.cacheDir, "cat.png").apply {
            outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(png)))
        assertTrue(app.idleUntil { b.clSendPhoto.isShown })
        send("看看这张图")
        val sent = server.state.messages.values.single { it.senderType == "user" }
        assertEquals("看看这张图", sent.content)
        assertTrue(sent.extInfo!!["imageInfo"].toString().contains("/files/"))
        assertTrue(!b.clSendPhoto.isShown && items(R.id.rclPhoto).isNotEmpty())
    }

    @Test
    fun holdToTalkSendsWhatTheSpeechEngineRecognised() {
        openChat()
        shadowOf(chat.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        fun touch(action: Int) = b.tvToSpeak.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 5f, 5f, 0))
        touch(MotionEvent.ACTION_DOWN)
        val dialog = app.dialog()!!
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertTrue(AsrEngineHelper.engineStarted)
        // The stand-in engine recognises nothing: hand the helper a final result as the engine would.
        val result = """{"result":[{"text":"今晚月色真美"}]}""".toByteArray()
        AsrEngineHelper.onSpeechMessage(1204, result, result.size)
        assertEquals("今晚月色真美", dialog.findViewById<TextView>(R.id.tvInputValue).text.toString())
        touch(MotionEvent.ACTION_UP)
        assertTrue(!dialog.isShowing && !AsrEngineHelper.engineStarted)
        assertTrue(app.idleUntil { server.state.messages.values.any { it.senderType == "user" && it.content == "今晚月色真美" } })
    }

    @Test
    fun aiComicOpensOnlyAfterThreeChatTurns() {
        openChat()
        assertTrue(!toolSendable(b.tvAiComic, "AI漫画"))
        app.tap(b.ivAiToolClose)
        listOf("你好", "在吗", "聊聊诗").forEach { send(it) }
        app.tap(b.ivMic)   // back to voice: the keyboard closes and the tool row shows again
        assertTrue(toolSendable(b.tvAiComic, "AI漫画"))
    }

    @Test
    fun aiExpressIsFreeOnceThenNeedsCoins() {
        val me = signIn()
        openChat(user = false)
        assertTrue(toolSendable(b.tvAiExpress, "AI快报"))
        server.state.aiUses += Triple(me, 101L, 1)
        server.state.ledger.removeIf { it.userId == me }
        openChat(user = false)
        assertTrue(!toolSendable(b.tvAiExpress, "AI快报"))
    }

    @Test
    fun aSecondMessageIsHeldWhileTheReplyStreams() {
        openChat()
        // The reply is slow in coming: the server (which answers under its state's lock) starts it only once the
        // second message has been tried, so the second tap falls while the first reply is awaited.
        synchronized(server.state) {
            type("第一句")
            tapSend()
            b.etImSendMsg.setText("第二句")
            tapSend()
        }
        assertEquals("第二句", b.etImSendMsg.text.toString())
        assertTrue(app.idleUntil { shown().contains("我们接下来聊点什么？") })
        // Blank text: the send button is not offered, so nothing can go.
        b.etImSendMsg.setText("   ")
        assertTrue(!appears(b.ivSendMsg))
        app.idleUntil(1000) { false }
        assertEquals(listOf("第一句"), server.state.messages.values.filter { it.senderType == "user" }.map { it.content })
    }

    @Test
    fun anEnabledAnimatedAvatarBecomesTheChatBackground() {
        openChat()
        assertTrue(b.ivAgentBg.isShown && !b.playerView.isShown)
        server.state.agents[101L]!!.role.animateBgVideoUrl = server.baseUrl + "/files/seed/ani-401.mp4"
        // What the animated-avatar preview posts when it closes after enabling a style.
        LiveDataBus.getInstance().getLiveDataOf("bus_dynamic_style_bg_refresh", Long::class.java).postValue(101L)
        assertTrue(app.idleUntil { b.playerView.isShown && b.playerView.player != null })
    }

    @Test
    fun aLostConnectionSaysSoAndLetsTheUserSendAgain() {
        openChat()
        server.stop()
        type("还在吗")
        tapSend()
        assertTrue(app.idleUntil { ShadowToast.getTextOfLatestToast() == "未知错误" })
        assertTrue(items(R.id.lavLoading).isEmpty())
        b.etImSendMsg.setText("再试一次")
        tapSend()
        assertEquals("", b.etImSendMsg.text.toString())
    }
}
