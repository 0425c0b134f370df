/*
 * Drives an agent's profile screens end to end against the server that BackendTest provides. It
 * covers the detail page, liking works, sharing a poster to the gallery, reporting, privacy
 * switches, the about page and subscribing, persona settings, comments, moments, and
 * animated-avatar styles. Each test signs in and opens a screen either from a plain host activity
 * or from the previous screen through app.next. It taps views as a user would, then checks both
 * the texts on screen and the server's recorded state. The helpers wait through idleUntil or move
 * the main looper's clock with later, so throttled taps can pass.
 */
package com.obvatra.sound.hive.android.jobs

import android.app.Activity
import backend.FileData
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obvatra.sound.hive.android.App
import com.obvatra.sound.hive.android.AppDriver
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.databinding.ActivityAgentCommentBinding
import com.obvatra.sound.hive.android.databinding.ActivityDynamicAvatarBinding
import com.obvatra.sound.hive.android.databinding.ActivityDynamicAvatarPreviewBinding
import com.obvatra.sound.hive.android.databinding.ActivityDynamicBinding
import com.obvatra.sound.hive.android.databinding.ActivityDynamicDetailBinding
import com.obvatra.sound.hive.android.databinding.ActivityImSettingBinding
import com.obvatra.sound.hive.android.databinding.ActivityReportBinding
import com.obvatra.sound.hive.android.testing.BackendTest
import com.obvatra.sound.hive.android.view.activity.AboutAgentActivity
import com.obvatra.sound.hive.android.view.activity.AgentCommentActivity
import com.obvatra.sound.hive.android.view.activity.dynamic.DynamicActivity
import com.obvatra.sound.hive.android.view.activity.dynamic.DynamicDetailActivity
import com.obvatra.sound.hive.android.view.activity.AgentDetailActivity
import com.obvatra.sound.hive.android.view.activity.DynamicAvatarActivity
import com.obvatra.sound.hive.android.view.activity.DynamicAvatarPreviewActivity
import com.obvatra.sound.hive.android.view.activity.ImSettingActivity
import com.obvatra.sound.hive.android.view.activity.ReportActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.time.Duration

/** An agent's profile and its social side. */
class AgentJobsTest : BackendTest() {

    /** The screen that [start] opens from a plain host activity, started for real. */
    private fun <T : Activity> open(start: (Activity) -> Unit): T {
        // A bare Activity that is fully set up serves only to run start; the screen it launches is
        // then taken through app.next.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        start(host)
        // The cast to an erased T is not checked here, so a wrong type fails only where the result
        // is used as T.
        @Suppress("UNCHECKED_CAST") return app.next(host) as T
    }

    /** Opens [start]'s screen; the clock moves on so the screens' click throttles (measured from boot) let taps through. */
    private fun detail(agentId: Long): AgentDetailActivity = open<AgentDetailActivity> { AgentDetailActivity.launchById(it, agentId) }.also { later(1000) }

    private fun root(a: Activity) = a.window.decorView

    /**
     * Returns idleUntil's result, true once every given text appears together, which the tests
     * assert on.
     */
    private fun shows(root: View, vararg t: String) = app.idleUntil { AppDriver.texts(root).containsAll(t.toList()) }

    /**
     * Throws if no dialog is showing.
     */
    private fun dialogRoot() = app.dialog()!!.window!!.decorView

    /** The detail screen of [agentId] once its header is shown, with its "more" menu open. */
    private fun moreMenu(agentId: Long): AgentDetailActivity {
        val a = detail(agentId)
        // Waits for the header's ID line, which shows the agent id after an A prefix, before the
        // more button is tapped.
        app.idleUntil { AppDriver.texts(root(a)).contains("ID: A$agentId") }
        app.tap(a.binding.ivVrMore)
        return a
    }

    /**
     * Runs the main-looper tasks due within ms of virtual time, moving the clock forward by that
     * much.
     */
    private fun later(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** A user's scroll down [list] until [text] comes into view. */
    private fun scrollsTo(list: RecyclerView, text: String) = app.idleUntil {
        // Each miss scrolls 100 px and lets 20 ms pass so new rows can bind; the block returns
        // false to keep waiting, and idleUntil bounds the loop.
        AppDriver.texts(list).contains(text) || run { list.scrollBy(0, 100); later(20); false }
    }

    /** The row of [list] that shows [text] now (rows are replaced when their item changes). */
    private fun row(list: RecyclerView, text: String): View {
        // Waiting first means the row found is the current one, not one still animating out.
        later(500)   // change animations end
        // Looks only at attached rows; first throws NoSuchElementException when none shows the
        // text.
        return (0 until list.childCount).map { list.getChildAt(it) }.first { text in AppDriver.texts(it) }
    }

    @Test
    fun viewAnAgentsProfileAndLikeItsContent() {
        val me = signIn()
        val a = detail(101)
        assertTrue(AppDriver.texts(root(a)).toString(),
            shows(root(a), "月下书生", "ID: A101", "官方账号", "评论", "书生与你在月下对诗，四格漫画。"))
        val works = a.binding.rlvContent as RecyclerView
        assertTrue(AppDriver.texts(root(a)).toString(), scrollsTo(works, "一个关于书院的短篇故事。"))   // the works sit below the header
        // The like button of the matching work row is expected to record the pair of this user and
        // content 201.
        app.tap(row(works, "书生与你在月下对诗，四格漫画。").findViewById<View>(R.id.clZan))
        // The state is read under its own monitor, the lock the server answers under.
        assertTrue(app.idleUntil { synchronized(server.state) { (me to 201L) in server.state.contentLikes } })
    }

    @Test
    fun shareAnAgentPosterAndSaveItToTheGallery() {
        signIn()
        moreMenu(101)
        app.click(dialogRoot(), "分享智能体")
        assertTrue(shows(dialogRoot(), "月下书生", "@官方账号"))
        later(300)
        // Robolectric's content resolver writes to a stream registered for that exact URI, so the
        // test expects the inserted picture to get id 1.
        val saved = ByteArrayOutputStream()   // the media store's file for the first picture inserted
        shadowOf(App.getInstance().contentResolver).registerOutputStream(Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/1"), saved)
        app.tap(dialogRoot().findViewById<View>(R.id.clShareToGallery))
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        // The saved bytes must decode to a bitmap wider than 100 px, which shows a real image was
        // written rather than an empty file.
        assertTrue(BitmapFactory.decodeByteArray(saved.toByteArray(), 0, saved.size()).width > 100)
    }

    @Test
    fun reportAnAgent() {
        val me = signIn()
        val a = moreMenu(101)
        app.click(dialogRoot(), "举报")
        val r = app.next(a) as ReportActivity
        assertTrue(shows(root(r), "头像", "色情低俗"))
        val b = r.binding as ActivityReportBinding
        // The confirm button is expected to stay disabled until a content item and a reason are
        // both checked.
        assertTrue(!b.btnConfirm.getEnableClick())   // nothing picked yet
        (b.rlvContent as RecyclerView).getChildAt(0).findViewById<CheckBox>(R.id.checkBox).isChecked = true
        (b.rlvReasons as RecyclerView).getChildAt(2).findViewById<CheckBox>(R.id.checkBox).isChecked = true
        assertTrue(b.btnConfirm.getEnableClick())
        b.etReportMsg.setText("不合适")
        app.tap(b.btnConfirm)
        assertTrue(app.idleUntil { synchronized(server.state) { server.state.reports.isNotEmpty() } })
        // The first and only report recorded by the server.
        val report = server.state.reports[0]
        // Checking content row 0 and reason row 2 is expected to send contentTypeList ["1"] and
        // reasonTypeList ["3"], as strings.
        assertEquals(listOf(me, 101L, listOf("3"), listOf("1"), "不合适"),
            listOf(report["reporterId"], report["agentId"], report["reasonTypeList"], report["contentTypeList"], report["description"]))
    }

    @Test
    fun makeMyAgentPrivateAndCloseItsComments() {
        // The test name treats agent 104 as belonging to the user with this number.
        signIn("13800000000")
        moreMenu(104)
        app.click(dialogRoot(), "权限设置")
        val d = dialogRoot()
        // Both switches are set in the dialog, and then the dialog is closed; after that the
        // server record must show 0 for both the public flag and the comment flag.
        d.findViewById<Switch>(R.id.swPublicSetting).isChecked = false
        d.findViewById<Switch>(R.id.swCommentSetting).isChecked = false
        app.tap(d.findViewById<View>(R.id.ivClose))
        // The wait below polls the fields of this record, so the server must update that same
        // object.
        val agent = server.state.agents[104]!!
        assertTrue(app.idleUntil { agent.isPublic == 0 && agent.role.allowComment == 0 })
    }

    @Test
    fun readAnAgentsWorldViewAndSubscribeToItsAuthor() {
        val me = signIn()
        // The more menu is dismissed so the About entry on the detail screen itself can be
        // clicked.
        val a = moreMenu(101).also { app.dialog()!!.dismiss() }
        app.click(root(a), "关于")
        val about = app.next(a) as AboutAgentActivity
        assertTrue(AppDriver.texts(root(about)).toString(), shows(root(about), "月下书生", "一位爱读诗的书生，说话文雅，喜欢用典故。",
            "在下月下书生，今夜月色正好，可愿与我对诗一首？", "沉稳男声", "官方账号", "4 个智能体", "0 粉丝", "订阅"))
        app.click(root(about), "订阅")
        assertTrue(shows(root(about), "已订阅"))
        // The pair names user 2, not agent 101: per the test name, the subscription goes to the
        // agent's author.
        assertTrue((me to 2L) in server.state.subscriptions)
    }

    @Test
    fun setHowMyAgentAddressesAndTreatsMe() {
        val me = signIn()
        backend.credit(server.state, me, 300, 3, "充值", "recharge")   // a custom agent costs 300
        // Creates a custom agent through the API as the signed-in user and takes its new id from
        // data.id.
        val id = call("/api/agent/create/createAgent", """{"roleName":"小雨","chatBg":"{{user}}的同桌{{agentName}}"}""")["data"].asJsonObject["id"].asLong
        val a = moreMenu(id).also { app.dialog()!!.dismiss() }
        app.click(root(a), "关于")
        val about = app.next(a) as AboutAgentActivity
        assertTrue(shows(root(about), "设置你的称呼"))
        app.tap(about.findViewById<View>(R.id.clUserName))
        val set = app.next(about) as ImSettingActivity
        val b = set.binding as ActivityImSettingBinding
        b.etName.setText("阿明")
        app.tap(b.clGenderMale)
        b.etIntro.setText("喜欢下雨天")
        app.tap(b.btnConfirm)
        assertTrue(shows(root(about), "阿明", "男", "喜欢下雨天"))
        // Choosing the male option is expected to be stored as "1", and the settings are keyed by
        // the pair of user and agent.
        assertEquals(listOf("阿明", "1", "喜欢下雨天"), server.state.designSettings[me to id]!!.let {
            listOf(it["nameOfAgentToUser"], it["genderTypeOfAgentToUser"], it["chatBgOfAgentToUser"]) })
    }

    @Test
    fun readLikeAndReplyToCommentsOnAnAgent() {
        signIn("13900000002")
        // Another user writes the first comment, so the user who signs in next likes and replies
        // to someone else's comment.
        val first = call("/api/comment/add", """{"content":"写得真好","targetType":"agent","targetId":101}""")["data"].asJsonObject["id"].asLong
        val me = signIn()
        val a = moreMenu(101).also { app.dialog()!!.dismiss() }
        app.tap(a.findViewById<View>(R.id.tvAgentComment))
        val c = app.next(a) as AgentCommentActivity
        assertTrue(shows(root(c), "月下书生", "写得真好"))
        val b = c.binding as ActivityAgentCommentBinding
        // Row 0 is that comment, the only one on agent 101 here.
        val row = (b.rlvComments as RecyclerView).getChildAt(0)
        app.tap(row.findViewById<View>(R.id.clLike))
        app.tap(row.findViewById<View>(R.id.clHead))
        b.etInput.setText("同感")
        // The reply is sent through the IME send action on the input, not through a button.
        b.etInput.onEditorAction(EditorInfo.IME_ACTION_SEND)
        assertTrue(shows(root(c), "同感"))
        // last() takes the newest reply only if the server's comment map keeps insertion order.
        val reply = server.state.comments.values.last()
        // The reply is expected to carry the first comment as its parent, after the head of that
        // row was tapped.
        assertEquals(listOf(me, "同感", first), listOf(reply.userId, reply.content, reply.parentId))
        assertTrue((me to first) in server.state.commentLikes)
    }

    @Test
    fun browseALinkedAgentsMomentsLikeAndComment() {
        val me = signIn()
        // The user is linked to agent 101 before its moments screen is opened.
        call("/api/memberAgentGrade/create", """{"agentId":101}""")
        val a = moreMenu(101).also { app.dialog()!!.dismiss() }
        app.click(root(a), "动态")
        val d = app.next(a) as DynamicActivity
        assertTrue(shows(root(d), "今夜读到一句好诗：海上生明月，天涯共此时。", "书院的桂花开了。"))
        val moments = (d.binding as ActivityDynamicBinding).rlvMsg as RecyclerView
        app.tap(row(moments, "今夜读到一句好诗：海上生明月，天涯共此时。").findViewById<View>(R.id.ivZan))
        assertTrue(app.idleUntil { (me to 301L) in synchronized(server.state) { server.state.momentLikes } })
        // The row is looked up again on each check because the list replaces a row whose item
        // changed.
        assertTrue(app.idleUntil { row(moments, "今夜读到一句好诗：海上生明月，天涯共此时。").findViewById<View>(R.id.tvReplyName).isShown })   // the card, redrawn, names who liked it
        app.tap(row(moments, "今夜读到一句好诗：海上生明月，天涯共此时。").findViewById<View>(R.id.ivComment))
        app.idleUntil { app.dialog() != null }
        val input = app.dialog()!!.findViewById<EditText>(R.id.etComment)
        input.setText("好诗")
        input.onEditorAction(EditorInfo.IME_ACTION_SEND)
        // Comments are shown as a name, a colon and the text, so only the ending is matched.
        assertTrue(app.idleUntil { AppDriver.texts(root(d)).any { it.endsWith(": 好诗") } })
        assertEquals("好诗", server.state.momentComments.first { it.userId == me }.content)
    }

    @Test
    fun viewOneMomentLikeUnlikeAndComment() {
        signIn("13900000002")
        val theirs = call("/api/momentComment/add", """{"content":"真美","targetType":"moment","targetId":301}""")["data"].asJsonObject["id"].asLong
        val me = signIn()
        // Opens moment 301 and passes the other user's comment id as the second argument.
        val d = open<DynamicDetailActivity> { DynamicDetailActivity.start(it, 301, theirs) }
        val b = d.binding as ActivityDynamicDetailBinding
        assertTrue(shows(root(d), "今夜读到一句好诗：海上生明月，天涯共此时。", "月下书生"))
        assertTrue(AppDriver.texts(root(d)).any { it.endsWith("真美") })
        app.tap(b.ivZan)
        assertTrue(app.idleUntil { b.tvReplyName.isShown && b.tvReplyName.text.contains("用户") })
        assertTrue((me to 301L) in server.state.momentLikes)
        Thread.sleep(600)   // this screen's buttons let one tap through per 600 ms of wall-clock time
        app.tap(b.ivZan)
        assertTrue(app.idleUntil { !b.tvReplyName.isShown })
        // Empty, because this user's like is the only one on moment 301 in this test.
        assertTrue(server.state.momentLikes.isEmpty())
        app.tap(b.ivComment)
        app.idleUntil { app.dialog() != null }
        val input = app.dialog()!!.findViewById<EditText>(R.id.etComment)
        input.setText("我也喜欢")
        input.onEditorAction(EditorInfo.IME_ACTION_SEND)
        assertTrue(app.idleUntil { AppDriver.texts(root(d)).any { it.endsWith("我也喜欢") } })
        assertTrue(server.state.momentComments.any { it.userId == me && it.content == "我也喜欢" })
    }

    @Test
    fun chooseMyAgentsAnimatedAvatarStyle() {
        signIn("13800000000")
        val a = moreMenu(104).also { app.dialog()!!.dismiss() }
        app.click(root(a), "动态形象")
        val d = app.next(a) as DynamicAvatarActivity
        val b = d.binding as ActivityDynamicAvatarBinding
        assertTrue(shows(root(d), "启用"))
        app.tap(b.tvApplyAction)
        assertTrue(shows(root(d), "停用"))
        // Enabling style 403 is expected to mark it enabled and set agent 104's background video
        // to that style's file.
        assertTrue(server.state.dynamicStyles[403]!!.isEnable)
        assertTrue(server.state.agents[104]!!.role.animateBgVideoUrl!!.endsWith("/files/seed/ani-403.mp4"))
    }

    @Test
    fun previewApplyAndDownloadAnAnimatedAvatarVideo() {
        signIn("13800000000")
        // Like detail, moves the clock a second forward before any tap so the screen's throttle
        // lets taps through.
        val p = open<DynamicAvatarPreviewActivity> { DynamicAvatarPreviewActivity.start(it, 403, null) }.also { later(1000) }
        val b = p.binding as ActivityDynamicAvatarPreviewBinding
        assertTrue(shows(root(p), "启用"))
        app.tap(b.tvApplyAction)
        assertTrue(shows(root(p), "停用"))
        assertTrue(server.state.dynamicStyles[403]!!.isEnable)
        val video = byteArrayOf(0, 0, 0, 20) + "ftypisom".toByteArray() + byteArrayOf(0, 0, 2, 0) + "isom".toByteArray()
        // Replaces the file the server serves for this style's video; the saved copy must match
        // these bytes exactly.
        synchronized(server.state) { server.state.files["seed/ani-403.mp4"] = FileData("video/mp4", video) }
        val saved = ByteArrayOutputStream()   // the media store's file for the first video inserted
        shadowOf(App.getInstance().contentResolver).registerOutputStream(Uri.parse("${MediaStore.Video.Media.EXTERNAL_CONTENT_URI}/1"), saved)
        app.tap(b.ivDownload)
        assertTrue(app.idleUntil { ShadowToast.getTextOfLatestToast() == "已保存到相册" })
        assertArrayEquals(video, saved.toByteArray())
    }

    @Test
    fun theFirstCommentOnAMomentWithNoLikesOrCommentsIsShown() {
        signIn()
        // Opens moment 302 without a comment id; the test name treats it as having no likes or
        // comments.
        val d = open<DynamicDetailActivity> { DynamicDetailActivity.start(it, 302) }
        assertTrue(shows(root(d), "书院的桂花开了。"))
        app.tap((d.binding as ActivityDynamicDetailBinding).ivComment)
        app.idleUntil { app.dialog() != null }
        val input = app.dialog()!!.findViewById<EditText>(R.id.etComment)
        input.setText("好香")
        input.onEditorAction(EditorInfo.IME_ACTION_SEND)
        assertTrue(app.idleUntil { AppDriver.texts(root(d)).any { it.endsWith("好香") } })
    }

    @Test
    fun anExpandedIntroCanStillBeCollapsedAfterFollowing() {
        // Three lines against the two shown when folded, so the expand arrow must appear.
        server.state.agents[102]!!.role.roleIntroduction = "驾驶星际飞船的船长。\n勇敢果断。\n见过无数星球。"   // three lines: more than the two shown
        val me = signIn()
        val a = detail(102)
        val (arrow, intro) = a.findViewById<View>(R.id.ivArrow) to a.findViewById<TextView>(R.id.tvAgentIntro)
        assertTrue(app.idleUntil { arrow.isShown })
        app.tap(arrow)
        // Expanding is seen as the intro laying out all three lines.
        assertTrue(app.idleUntil { intro.lineCount == 3 })
        app.tap(a.findViewById(R.id.tvFollow))
        // Both the server's follow record and the redrawn label must arrive before the arrow is
        // checked again.
        assertTrue(app.idleUntil { (me to 102L) in synchronized(server.state) { server.state.agentFollows } && "已关注" in AppDriver.texts(root(a)) })
        assertTrue(arrow.isShown)
        app.tap(arrow)
        // Following must not leave the intro stuck open: a second tap on the arrow folds it back
        // to two lines.
        assertTrue(app.idleUntil { intro.lineCount == 2 })
    }
}
