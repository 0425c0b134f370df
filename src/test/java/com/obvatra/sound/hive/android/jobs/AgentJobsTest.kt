package com.obvatra.sound.hive.android.jobs

import android.app.Activity
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.CheckBox
import android.widget.Switch
import androidx.recyclerview.widget.RecyclerView
import com.obvatra.sound.hive.android.App
import com.obvatra.sound.hive.android.AppDriver
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.databinding.ActivityReportBinding
import com.obvatra.sound.hive.android.testing.BackendTest
import com.obvatra.sound.hive.android.view.activity.AgentDetailActivity
import com.obvatra.sound.hive.android.view.activity.ReportActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.time.Duration

/** Jobs J34-J44: an agent's profile and its social side. */
class AgentJobsTest : BackendTest() {

    /** The screen that [start] opens from a plain host activity, started for real. */
    private fun <T : Activity> open(start: (Activity) -> Unit): T {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        start(host)
        @Suppress("UNCHECKED_CAST") return app.next(host) as T
    }

    /** Opens [start]'s screen; the clock moves on so the screens' click throttles (measured from boot) let taps through. */
    private fun detail(agentId: Long): AgentDetailActivity = open<AgentDetailActivity> { AgentDetailActivity.launchById(it, agentId) }.also { later(1000) }

    private fun root(a: Activity) = a.window.decorView

    private fun shows(root: View, vararg t: String) = app.idleUntil { AppDriver.texts(root).containsAll(t.toList()) }

    private fun dialogRoot() = app.dialog()!!.window!!.decorView

    /** The detail screen of [agentId] once its header is shown, with its "more" menu open. */
    private fun moreMenu(agentId: Long): AgentDetailActivity {
        val a = detail(agentId)
        app.idleUntil { AppDriver.texts(root(a)).contains("ID: A$agentId") }
        a.binding.ivVrMore.performClick()
        return a
    }

    private fun later(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun viewAnAgentsProfileAndLikeItsContent() {
        val me = signIn()
        val a = detail(101)
        assertTrue(AppDriver.texts(root(a)).toString(),
            shows(root(a), "月下书生", "ID: A101", "官方账号", "评论", "书生与你在月下对诗，四格漫画。", "一个关于书院的短篇故事。"))
        val card = (a.binding.rlvContent as RecyclerView).getChildAt(1)
        card.findViewById<View>(R.id.clZan).performClick()
        assertTrue(app.idleUntil { synchronized(server.state) { (me to 201L) in server.state.contentLikes } })
    }

    @Test
    fun shareAnAgentPosterAndSaveItToTheGallery() {
        signIn()
        moreMenu(101)
        app.click(dialogRoot(), "分享智能体")
        assertTrue(shows(dialogRoot(), "月下书生", "@官方账号"))
        later(300)
        val saved = ByteArrayOutputStream()   // the media store's file for the first picture inserted
        shadowOf(App.getInstance().contentResolver).registerOutputStream(Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/1"), saved)
        dialogRoot().findViewById<View>(R.id.clShareToGallery).performClick()
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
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
        (b.rlvContent as RecyclerView).getChildAt(0).findViewById<CheckBox>(R.id.checkBox).isChecked = true
        (b.rlvReasons as RecyclerView).getChildAt(2).findViewById<CheckBox>(R.id.checkBox).isChecked = true
        b.etReportMsg.setText("不合适")
        b.btnConfirm.clickButton()
        assertTrue(app.idleUntil { synchronized(server.state) { server.state.reports.isNotEmpty() } })
        val report = server.state.reports[0]
        assertEquals(listOf(me, 101L, listOf("3"), listOf("1"), "不合适"),
            listOf(report["reporterId"], report["agentId"], report["reasonTypeList"], report["contentTypeList"], report["description"]))
    }

    @Test
    fun makeMyAgentPrivateAndCloseItsComments() {
        signIn("13800000000")
        moreMenu(104)
        app.click(dialogRoot(), "权限设置")
        val d = dialogRoot()
        d.findViewById<Switch>(R.id.swPublicSetting).isChecked = false
        d.findViewById<Switch>(R.id.swCommentSetting).isChecked = false
        d.findViewById<View>(R.id.ivClose).performClick()
        val agent = server.state.agents[104]!!
        assertTrue(app.idleUntil { agent.isPublic == 0 && agent.role.allowComment == 0 })
    }
}
