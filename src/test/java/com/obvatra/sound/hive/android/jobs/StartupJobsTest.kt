/*
 * Drives the start-up, sign-in, password, registration, logout, account deletion, environment
 * switch and push jobs through real activities under Robolectric, against the in-JVM backend that
 * BackendTest starts for each test. Most tests first seed state directly, either through HTTP
 * calls (call, signIn, setPassword) or by writing AppPreferences, and only then open a screen.
 * They tap views through AppDriver and check two things: what the UI did (next activity, dialog,
 * toast, view visibility) and what the backend recorded in server.state (users, pushDevices,
 * pushAcks). Push tests deliver Intents to the app's push service as the push SDK stub would, so
 * its callbacks run without any network.
 */
package com.obvatra.sound.hive.android.jobs

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.alibaba.sdk.android.push.PushCallbacks
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.obvatra.sound.hive.android.App
import com.obvatra.sound.hive.android.AppDriver
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.databinding.ActivityCheckPhoneBinding
import com.obvatra.sound.hive.android.databinding.ActivityLoginBinding
import com.obvatra.sound.hive.android.databinding.ActivityPhoneLoginBinding
import com.obvatra.sound.hive.android.databinding.ActivitySetPswBinding
import com.obvatra.sound.hive.android.databinding.ActivitySettingBinding
import com.obvatra.sound.hive.android.push.CustomMessageIntentService
import com.obvatra.sound.hive.android.testing.BackendTest
import com.obvatra.sound.hive.android.view.WebViewActivity
import com.obvatra.sound.hive.android.view.activity.CheckPhoneActivity
import com.obvatra.sound.hive.android.view.activity.LoginActivity
import com.obvatra.sound.hive.android.view.activity.LoginPhoneActivity
import com.obvatra.sound.hive.android.view.activity.MainActivity
import com.obvatra.sound.hive.android.view.activity.MinorMainActivity
import com.obvatra.sound.hive.android.view.activity.SetPswActivity
import com.obvatra.sound.hive.android.view.activity.SettingActivity
import com.obvatra.sound.hive.android.view.activity.SplashActivity
import com.obvatra.sound.hive.android.view.activity.agc.AgcDetailActivity
import com.obvatra.sound.hive.android.view.activity.agc.NovelDetailActivity
import com.obvatra.sound.hive.android.view.activity.dynamic.DynamicDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowProcess
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.SensorEventBuilder
import unnamed.AppPreferences
import unnamed.SessionStateStore
import java.time.Duration

/** Start-up, sign-in, session and push (consent, routing at launch and the SMS sign-in are in LaunchFlowTest). */
class StartupJobsTest : BackendTest() {
    /**
     * A getter, so each use asks AppPreferences.getInstance() at that moment instead of keeping
     * the instance seen when the test object was built.
     */
    private val store get() = AppPreferences.getInstance()
    /**
     * The number most tests sign in with; setPassword and signedInMain use it implicitly, and the
     * tests look it up again in server.state.users.
     */
    private val phone = "13911112222"

    /**
     * setup() takes the activity through create, start and resume, so its binding and listeners
     * exist when the test taps views.
     */
    private fun <A : Activity> open(cls: Class<A>): A = Robolectric.buildActivity(cls, Intent(App.getInstance(), cls)).setup().get()

    /**
     * Gives null when the activity started from [from] is not MainActivity, so callers assert on
     * != null instead of catching a cast failure.
     */
    private fun mainOrNull(from: Activity) = app.next(from) as? MainActivity

    /**
     * Makes [phone] a user with a password before any screen opens: it requests a code of type 1
     * without a token, then sends back the code the server recorded. Both calls throw unless the
     * envelope code is 200.
     */
    private fun setPassword(psw: String) {
        call("/api/auth/sendSmsCode", """{"mobile":"$phone","type":1}""", null)
        call("/api/auth/setPassword", """{"mobile":"$phone","password":"$psw","confirmPassword":"$psw","smsCode":"${server.lastSmsCode(phone)}"}""", null)
    }

    /**
     * Builds a push Intent aimed at the app's service subclass. The action picks the callback and
     * [key] picks the extra that carries [extra]. Messages travel as EXTRA_CONTENT; notification
     * clicks pass EXTRA_MAP instead.
     */
    private fun push(action: String, extra: String, key: String = PushCallbacks.EXTRA_CONTENT) {
        val i = Intent(action).setClass(App.getInstance(), CustomMessageIntentService::class.java).putExtra(key, extra)
        // startCommand hands the Intent to the service; callers then wait with app.idleUntil for
        // the effects rather than expecting them at once.
        Robolectric.buildService(CustomMessageIntentService::class.java, i).create().startCommand(0, 1)
    }

    /**
     * Signs in over HTTP and then opens MainActivity with intent_user_info set to the stored user
     * JSON, which stands for the hand-off a login screen makes.
     */
    private fun signedInMain(): MainActivity {
        signIn(phone)
        return Robolectric.buildActivity(MainActivity::class.java,
            Intent(App.getInstance(), MainActivity::class.java).putExtra("intent_user_info", store.getString("sp_user_info"))).setup().get()
    }

    @Test
    fun oneClickLoginWithTheSimNumberOpensMain() {
        val splash = app.launch()
        // The first dialog after launch is the privacy consent; "同意" accepts it.
        app.click(app.dialog()!!.window!!.decorView, "同意")
        // The one-click login page is a dialog that appears asynchronously, so the test polls
        // until its text shows up.
        assertTrue(app.idleUntil { app.dialog()?.let { AppDriver.texts(it.window!!.decorView).contains("一键登录") } == true })
        val page = app.dialog()!!.window!!.decorView
        // The page has exactly one CheckBox, the agreement; single() fails the test if that
        // changes.
        app.tap(AppDriver.views(page).filterIsInstance<CheckBox>().single())
        app.click(page, "一键登录")
        assertTrue(mainOrNull(splash) != null)
        // One-click login signs in the SIM's number, 13800000000, not [phone]. The stored user
        // JSON must carry the id the backend gave that user.
        val user = server.state.users.values.single { it.mobile == "13800000000" }
        assertTrue(store.getString("sp_user_info", "").contains("\"id\":${user.id}"))
    }

    @Test
    fun passwordLoginOpensMain() {
        setPassword("abc12345")
        val login = open(LoginPhoneActivity::class.java)
        val b = login.binding as ActivityPhoneLoginBinding
        // Switches the screen from SMS code to password entry, which makes clPsw visible.
        app.tap(b.tvSwitchLogin)
        assertEquals(View.VISIBLE, b.clPsw.visibility)
        b.etPhoneNumber.setText(phone)
        b.etInputPsw.setText("abc12345")
        // Ticks the agreement before logging in, so no agreement dialog comes up (compare
        // smsLoginWithoutTheAgreementAsksForItAndCountsDownTheResend).
        app.tap(b.ivSelect)
        app.tap(b.tvLogin)
        assertTrue(mainOrNull(login) != null)
        assertTrue(store.getString("sp_user_info", "").contains(phone))
    }

    @Test
    fun forgottenPasswordIsSetBySmsAndSignsIn() {
        val login = open(LoginPhoneActivity::class.java)
        val b = login.binding as ActivityPhoneLoginBinding
        app.tap(b.tvSwitchLogin)   // "forgot password" sits with the password input
        app.tap(b.tvForgetPsw)
        val check = app.next(login) as CheckPhoneActivity
        val c = check.binding as ActivityCheckPhoneBinding
        c.etPhoneNumber.setText(phone)
        app.tap(c.tvSendCode)
        // Sending the code is asynchronous; the code can be read only once the server has recorded
        // it.
        assertTrue(app.idleUntil { server.lastSmsCode(phone) != null })
        c.etPhoneCode.setText(server.lastSmsCode(phone))
        app.tap(c.tvNext)
        val set = app.next(check) as SetPswActivity
        val s = set.binding as ActivitySetPswBinding
        s.etSetPsw.setText("new12345")
        s.etConfirmPsw.setText("new12345")
        // The confirm button enables only when both fields hold a valid, matching password.
        assertTrue(s.btnConfirm.getEnableClick())
        app.tap(s.btnConfirm)
        assertTrue(mainOrNull(set) != null)
        // The reset must change the password held in the backend's record for this phone, not only
        // sign the user in.
        assertEquals("new12345", server.state.users.values.single { it.mobile == phone }.password)
    }

    @Test
    fun registerWithNameAndPasswordOpensMain() {
        val reg = open(LoginActivity::class.java)
        val b = reg.binding as ActivityLoginBinding
        b.etInputName.setText("walker")
        b.etInputPsw.setText("walk1234")
        b.etConfirmPsw.setText("walk1234")
        app.tap(b.btnConfirm)
        assertTrue(mainOrNull(reg) != null)
        // Registration must create exactly one backend user with this name and password; single()
        // fails the test on none or several.
        assertEquals("walk1234", server.state.users.values.single { it.username == "walker" }.password)
    }

    @Test
    fun agreementLinkOpensTheRemotePolicyPage() {
        val splash = app.launch()
        app.click(app.dialog()!!.window!!.decorView, "同意")
        // Here the test waits for the one-click dialog without asserting; the next click fails if
        // it never appears.
        app.idleUntil { app.dialog()?.let { AppDriver.texts(it.window!!.decorView).contains("其他手机号登录") } == true }
        // "其他手机号登录" leaves the one-click dialog for the full phone login screen.
        app.click(app.dialog()!!.window!!.decorView, "其他手机号登录")
        val login = app.next(splash) as LoginPhoneActivity
        val text = (login.binding as ActivityPhoneLoginBinding).tvAgreement.text as Spanned
        // Clicks the second clickable span of the agreement text, which the test expects to open
        // the privacy policy.
        text.getSpans(0, text.length, ClickableSpan::class.java)[1].onClick(login.binding.root)
        val web = app.next(login) as WebViewActivity
        // The policy URL is built on the backend's base URL, so the page comes from the test
        // server.
        assertEquals(server.baseUrl + "/pages/privacy.html", shadowOf(web.findViewById<android.webkit.WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun logOutUnregistersPushAndReturnsToSplash() {
        signIn(phone)
        val device = PushServiceFactory.getCloudPushService().deviceId
        // Registers the device with the backend first, so that logging out has a registration to
        // remove.
        call("/api/push/device/register", """{"pushDeviceId":"$device","deviceType":"android"}""")
        val setting = open(SettingActivity::class.java)
        app.tap((setting.binding as ActivitySettingBinding).tvExitLogin)
        app.click(app.dialog()!!.window!!.decorView, "确定")
        // Unregistering happens asynchronously after the confirm.
        assertTrue(app.idleUntil { device !in server.state.pushDevices })
        // Advances the main looper by 600 ms so that a delayed start of SplashActivity has run
        // before nextStartedActivity is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertEquals(SplashActivity::class.java.name, shadowOf(setting).nextStartedActivity.component!!.className)
        // Logging out leaves an empty token rather than a stale one.
        assertEquals("", store.getString("sp_user_token", ""))
    }

    @Test
    fun deletingTheAccountNeedsThePhraseThenLogsOut() {
        val id = signIn(phone)
        val setting = open(SettingActivity::class.java)
        app.tap((setting.binding as ActivitySettingBinding).tvDelUser)
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        val input = dialog.findViewById<EditText>(R.id.etInputName)
        // A partial phrase: the confirm must be refused and the user kept (checked next).
        input.setText("注销")
        app.tap(dialog.findViewById<View>(R.id.tvConfirm))
        assertFalse(server.state.users[id]!!.deleted)
        // The full phrase, entered in the same dialog, is accepted.
        input.setText("注销账号")
        app.tap(dialog.findViewById<View>(R.id.tvConfirm))
        assertTrue(app.idleUntil { server.state.users[id]!!.deleted })
        assertTrue(app.next(setting) is SplashActivity)
        assertEquals("", store.getString("sp_user_token", ""))
    }

    @Test
    fun shakingShowsTheEnvironmentSwitchWhichStoresTheOtherServer() {
        val sm = App.getInstance().getSystemService(SensorManager::class.java)
        // The accelerometer is added before launch so the app's shake listener can find it when it
        // registers.
        val sensor = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        shadowOf(sm).addSensor(sensor)
        val splash = app.launch()
        app.click(app.dialog()!!.window!!.decorView, "同意")
        assertTrue(app.idleUntil { app.dialog()?.let { AppDriver.texts(it.window!!.decorView).contains("其他手机号登录") } == true })
        val main = app.signInBySms(splash, phone) as MainActivity
        val button = AppDriver.views(main.window.decorView).filterIsInstance<TextView>().single { it.text == "正式环境 点击切换" }
        // The environment button exists but stays hidden until a shake; its label names
        // production.
        assertEquals(View.GONE, button.visibility)
        // Large x and y accelerations, meant to count as a shake.
        shadowOf(sm).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(floatArrayOf(30f, 30f, 0f)).build())
        assertEquals(View.VISIBLE, button.visibility)
        app.tap(button)
        // The tap stores the test server's URL and clears the token; ShadowProcess then records
        // that the app killed its own process.
        assertEquals("https://test-server.app.example", store.getString("sp_base_env_url"))
        assertEquals("", store.getString("sp_user_token", ""))
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
        // A freshly opened screen reads the stored URL and labels the test environment.
        assertTrue(AppDriver.views(open(WebViewActivity::class.java).window.decorView).any { it is TextView && it.text == "测试环境 点击切换" })
    }

    @Test
    fun mainRegistersThisPhoneForPush() {
        // The user id is read from the backend, because signedInMain returns the activity and not
        // the id.
        val id = signedInMain().let { server.state.users.values.single { u -> u.mobile == phone }.id }
        val device = PushServiceFactory.getCloudPushService().deviceId
        // MainActivity registers the device asynchronously; pushDevices maps device id to user id.
        assertTrue(app.idleUntil { server.state.pushDevices[device] == id })
    }

    @Test
    fun inAppPushMarksTheChatUnreadRefreshesCoinsAndIsAcked() {
        signedInMain()
        // A chat push for session 77: the session must turn unread, and the msgId must be
        // acknowledged to the backend.
        push(PushCallbacks.ACTION_MESSAGE, """{"msgId":"m1","sceneType":"chat","content":{"sessionId":77,"agentId":1,"content":"hi"}}""")
        assertTrue(app.idleUntil { "m1" in server.state.pushAcks && !SessionStateStore.isRead(77, true) })
        // Removing the cached benefit info means its reappearance proves that the cmd push fetched
        // it again.
        store.remove("sp_user_benefit_info", true)
        push(PushCallbacks.ACTION_MESSAGE, """{"msgId":"m2","sceneType":"cmd","content":{"cmdType":1}}""")
        assertTrue(app.idleUntil { "m2" in server.state.pushAcks && store.getString("sp_user_benefit_info") != null })
    }

    @Test
    fun tappingANotificationOpensItsContent() {
        val main = signedInMain()
        val agc = "intent_agc_content_info_id"
        // Each triple holds a targetType, the detail activity it must open and the extra key
        // carrying the id. Types 3 and 5 share the agc key.
        for ((type, cls, key) in listOf(Triple(3, AgcDetailActivity::class.java, agc), Triple(5, NovelDetailActivity::class.java, agc),
                Triple(2, DynamicDetailActivity::class.java, "intent_moment_id"))) {
            val detail = """{"msgId":"m$type","sceneType":"agc","content":{"agentId":1,"status":1,"targetType":$type,"targetId":42}}"""
            // The click payload is an extraMap JSON object whose "detail" value is the message
            // JSON as a string. Sent as EXTRA_MAP, it reaches onNotificationClickedWithNoAction as
            // its extraMap.
            push(PushCallbacks.ACTION_CLICKED_WITH_NO_ACTION, org.json.JSONObject().put("detail", detail).toString(), PushCallbacks.EXTRA_MAP)
            var opened: Intent? = null
            // nextStartedActivity consumes one entry per read, so other started activities are
            // skipped until one of the wanted class appears.
            assertTrue(app.idleUntil { shadowOf(main).nextStartedActivity?.takeIf { it.component?.className == cls.name }?.also { opened = it } != null })
            // targetId 42 must arrive as a Long extra; 0 would mean it was missing.
            assertEquals(42L, opened!!.getLongExtra(key, 0))
        }
    }

    @Test
    fun deniedNotificationPermissionOffersTheSettings() {
        // Makes the platform report that a rationale should be shown, as after an earlier denial.
        shadowOf(App.getInstance().packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS, true)
        val main = signedInMain()
        val asked = shadowOf(main).lastRequestedPermission
        assertTrue(asked.requestedPermissions.contains(Manifest.permission.POST_NOTIFICATIONS))
        // Robolectric does not answer permission requests, so the test feeds the denial back by
        // hand.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        assertTrue(dialog.isShowing)
        app.tap(dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE))
        shadowOf(Looper.getMainLooper()).idle()
        // Drains every started activity, since MainActivity may start others before the settings
        // page.
        assertTrue(generateSequence { shadowOf(main).nextStartedActivity }.any { it.action == Settings.ACTION_APPLICATION_DETAILS_SETTINGS })
    }

    // Rules and error paths of the jobs above.

    @Test
    fun storedSessionInMinorModeStartsTheMinorMain() {
        signIn(phone)
        // Turns minor mode on for this user on the backend.
        call("/api/userCenter/userSetJuvenileMode", """{"juvenileMode":1,"juvenileModePassword":"1234"}""")
        // Signs in again so the stored user info carries the minor mode.
        signIn(phone)
        // With privacy already agreed, launch skips the consent dialog and routes by the stored
        // session.
        store.putBoolean("sp_has_agreed_privacy", true)
        assertTrue(app.next(app.launch()) is MinorMainActivity)
    }

    @Test
    fun backingOutOfTheOneClickPageLeavesTheApp() {
        // Agreed privacy makes the one-click page the first dialog.
        store.putBoolean("sp_has_agreed_privacy", true)
        val splash = app.launch()
        assertTrue(app.idleUntil { app.dialog() != null })
        // Cancelling the one-click dialog, as Back would, must finish the splash without starting
        // any screen.
        app.dialog()!!.cancel()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(splash.isFinishing)
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun smsLoginWithoutTheAgreementAsksForItAndCountsDownTheResend() {
        val login = open(LoginPhoneActivity::class.java)
        val b = login.binding as ActivityPhoneLoginBinding
        // An invalid 11-digit number: the error shows and sending stays disabled.
        b.etPhoneNumber.setText("12345678901")
        assertEquals(View.VISIBLE, b.tvPhoneError.visibility)
        assertFalse(b.tvSendCode.isEnabled)
        b.etPhoneNumber.setText(phone)
        // A valid number is reformatted with spaces into groups of 3, 4 and 4.
        assertEquals("139 1111 2222", b.etPhoneNumber.text.toString())
        app.tap(b.tvSendCode)
        // Waits up to 3000 ms until the code is sent and the button shows the resend countdown;
        // the message shows the button text if the wait fails.
        assertTrue(b.tvSendCode.text.toString(), app.idleUntil(3000) { server.lastSmsCode(phone) != null && b.tvSendCode.text.endsWith("s后重新发送") })
        assertFalse(b.tvSendCode.isEnabled)
        b.etPhoneCode.setText(server.lastSmsCode(phone))
        app.tap(b.tvLogin)
        app.idleUntil { System.currentTimeMillis() >= b.tvLogin.lastClickTime + b.tvLogin.clickInterval } // the user reads the dialog
        // The agreement dialog's confirm continues the login that was held back.
        app.tap(app.dialog()!!.findViewById<View>(R.id.tvConfirm))
        assertTrue(mainOrNull(login) != null)
    }

    @Test
    fun wrongPasswordIsToldAndKeepsTheLoginScreen() {
        setPassword("abc12345")
        val login = open(LoginPhoneActivity::class.java)
        val b = login.binding as ActivityPhoneLoginBinding
        app.tap(b.tvSwitchLogin)
        b.etPhoneNumber.setText(phone)
        b.etInputPsw.setText("abc")
        // "abc" is too short, so the login button stays disabled.
        assertFalse(b.tvLogin.getEnableClick())
        b.etInputPsw.setText("abc99999")
        app.tap(b.ivSelect)
        app.tap(b.tvLogin)
        // A valid but wrong password reaches the backend and comes back as this toast.
        assertTrue(app.idleUntil { ShadowToast.getTextOfLatestToast() == "账号或密码错误" })
        assertNull(shadowOf(login).nextStartedActivity)
        // A failed login stores no token.
        assertEquals("", store.getString("sp_user_token", ""))
    }

    @Test
    fun newPasswordMustFollowTheRulesAndMatch() {
        // Opened directly with a phone and a code; the code is never checked because confirm stays
        // disabled.
        val set = Robolectric.buildActivity(SetPswActivity::class.java, Intent(App.getInstance(), SetPswActivity::class.java)
            .putExtra("intent_phone_num", phone).putExtra("intent_sms_code", "000000")).setup().get()
        val s = set.binding as ActivitySetPswBinding
        s.etSetPsw.setText("abcdef")
        // Validation runs when the field loses focus, so the test calls the focus listener
        // directly; setting text alone shows no error.
        s.etSetPsw.onFocusChangeListener.onFocusChange(s.etSetPsw, false)
        assertEquals(View.VISIBLE, s.tvPswError.visibility)
        s.etSetPsw.setText("abc12345")
        // Valid, but differs from the first field by its last digit.
        s.etConfirmPsw.setText("abc12346")
        s.etConfirmPsw.onFocusChangeListener.onFocusChange(s.etConfirmPsw, false)
        assertEquals(View.VISIBLE, s.tvConfirmPswError.visibility)
        assertFalse(s.btnConfirm.getEnableClick())
    }

    @Test
    fun registeringATakenNameIsRefused() {
        // Registers "walker" over HTTP first, so the form's attempt collides.
        call("/api/auth/register", """{"userName":"walker","password":"walk1234","confirmPassword":"walk1234"}""", null)
        val reg = open(LoginActivity::class.java)
        val b = reg.binding as ActivityLoginBinding
        b.etInputName.setText("walker")
        b.etInputPsw.setText("other123")
        b.etConfirmPsw.setText("other123")
        app.tap(b.btnConfirm)
        assertTrue(app.idleUntil { ShadowToast.getTextOfLatestToast() == "用户已存在" })
        // The refused attempt must not add a second user with this name.
        assertEquals(1, server.state.users.values.count { it.username == "walker" })
        assertNull(shadowOf(reg).nextStartedActivity)
    }

    @Test
    fun agreementFromSettingsFallsBackToTheBundledPageWhenTheRemoteOneFails() {
        signIn(phone)
        // Loads the device's remote config, so the settings screen uses the remote agreement URL.
        unnamed.ConfigHelper.setRemoteConfigInfo(call("/api/config/getDeviceRemoteProp")["data"].asString)
        val setting = open(SettingActivity::class.java)
        app.tap((setting.binding as ActivitySettingBinding).tvUserAgreement)
        val web = (app.next(setting) as WebViewActivity).findViewById<android.webkit.WebView>(R.id.webView)
        val url = server.baseUrl + "/pages/agreement.html"
        assertEquals(url, shadowOf(web).lastLoadedUrl)
        // The remote page really loads; the fallback below comes only from the simulated error.
        assertTrue(okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(url).build()).execute().use { it.isSuccessful })
        // A minimal main-frame GET request for the remote URL, enough for the client's HTTP error
        // handler.
        val request = object : android.webkit.WebResourceRequest {
            override fun getUrl() = android.net.Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // Reports an HTTP error for that request; the WebViewClient must switch to the agreement
        // bundled in the app's assets.
        shadowOf(web).webViewClient.onReceivedHttpError(web, request, android.webkit.WebResourceResponse("text/html", "utf-8", null))
        assertEquals("file:///android_asset/user_agreement.html", shadowOf(web).lastLoadedUrl)
    }
}
