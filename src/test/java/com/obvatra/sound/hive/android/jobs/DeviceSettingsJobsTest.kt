package com.obvatra.sound.hive.android.jobs

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.obvatra.sound.hive.android.App
import com.obvatra.sound.hive.android.AppDriver
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.testing.BackendTest
import com.obvatra.sound.hive.android.view.activity.AboutActivity
import com.obvatra.sound.hive.android.view.activity.FeedBackActivity
import com.obvatra.sound.hive.android.view.activity.MainActivity
import com.obvatra.sound.hive.android.view.activity.MinorMainActivity
import com.obvatra.sound.hive.android.view.activity.MinorModeActivity
import com.obvatra.sound.hive.android.view.activity.MinorModePasswordActivity
import com.obvatra.sound.hive.android.view.activity.RetrieveMinorPswActivity
import com.obvatra.sound.hive.android.view.activity.SettingActivity
import com.obvatra.sound.hive.android.widget.CustomConfirmBtnView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Jobs J64-J69 (speaker and figure cards) and J84-J88 (settings, feedback, minor mode). */
class DeviceSettingsJobsTest : BackendTest() {
    private fun <T : Activity> open(cls: Class<T>, i: Intent = Intent()): T =
        Robolectric.buildActivity(cls, i.setClass(App.getInstance(), cls)).setup().get()
    private fun until(done: () -> Boolean) = app.idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); done() }
    private fun texts(a: Activity) = AppDriver.texts(a.window.decorView)
    private fun shows(a: Activity, vararg t: String) = until { texts(a).containsAll(t.toList()) }
    private fun toastSays(t: String) = until { ShadowToast.getTextOfLatestToast()?.toString() == t }
    private fun tap(a: Activity, id: Int) = a.findViewById<View>(id).performClick()
    private fun user(id: Long) = server.state.users[id]!!

    /** Types a 4-digit password on the password screen [a] and returns the screen it leads to. */
    private fun typePwd(a: Activity, pwd: String): Activity? {
        a.findViewById<EditText>(R.id.etHiddenPwd).setText(pwd)
        return app.next(a)
    }

    @Before
    fun upForAMinute() = ShadowSystemClock.advanceBy(Duration.ofMinutes(1))

    @Test
    fun settingsShowCacheClearItAndAbout() {
        signIn()
        val s = open(SettingActivity::class.java)
        assertTrue(s.findViewById<TextView>(R.id.tvCacheSize).text.isNotEmpty())
        tap(s, R.id.tvClearCache)
        assertTrue(toastSays("清理成功"))
        tap(s, R.id.tvAbout)
        val about = app.next(s) as AboutActivity
        assertTrue(texts(about).toString(), texts(about).any { it.startsWith("v") })
    }

    @Test
    fun sendFeedback() {
        val me = signIn()
        val s = open(SettingActivity::class.java)
        tap(s, R.id.tvFeedBack)
        val fb = app.next(s) as FeedBackActivity
        fb.findViewById<EditText>(R.id.etContent).setText("声音太小")
        fb.findViewById<EditText>(R.id.etContactPhone).setText("13900000001")
        fb.findViewById<CustomConfirmBtnView>(R.id.btnConfirm).clickButton()
        assertTrue(toastSays("提交成功"))
        val sent = server.state.feedback.single()
        assertEquals(listOf(me, "声音太小", "13900000001"), listOf(sent["userId"], sent["content"], sent["contact"]))
        assertTrue(fb.isFinishing)
    }

    @Test
    fun turnOnMinorModeSettingAPassword() {
        val me = signIn()
        val s = open(SettingActivity::class.java)
        tap(s, R.id.tvMinorMode)
        val mode = app.next(s) as MinorModeActivity
        tap(mode, R.id.btnStartMinorMode)
        val set = app.next(mode) as MinorModePasswordActivity
        val confirm = typePwd(set, "1234") as MinorModePasswordActivity
        assertTrue(typePwd(confirm, "1234") is MinorMainActivity)
        assertEquals(1, user(me).juvenileMode)
        assertEquals("1234", user(me).juvenilePwd)
    }

    private fun minorUser(): Long {
        val me = signIn()
        call("/api/userCenter/userSetJuvenileMode", """{"juvenileMode":1,"juvenileModePassword":"1234"}""")
        return me
    }

    @Test
    fun useTheAppInMinorMode() {
        val me = minorUser()
        val main = open(MinorMainActivity::class.java)
        assertTrue(texts(main).toString(), shows(main, "月下书生", "星海船长"))
        assertTrue(!texts(main).contains("暖暖"))
        tap(main, R.id.clMine)
        assertTrue(texts(main).toString(), shows(main, "UID：U$me"))
    }

    @Test
    fun changeThenExitMinorModePassword() {
        val me = minorUser()
        val main = open(MinorMainActivity::class.java)
        tap(main, R.id.clMine)
        tap(main, R.id.tvChangePwd)
        val old = app.next(main) as MinorModePasswordActivity
        val set = typePwd(old, "1234") as MinorModePasswordActivity
        val confirm = typePwd(set, "5678") as MinorModePasswordActivity
        assertTrue(typePwd(confirm, "5678") is MinorMainActivity)
        assertEquals("5678", user(me).juvenilePwd)

        tap(main, R.id.btnExitMinorMode)
        val exit = app.next(main) as MinorModePasswordActivity
        tap(exit, R.id.tvRetrievePsw)
        val retrieve = app.next(exit) as RetrieveMinorPswActivity
        assertTrue(texts(retrieve).toString(), texts(retrieve).any { it.contains("U$me") })
        assertTrue(typePwd(exit, "5678") is MainActivity)
        assertEquals(2, user(me).juvenileMode)
    }
}
