/*
 * Drives a first start against a BackendServer: the consent dialog, SMS sign-in to MainActivity,
 * then a relaunch that is expected to go straight to MainActivity. A second test declines consent
 * and checks that the splash finishes and the process is killed. The driver and server are closed
 * after each test.
 */
package com.obvatra.sound.hive.android

import android.os.Process
import android.view.View
import backend.BackendServer
import com.obvatra.sound.hive.android.view.activity.LoginPhoneActivity
import com.obvatra.sound.hive.android.view.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowProcess
import unnamed.AppPreferences

@RunWith(RobolectricTestRunner::class)
class LaunchFlowTest {
    /**
     * JUnit creates a new instance for each test, so each test gets its own freshly started
     * server.
     */
    private val server = BackendServer().start()
    private val app = AppDriver(server)

    @After
    fun tearDown() {
        app.close()
        server.stop()
    }

    @Test
    fun firstStartAsksConsentThenSmsLoginReachesMainAndSecondStartGoesStraightThere() {
        val splash = app.launch()
        val consent = app.dialog()!!.window!!.decorView
        // The consent dialog must offer the agreeing option that is clicked next, and the message
        // lists its texts if it does not.
        assertTrue(AppDriver.texts(consent).toString(), AppDriver.texts(consent).contains("同意"))
        app.click(consent, "同意")
        // Sign-in starts only after the dialog that follows consent shows its sign-in option.
        assertTrue(app.idleUntil { app.dialog()?.let { AppDriver.texts(it.window!!.decorView).contains("其他手机号登录") } == true })
        val main = app.signInBySms(splash, "13912345678")
        assertTrue(main is MainActivity)
        for (id in listOf(R.id.clHome, R.id.clCreate, R.id.clIm, R.id.clMine))
            assertEquals(View.VISIBLE, main!!.findViewById<View>(id).visibility)
        // A non-empty user token must have been saved in preferences by the sign-in.
        assertTrue(AppPreferences.getInstance().getString("sp_user_token", "").isNotEmpty())

        // A second launch in the same test, with consent given and a token stored, must lead to
        // MainActivity.
        assertTrue(app.next(app.launch()) is MainActivity)
    }

    @Test
    fun disagreeingClosesTheApp() {
        val splash = app.launch()
        app.click(app.dialog()!!.window!!.decorView, "不同意")
        assertTrue(splash.isFinishing)
        // ShadowProcess only records the kill, so the JVM running the tests keeps going.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
    }
}
