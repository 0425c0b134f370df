/*
 * Drives the app's content screens end to end under Robolectric, against the backend that
 * BackendTest provides, the way a user would. Each test signs in and opens a screen through that
 * screen's own launcher. It then waits on shown text or on server state, taps or types, and checks
 * what the backend recorded in server.state. The helpers share the main looper's clock, which
 * idleFor moves forward in fixed steps so the app's posted delays and tap throttles can run.
 * swipeUp feeds a hand-built touch gesture through the root view. Server state is seeded before a
 * screen opens and read again afterwards to confirm that the requests arrived.
 */
package com.obvatra.sound.hive.android.jobs

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.obvatra.sound.hive.android.AppDriver
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.testing.BackendTest
import com.obvatra.sound.hive.android.view.activity.AgentDetailActivity
import com.obvatra.sound.hive.android.view.activity.UserInfoActivity
import com.obvatra.sound.hive.android.view.activity.agc.AgcDetailActivity
import com.obvatra.sound.hive.android.view.activity.agc.AiBroadcastDetailActivity
import com.obvatra.sound.hive.android.view.activity.agc.ComicReaderActivity
import com.obvatra.sound.hive.android.view.activity.agc.NovelDetailActivity
import com.obvatra.sound.hive.android.view.activity.agc.NovelReaderActivity
import com.obvatra.sound.hive.android.widget.comicview.ComicReaderView
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import com.obvatra.sound.hive.android.databinding.ActivityUserInfoBinding
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class ContentJobsTest : BackendTest() {
    /** Starts the screen that [launch] (a screen's own launcher) asks for. */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> open(launch: (Context) -> Unit): T {
        // A bare host Activity serves only as the Context the launcher calls; its shadow records
        // the started intent instead of opening anything.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        launch(host)
        // nextStartedActivity pops the intent the launcher recorded. If the launcher started
        // nothing, i is null and the next line throws.
        val i = shadowOf(host).nextStartedActivity
        // The class is resolved from the intent's component and built with that same intent, so
        // the launcher's extras reach onCreate. T is only an unchecked cast, so a wrong T shows up
        // where the caller uses the result.
        return Robolectric.buildActivity(Class.forName(i.component!!.className) as Class<T>, i).setup().get()
    }

    /** Waits as a user does (the clock passes, so the app's own delays run) until [text] is shown. */
    private fun shows(a: Activity, text: String) = app.idleUntil {
        // Each poll moves the clock 50 ms and runs whatever came due, so text posted after a 300
        // ms delay appears on about the sixth poll.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // This is a substring match: any shown text that contains text counts.
        AppDriver.texts(a.window.decorView).any { text in it }
    }

    /** A user's scroll down the shown list [list] (swipes up on it) until [text] comes into view. */
    private fun scrollsTo(a: Activity, list: Int, text: String) = app.idleUntil {
        // Only the first shown view with the id list is swiped. If none is shown, the poll still
        // idles and checks, so the loop simply waits.
        AppDriver.views(a.window.decorView).firstOrNull { it.id == list && it.isShown }?.let { swipeUp(it) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))   // the list settles; the app's own delays run
        AppDriver.texts(a.window.decorView).any { text in it }
    }

    /**
     * A finger drawn 200 px up from near the bottom of [v]'s part on the screen (the page around it scrolls too),
     * held still before it lifts, so the list stops where the finger left it (no fling to wait out).
     */
    private fun swipeUp(v: View) {
        // The visible part of v, in window coordinates, is what the root view's dispatch works in.
        val r = Rect().also { v.getGlobalVisibleRect(it) }
        val x = r.exactCenterX()
        // Starting 10 px above the visible bottom keeps the down event inside v even when v is
        // partly off screen.
        val y = r.bottom - 10f
        val t = SystemClock.uptimeMillis()
        // Every event shares the down time t and differs only in event time and y, so the view
        // sees one gesture. Each event is recycled after dispatch.
        fun touch(action: Int, dy: Float, ms: Long) =
            MotionEvent.obtain(t, t + ms, action, x, y - dy, 0).also { v.rootView.dispatchTouchEvent(it) }.recycle()
        touch(MotionEvent.ACTION_DOWN, 0f, 0)
        // Ten moves of 20 px every 20 ms put the finger at y−20 … y−200 by 200 ms.
        for (i in 1..10) touch(MotionEvent.ACTION_MOVE, 20f * i, 20L * i)
        // The finger stays at 200 px for another 200 ms, so the tracked velocity drops to about
        // zero and the up event at 410 ms starts no fling.
        touch(MotionEvent.ACTION_MOVE, 200f, 400)
        touch(MotionEvent.ACTION_UP, 200f, 410)
    }

    /** A user's tap: some time after the screen opened (the app ignores taps within 600 ms of the last). */
    private fun tap(v: View) {
        // Idling 1 s before the tap keeps it more than 600 ms from the previous one. Idling 1 s
        // after lets the tap's posted work run before the test reads anything.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        app.tap(v)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /**
     * Fires IME_ACTION_SEND on the field as the keyboard's send key would; no keyboard is
     * involved.
     */
    private fun send(a: Activity, input: EditText, text: String) {
        input.setText(text)
        input.onEditorAction(EditorInfo.IME_ACTION_SEND)
    }

    @Test
    fun generateComicAgainFromAFailedCardOnTheAgentPage() {
        // signIn returns the user id, which is checked against made.userId below.
        val me = signIn("13800000000")
        // Content 205 gets genTaskStatus 3 before the agent page loads, so the page renders its
        // card from that state.
        server.state.contents[205]!!.genTaskStatus = 3
        // Counting beforehand lets a single new record show up as before + 1.
        val before = server.state.contents.size
        val page = open<AgentDetailActivity> { AgentDetailActivity.launchById(it, 104) }
        // The message argument dumps the shown texts, so a failure reports what the page showed
        // instead.
        assertTrue(AppDriver.texts(page.window.decorView).toString(), app.idleUntil { page.findViewById<View>(R.id.rclGenAgc)?.isShown == true })
        tap(page.findViewById(R.id.rclGenAgc))
        assertTrue(app.idleUntil { server.state.contents.size == before + 1 })
        // The new record is taken as the last value in the map's iteration order.
        val made = server.state.contents.values.last()
        // The record must have scene 1, agent 104, the signed-in user and at least one page.
        assertTrue(made.scene == 1 && made.agentId == 104L && made.userId == me && made.pages.isNotEmpty())
    }

    @Test
    fun viewPhotoNoteThenCommentAndLikeIt() {
        signIn("13800000000")
        val page = open<AgcDetailActivity> { AgcDetailActivity.launch(it, 204) }
        assertTrue(AppDriver.texts(page.window.decorView).toString(), shows(page, "咖啡馆小记"))
        send(page, page.findViewById(R.id.etInput), "好温暖")
        // Waits for the server to store the comment against target 204 before checking the list.
        assertTrue(app.idleUntil { server.state.comments.values.any { it.targetId == 204L && it.content == "好温暖" } })
        // The comment must then appear in the page's own list too.
        assertTrue(shows(page, "好温暖"))
        tap(page.findViewById(R.id.clLikeAgc))
        // contentLikes holds pairs; the test expects (1, 204).
        assertTrue(app.idleUntil { (1L to 204L) in server.state.contentLikes })
    }

    @Test
    fun ownerTurnsCommentsOffThenDeletesTheContent() {
        signIn("13800000000")
        val page = open<AgcDetailActivity> { AgcDetailActivity.launch(it, 205) }
        // The menu view is looked up once and reused for the second menu tap.
        val more = page.findViewById<View>(R.id.ivMoreMenu)
        assertTrue(app.idleUntil { more.isShown })
        tap(more)
        // Picking 设置 opens a second dialog, which app.dialog() returns next.
        app.click(app.dialog()!!.window!!.decorView, "设置")
        val settings = app.dialog()!!
        // Plain app.tap, without the 1 s waits, flips the switch and closes the dialog. The server
        // update is awaited afterwards.
        app.tap(settings.findViewById<android.widget.Switch>(R.id.swCommentSetting))
        app.tap(settings.findViewById<View>(R.id.ivClose))
        // c is the live server record, so later reads see the changes the request made.
        val c = server.state.contents[205]!!
        assertTrue(app.idleUntil { c.allowComment == 0 })
        // The share flag stays at 1, so the switch changed only allowComment.
        assertTrue(c.isShareOnAgcList == 1)
        assertTrue(app.idleUntil { page.findViewById<View>(R.id.maskView).isShown && !page.findViewById<View>(R.id.etInput).isShown })
        tap(more)
        // Picks delete in the menu, then confirms it in the dialog that follows.
        app.tap(app.dialog()!!.findViewById<View>(R.id.tvDel))
        app.tap(app.dialog()!!.findViewById<View>(R.id.clDel))
        // The record must be marked deleted and the screen must finish.
        assertTrue(app.idleUntil { c.deleted && page.isFinishing })
    }

    @Test
    fun readComicToTheEndThenAskForPdf() {
        signIn("13800000000")
        val detail = open<AgcDetailActivity> { AgcDetailActivity.launch(it, 201) }
        assertTrue(shows(detail, "长图·AI漫画"))
        // Tapping the last ImageView inside the pager opens the reader.
        tap(AppDriver.views(detail.findViewById(R.id.viewPager2)).last { it is android.widget.ImageView })
        val reader = app.next(detail) as ComicReaderActivity
        val comic = reader.findViewById<ComicReaderView>(R.id.comicView)
        // runCatching makes an access that throws before the reader has loaded count as not ready
        // yet; the comic has 4 image URLs.
        assertTrue(app.idleUntil { runCatching { comic.realImageUrls.size == 4 }.getOrDefault(false) })
        val pages = comic.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerViewComic)
        // Each poll idles 100 ms and scrolls 300 px until the server holds 2 for (1, 201) in
        // contentRead.
        assertTrue(app.idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); pages.scrollBy(0, 300); server.state.contentRead[1L to 201L] == 2 })
        // Scrolling hid the head with the download button; a tap on a page brings it back.
        assertTrue(!reader.findViewById<View>(R.id.ivDownloadPdf).isShown)
        tap(AppDriver.views(pages).first { it.id == R.id.imageViewComic })
        assertTrue(reader.findViewById<View>(R.id.ivDownloadPdf).isShown)
        // Robolectric's PdfDocument has no native side: the export fails and the download button comes back.
        tap(reader.findViewById(R.id.ivDownloadPdf))
        // After the failed export, the button must be back and the loading view hidden.
        assertTrue(app.idleUntil { reader.findViewById<View>(R.id.ivDownloadPdf).isShown && !reader.findViewById<View>(R.id.ivLoading).isShown })
    }

    @Test
    fun comicOpensWhenItsSavedPageIsPastItsLastPage() {
        signIn("13800000000")
        // A saved read position of 10 for a comic of 4 pages points past its last page. The test
        // passes only if the reader still loads all 4 URLs.
        unnamed.AppPreferences.getInstance().putString("sp_comic_save_info", """{"201":{"comicId":201,"readPosition":10}}""")
        val detail = open<AgcDetailActivity> { AgcDetailActivity.launch(it, 201) }
        assertTrue(shows(detail, "长图·AI漫画"))
        tap(AppDriver.views(detail.findViewById(R.id.viewPager2)).last { it is android.widget.ImageView })
        val comic = (app.next(detail) as ComicReaderActivity).findViewById<ComicReaderView>(R.id.comicView)
        assertTrue(app.idleUntil { runCatching { comic.realImageUrls.size == 4 }.getOrDefault(false) })
    }

    @Test
    fun readNovelFromItsDetailPage() {
        signIn("13800000000")
        val detail = open<NovelDetailActivity> { NovelDetailActivity.launch(it, 202) }
        assertTrue(shows(detail, "书院夜话"))
        assertTrue(shows(detail, "开始阅读"))
        // Taps the TextView whose text equals 开始阅读 exactly.
        tap(AppDriver.views(detail.window.decorView).first { it is android.widget.TextView && it.text == "开始阅读" })
        // The reader is built from the intent that the detail screen recorded.
        val started = Robolectric.buildActivity(NovelReaderActivity::class.java, shadowOf(detail).nextStartedActivity).setup()
        val reader = started.get()
        assertTrue(AppDriver.texts(reader.window.decorView).toString(), shows(reader, "那一夜月色如水"))
        assertTrue(shows(reader, "第一章 月色"))
        // Running pause, stop and destroy lets the reader save its progress into preferences.
        started.pause().stop().destroy()
        // The saved progress must mention content 202, and a read must have been reported to the
        // server.
        assertTrue(app.idleUntil { unnamed.AppPreferences.getInstance().getString("sp_key_novel_info", "").contains("202") })
        assertTrue(server.state.contentRead[1L to 202L] != null)
    }

    @Test
    fun novelReaderOpensAtTheSavedPageAndKeepsIt() {
        signIn("13800000000")
        // Eighty repeated lines make chapter 0 span several pages, so that page index 2 exists.
        server.state.contents[202]!!.chapters[0].content = "那一夜月色如水，书生推开窗，看见院中落满了桂花。\n".repeat(80)
        // The saved progress for 202 is chapter 0 at pageIndex 2.
        val saved = """{"202":{"index":0,"percentage":0.5,"chapters":[{"chapterIndex":0,"percentage":0.5,"pageIndex":2}],"pageIndex":2}}"""
        unnamed.AppPreferences.getInstance().putString("sp_key_novel_info", saved)
        val detail = open<NovelDetailActivity> { NovelDetailActivity.launch(it, 202) }
        assertTrue(shows(detail, "继续阅读"))
        tap(AppDriver.views(detail.window.decorView).first { it is android.widget.TextView && it.text == "继续阅读" })
        val started = Robolectric.buildActivity(NovelReaderActivity::class.java, shadowOf(detail).nextStartedActivity).setup()
        val pageInfo = started.get().findViewById<android.widget.TextView>(R.id.tvPageInfo)
        // pageIndex 2 shows as "3/…", so the page counter is one-based.
        assertTrue(pageInfo.text.toString(), app.idleUntil { pageInfo.text.startsWith("3/") })
        started.pause().stop().destroy()
        // After destroy, the saved progress still ends in pageIndex 2.
        assertTrue(unnamed.AppPreferences.getInstance().getString("sp_key_novel_info", "").contains("\"pageIndex\":2}"))
    }

    @Test
    fun openAiBroadcastReadItsScriptAndPlayIt() {
        signIn("13800000000")
        // Registers a 60 000 ms duration for the seed audio URL, so the shadow player can prepare
        // that source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(server.baseUrl + "/files/seed/express-203.wav"), ShadowMediaPlayer.MediaInfo(60_000, 0))
        val page = open<AiBroadcastDetailActivity> { AiBroadcastDetailActivity.start5(it, 203) }
        assertTrue(shows(page, "星海快报"))
        tap(page.findViewById(R.id.tvTabScript))
        assertTrue(shows(page, "飞船已抵达第七星区。"))
        // The audio player bar must become shown.
        assertTrue(app.idleUntil { page.findViewById<View>(R.id.clAiExpressAudioPlayer).isShown })
        tap(page.findViewById(R.id.clLikeAgc))
        assertTrue(app.idleUntil { (1L to 203L) in server.state.contentLikes })
    }

    @Test
    fun browseAUsersWorksTabAndOpenOne() {
        signIn("13800000000")
        val page = open<UserInfoActivity> { UserInfoActivity.launch(it, 2) }
        assertTrue(shows(page, "作品"))
        // Selects the second tab (index 1).
        tap((page.binding as ActivityUserInfoBinding).tabLayout.getTabAt(1)!!.view)
        // Scrolls rlvContent until the work's text appears.
        assertTrue(scrollsTo(page, R.id.rlvContent, "暖暖记录的一个午后。"))
        tap(AppDriver.views(page.window.decorView).first { it is android.widget.TextView && it.text.toString() == "暖暖记录的一个午后。" })   // the work's text
        val next = shadowOf(page).nextStartedActivity
        // The tap must start AgcDetailActivity with content id 204 in its extra.
        assertTrue(next.component!!.className == AgcDetailActivity::class.java.name && next.getLongExtra("intent_agc_content_info_id", 0) == 204L)
    }

    @Test
    fun blankCommentIsRefusedAndANoticeOpensOnItsComment() {
        signIn("13800000000")
        // Posts three comments through the API before the page opens and keeps their ids in the
        // order they were posted.
        val ids = listOf("第一条", "第二条", "第三条").map { call("/api/comment/add", """{"targetType":"content","targetId":204,"content":"$it"}""")["data"].asJsonObject["id"].asLong }
        // Opens the page with the first comment's id as the third argument.
        val page = open<AgcDetailActivity> { AgcDetailActivity.launch(it, 204, ids[0]) }
        assertTrue(scrollsTo(page, R.id.rlvComments, "第三条"))
        val shown = AppDriver.texts(page.window.decorView)
        // The first comment must be listed above the third.
        assertTrue(shown.toString(), shown.indexOf("第一条") < shown.indexOf("第三条"))
        // Sends a whitespace-only comment.
        send(page, page.findViewById(R.id.etInput), "   ")
        assertTrue(org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "输入内容为空")
        // The refused comment leaves the server at 3 comments.
        assertTrue(server.state.comments.size == 3)
    }
}
