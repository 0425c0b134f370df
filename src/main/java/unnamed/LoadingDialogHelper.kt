/*
 * Helpers for leaving the app and ending a session. exitApp finishes the activity's task affinity
 * stack when given an Activity, then kills the process. logout removes selected preference keys
 * along with the token and user info, then opens the splash screen. dismissAuthPage closes the
 * phone-number authentication page and detaches its listener.
 */
package unnamed

import android.app.Activity
import android.content.Context
import com.obvatra.sound.hive.android.bean.response.UserInfoBean
import com.obvatra.sound.hive.android.utils.JsonUtils
import com.obvatra.sound.hive.android.view.activity.SplashActivity
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper

object LoadingDialogHelper {

    /**
     * 退出应用（完全关闭）
     */
    fun exitApp(context: Context) {
        if (context is Activity) {
            context.finishAffinity()
        }
        // The process is killed even when the context is not an Activity.
        android.os.Process.killProcess(android.os.Process.myPid())
    }

    /**
     * 登出操作
     */
    fun logout() {
        val keyValueStore = AppPreferences.getInstance()
        val userInfoJson = keyValueStore.getString("sp_user_info", "")
        // !! throws if the store returns null for the user info key.
        val userInfo = JsonUtils.fromJson(userInfoJson!!, UserInfoBean::class.java)
        val keysToRemove = mutableSetOf<String>()
        keysToRemove.add("sp_has_agreed_privacy")
        keysToRemove.add("sp_is_first_login_minor_check_map")
        keyValueStore.clear(keysToRemove, true)
        clearLoginState()

        // The splash screen is started from whichever activity is on top of ActivityStack, after
        // preferences have been cleared.
        SplashActivity.start(ActivityStack.top())
    }

    /**
     * 清除登录状态
     */
    fun clearLoginState() {
        // 清除用户 token
        AppPreferences.getInstance().remove("sp_user_token", true)
        // 清除用户信息
        AppPreferences.getInstance().remove("sp_user_info", true)
    }

    /**
     * 关闭认证页
     */
    fun dismissAuthPage(context: Context) {
        val authHelper = PhoneNumberAuthHelper.getInstance(context, null)
        authHelper.quitLoginPage()
        // The listener is cleared after the page quits, so the helper no longer holds the previous
        // listener.
        authHelper.setAuthListener(null)
    }
}
