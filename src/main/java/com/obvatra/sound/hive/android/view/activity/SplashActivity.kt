/*
 * Decides where the app goes on launch. onPostInit makes sure privacy consent is stored, asking
 * through a dialog the first time, and then requests the remote config. Both success and failure
 * of that request call route, which uses the stored token to pick the main screen, the minor-mode
 * main screen or one-click login. One-click login passes the carrier token to oneClickLogin, which
 * exchanges it for the app token and calls loginVM.fetchUserInfo. The userInfo observer then
 * stores the user and opens the main screen, and each failure on the way ends on the phone-number
 * login screen.
 */
package com.obvatra.sound.hive.android.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.base.activity.BaseDbActivity
import com.obvatra.sound.hive.android.bean.request.OneClickLoginReqBean
import com.obvatra.sound.hive.android.bean.response.UserInfoBean
import com.obvatra.sound.hive.android.databinding.ActivtySplashBinding
import com.obvatra.sound.hive.android.network.api.ApiService
import com.obvatra.sound.hive.android.network.observer.SimpleStateObserver
import com.obvatra.sound.hive.android.utils.JsonUtils
import com.obvatra.sound.hive.android.utils.UserInfoUtils
import com.obvatra.sound.hive.android.viewmodel.LoginActivityVM
import com.obvatra.sound.hive.android.viewmodel.UserInfoVM
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.ResultCode
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.AnalyticsTracker
import unnamed.ConfigHelper
import unnamed.FullScreenPortraitStyle
import unnamed.AppPreferences
import unnamed.LoadingDialogHelper
import unnamed.PrivacyDialog

/**
 * 启动页：隐私协议、远程配置，然后进入一键登录、手机号登录、首页或青少年模式首页
 */
class SplashActivity : BaseDbActivity<ActivtySplashBinding>(R.layout.activty_splash) {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, SplashActivity::class.java)
            // Opened from logout: the old screens are dropped so back cannot return to them.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    private val userInfoVM: UserInfoVM by viewModel()
    private val loginVM: LoginActivityVM by viewModel()
    private val apiService: ApiService by inject()
    /**
     * Kept so onDestroy can detach the SDK listener; it stays null until one-click login starts.
     */
    private var authHelper: PhoneNumberAuthHelper? = null
    /**
     * Makes route run at most once for this activity instance, whichever config callback fires. A
     * repeated delivery therefore cannot start a second screen.
     */
    private var routed = false

    override fun isTransparentStatusBar() = true

    override fun initView() {
    }

    override fun initData() {
        // The config result only gates routing: success and failure both lead to route, so a
        // failing config request never blocks launch.
        userInfoVM.remotePropInfo.observe(this, object : SimpleStateObserver<String?>() {
            override fun onSuccess(value: String?) {
                super.onSuccess(value)
                // An unchanged config comes back empty and keeps the stored one.
                if (!value.isNullOrEmpty()) ConfigHelper.setRemoteConfigInfo(value)
                route()
            }

            override fun onFail(code: Int?, message: String?) {
                super.onFail(code, message)
                route()
            }
        })
        loginVM.userInfo.observe(this, object : SimpleStateObserver<UserInfoBean>() {
            override fun onSuccess(value: UserInfoBean?) {
                super.onSuccess(value)
                // A successful call that carries no user is handled like a failure and goes to
                // phone login with retryOneClick set to true.
                if (value == null) {
                    openPhoneLogin(true)
                    return
                }
                // Here 1 is recorded; 0 is recorded on the failure paths in onFail and in
                // oneClickLogin.
                AnalyticsTracker.trackUserLoginResult(1)
                // The user is stored as JSON under sp_user_info, the same key route reads on later
                // launches with a stored token. If serialization returns null, an empty string is
                // stored and passed on.
                val json = JsonUtils.toJson(value) ?: ""
                AppPreferences.getInstance().putString("sp_user_info", json)
                LoadingDialogHelper.dismissAuthPage(this@SplashActivity)
                // Passes true to mark that the main screen opens straight after a login; the
                // stored-token path in route passes false.
                openMain(json, true)
            }

            override fun onFail(code: Int?, message: String?) {
                super.onFail(code, message)
                AnalyticsTracker.trackUserLoginResult(0)
                openPhoneLogin(true)
            }
        })
    }

    override fun onPostInit() {
        // Consent is asked only once; once it is stored, later launches go straight to the config
        // request.
        if (AppPreferences.getInstance().getBoolean("sp_has_agreed_privacy", false)) {
            userInfoVM.getDeviceRemoteProp()
            return
        }
        // The first lambda runs when the user agrees and stores consent before requesting the
        // config; the second runs on refusal.
        PrivacyDialog(this, {
            AppPreferences.getInstance().putBoolean("sp_has_agreed_privacy", true)
            userInfoVM.getDeviceRemoteProp()
        }, {
            // Without consent the app does not go on.
            LoadingDialogHelper.exitApp(this)
        }).show()
    }

    /**
     * A stored token goes straight to the main screen (the minor one in minor mode); otherwise
     * the one-click login page opens.
     */
    private fun route() {
        if (routed) return
        routed = true
        // The token is written by oneClickLogin after a successful exchange. A null or empty value
        // means the user is not logged in.
        val token = AppPreferences.getInstance().getString("sp_user_token", "")
        if (token.isNullOrEmpty()) {
            startOneClickLogin()
            return
        }
        // Minor mode opens MinorMainActivity without passing the stored user info.
        if (UserInfoUtils.isJuvenileMode()) {
            MinorMainActivity.start(this)
            finish()
        } else {
            // The stored user JSON is passed, or an empty string when none is stored, with
            // fromLogin false.
            openMain(AppPreferences.getInstance().getString("sp_user_info", "") ?: "", false)
        }
    }

    private fun openMain(userInfo: String, fromLogin: Boolean) {
        MainActivity.start(this, userInfo, fromLogin)
        finish()
    }

    private fun openPhoneLogin(retryOneClick: Boolean) {
        // Does nothing when the activity is already finishing, for example after openMain or an
        // earlier openPhoneLogin, so only one next screen starts.
        if (isFinishing) return
        LoginPhoneActivity.launch(this, retryOneClick)
        finish()
    }

    /**
     * 一键登录：SDK 取号成功后用其 token 换取登录 token，失败时进入手机号登录
     */
    private fun startOneClickLogin() {
        val activity: Activity = this
        // Both SDK callbacks move to the UI thread with runOnUiThread before they touch the
        // activity or the view models.
        val helper = PhoneNumberAuthHelper.getInstance(this, object : TokenResultListener {
            override fun onTokenSuccess(result: String?) {
                val ret = TokenRet.fromJson(result)
                // 600001 only says the auth page is showing; the token comes with 600000.
                if (ret?.code == ResultCode.CODE_SUCCESS) {
                    val req = OneClickLoginReqBean()
                    req.token = ret.token ?: ""
                    // The push device id is sent with the carrier token, or an empty string if the
                    // push service returns null.
                    req.deviceId = PushServiceFactory.getCloudPushService().deviceId ?: ""
                    runOnUiThread { oneClickLogin(req) }
                }
            }

            override fun onTokenFailed(result: String?) {
                // Any token failure goes to phone login with retryOneClick false, unlike the other
                // failure paths, which pass true.
                runOnUiThread { openPhoneLogin(false) }
            }
        })
        authHelper = helper
        // The SDK key comes from the remote config requested before route ran. If no config or key
        // is stored, an empty string is passed.
        helper.setAuthSDKInfo(ConfigHelper.getRemotePropInfo()?.authSecret ?: "")
        // The auth page style is applied before getLoginToken is called.
        FullScreenPortraitStyle(activity, helper).configureAuthUi()
        helper.getLoginToken(this, 5000)
    }

    /**
     * The carrier token is exchanged for the app's login token; then the user info is loaded.
     */
    private fun oneClickLogin(req: OneClickLoginReqBean) {
        // Runs in lifecycleScope, so the coroutine is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            // An exception, a code other than 200, or null or empty data all count as failure. For
            // example, a response with code 500 gives null and leads to phone login.
            val token = runCatching { apiService.oneClickLogin(req) }.getOrNull()
                ?.takeIf { it.code == 200 }?.data
            if (token.isNullOrEmpty()) {
                AnalyticsTracker.trackUserLoginResult(0)
                openPhoneLogin(true)
            } else {
                AppPreferences.getInstance().putString("sp_user_token", token)
                // The result arrives through the loginVM.userInfo observer registered in initData,
                // which completes the login.
                loginVM.fetchUserInfo()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the listener set in startOneClickLogin so callbacks are no longer delivered to
        // this activity.
        authHelper?.setAuthListener(null)
    }
}
