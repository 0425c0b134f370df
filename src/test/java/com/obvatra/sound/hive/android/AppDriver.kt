package com.obvatra.sound.hive.android

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Looper
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.WindowManagerGlobal
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.test.platform.app.InstrumentationRegistry
import backend.BackendServer
import com.bumptech.glide.Glide
import com.obvatra.sound.hive.android.databinding.ActivityPhoneLoginBinding
import com.obvatra.sound.hive.android.view.activity.LoginPhoneActivity
import com.obvatra.sound.hive.android.view.activity.SplashActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import com.obvatra.sound.hive.android.clipimage.ClipImageActivity
import java.time.Duration
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowSystemClock
import unnamed.AppPreferences

/** Drives the app from its launcher against the replacement backend, as a user would. */
class AppDriver(val server: BackendServer) {
    init {
        AppPreferences.getInstance().putString("sp_base_env_url", server.baseUrl + "/")
        val cm = App.getInstance().getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        App.getInstance().registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(a: Activity, state: Bundle?) { opened += a }
            override fun onActivityDestroyed(a: Activity) { opened -= a }
            override fun onActivityStarted(a: Activity) {}
            override fun onActivityResumed(a: Activity) {}
            override fun onActivityPaused(a: Activity) {}
            override fun onActivityStopped(a: Activity) {}
            override fun onActivitySaveInstanceState(a: Activity, state: Bundle) {}
        })
    }

    /** The screens this test opened that are not destroyed yet, oldest first. */
    private val opened = mutableListOf<Activity>()

    /** Runs the main looper until [done] holds (background requests finish meanwhile). */
    fun idleUntil(timeoutMs: Long = 15_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            if (System.currentTimeMillis() > end) return false
            Thread.sleep(10)
        }
    }

    /**
     * Ends a test with nothing of it still running: waits until the server has answered every request and
     * the main looper has stayed idle a while, destroys the screens the test opened (their observers go) and
     * waits again, lets Glide finish its loads, runs what they posted, then closes every window (screens,
     * dialogs, pop-ups), so that nothing late draws into the next test.
     */
    fun close() {
        val looper = shadowOf(Looper.getMainLooper())
        fun settle() {
            var quiet = 0
            val end = System.currentTimeMillis() + 10_000
            while (quiet < 10 && System.currentTimeMillis() < end) {
                looper.idle()
                Thread.sleep(20)
                if (server.busy == 0 && looper.isIdle) quiet++ else quiet = 0
            }
        }
        settle()
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        for (a in opened.reversed()) {
            if (a.isResumed) instrumentation.callActivityOnPause(a)
            instrumentation.callActivityOnDestroy(a)
        }
        settle()
        Glide.tearDown()
        looper.idle()
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { runCatching { it.dismiss() } }
        val windows = WindowManagerGlobal.getInstance()
        windows.windowViews.forEach { runCatching { windows.removeView(it, true) } }
        looper.idle()
    }

    fun launch(): Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    /** The next screen of the app [from] opened (started for real), or null when none opened in time. */
    fun next(from: Activity): Activity? {
        var intent: android.content.Intent? = null
        idleUntil { shadowOf(from).nextStartedActivity?.takeIf { it.component != null }?.also { intent = it } != null }
        val i = intent ?: return null
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(i.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, i).setup().get()
    }

    /** The crop screen that [from] started for a result: confirms the crop as framed and hands back its result, the cropped file. */
    fun crop(from: Activity): android.net.Uri? {
        var req: ShadowActivity.IntentForResult? = null
        idleUntil { shadowOf(from).nextStartedActivityForResult?.takeIf { it.intent.component?.className == ClipImageActivity::class.java.name }?.also { req = it } != null }
        generateSequence { shadowOf(from).nextStartedActivity }.first { it.component == req!!.intent.component }   // taken off the started list too
        val clip = Robolectric.buildActivity(ClipImageActivity::class.java, req!!.intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))   // a frame: the crop view gets its size
        tap(clip.findViewById<View>(R.id.tvSure))
        shadowOf(from).receiveResult(req!!.intent, shadowOf(clip).resultCode, shadowOf(clip).resultIntent)
        return shadowOf(clip).resultIntent?.data
    }

    /**
     * Taps [v] as a user does, later than the app's click throttle allows: scrolls it into sight, then sends a
     * touch (down, then up) to its window at the centre of where it sits. Fails when [v] is hidden or 0 x 0;
     * a view lying over it takes the touch instead.
     */
    fun tap(v: View) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))   // a frame: the screen is laid out
        check(v.isShown && v.width > 0 && v.height > 0) {
            "can't tap ${runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull()} (${v.javaClass.simpleName}): shown ${v.isShown}, ${v.width} x ${v.height}"
        }
        v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val x = at[0] + v.width / 2f
        val y = at[1] + v.height / 2f
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            MotionEvent.obtain(t, t, action, x, y, 0).also { v.rootView.dispatchTouchEvent(it) }.recycle()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    fun click(root: View, text: String) = tap(views(root).first { it is TextView && it.text.toString() == text })

    /** The one-click page's "other number" entry, then the SMS sign-in with the code the server sent. */
    fun signInBySms(splash: Activity, phone: String, seen: (Activity) -> Unit = {}): Activity? {
        click(dialog()!!.window!!.decorView, "其他手机号登录")
        val login = next(splash) as LoginPhoneActivity
        seen(login)
        val b = login.binding as ActivityPhoneLoginBinding
        b.etPhoneNumber.setText(phone)
        tap(b.tvSendCode)
        idleUntil { server.lastSmsCode(phone) != null }
        b.etPhoneCode.setText(server.lastSmsCode(phone))
        tap(b.ivSelect)
        tap(b.tvLogin)
        return next(login)
    }

    companion object {
        fun views(v: View): List<View> =
            listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

        /** The texts a user sees on [root]: shown text views and inputs (with their hints). */
        fun texts(root: View): List<String> = views(root).filter { it.isShown && it is TextView }.mapNotNull {
            val t = it as TextView
            (t.text?.toString()?.takeIf { s -> s.isNotBlank() } ?: (t as? EditText)?.hint?.toString())?.trim()
        }.filter { it.isNotEmpty() }
    }
}
