package com.obvatra.sound.hive.android

import android.app.Activity
import android.view.View
import backend.BackendServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Starts the app from its launcher against the replacement backend (started here) and prints every
 * screen it reaches: consent, one-click page, SMS sign-in, then the main screen's four tabs.
 * Not part of the test suite; run: mvn -o -q test -Dtest=AppRunner
 */
@RunWith(RobolectricTestRunner::class)
class AppRunner {
    @Test
    fun run() {
        val server = BackendServer().start()
        val app = AppDriver(server)
        fun show(name: String, root: View) = println("== $name\n   " + AppDriver.texts(root).joinToString(" | "))
        fun show(a: Activity) = show(a.javaClass.simpleName, a.window.decorView)
        fun showDialog() = app.dialog()?.let { show("  (dialog) " + it.javaClass.simpleName, it.window!!.decorView) }
        val splash = app.launch()
        show(splash)
        showDialog()
        app.click(app.dialog()!!.window!!.decorView, "同意")
        app.idleUntil { app.dialog()?.let { AppDriver.texts(it.window!!.decorView).contains("其他手机号登录") } == true }
        showDialog()
        val main = app.signInBySms(splash, "13912345678") { show(it) } ?: return println("sign-in reached no screen")
        for (tab in listOf(R.id.clHome, R.id.clCreate, R.id.clIm, R.id.clMine)) {
            app.tap(main.findViewById<View>(tab))
            app.idleUntil(1500) { false }
            show(main)
        }
        server.stop()
    }
}
