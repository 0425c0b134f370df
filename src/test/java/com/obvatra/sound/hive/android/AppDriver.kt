package com.obvatra.sound.hive.android

import android.app.Activity
import android.app.Dialog
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import backend.BackendServer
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
import unnamed.KeyValueStore2

/** Drives the app from its launcher against the replacement backend, as a user would. */
class AppDriver(val server: BackendServer) {
    init {
        KeyValueStore2.getInstance().putString("sp_base_env_url", server.baseUrl + "/")
        val cm = App.getInstance().getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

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
        clip.findViewById<View>(R.id.tvSure).performClick()
        shadowOf(from).receiveResult(req!!.intent, shadowOf(clip).resultCode, shadowOf(clip).resultIntent)
        return shadowOf(clip).resultIntent?.data
    }

    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    fun click(root: View, text: String) = views(root).first { it is TextView && it.text.toString() == text }.performClick()

    /** The one-click page's "other number" entry, then the SMS sign-in with the code the server sent. */
    fun signInBySms(splash: Activity, phone: String, seen: (Activity) -> Unit = {}): Activity? {
        click(dialog()!!.window!!.decorView, "其他手机号登录")
        val login = next(splash) as LoginPhoneActivity
        seen(login)
        val b = login.binding as ActivityPhoneLoginBinding
        b.etPhoneNumber.setText(phone)
        b.tvSendCode.performClick()
        idleUntil { server.lastSmsCode(phone) != null }
        b.etPhoneCode.setText(server.lastSmsCode(phone))
        b.ivSelect.performClick()
        b.tvLogin.clickButton()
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
