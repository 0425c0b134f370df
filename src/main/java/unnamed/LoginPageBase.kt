/*
 * Gives each style of one-key login page the hosting activity, the auth helper and the application
 * context taken from that activity at construction; subclasses set up the page in configureAuthUi.
 */
package unnamed

import android.app.Activity
import android.content.Context
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper

/**
 * 一键登录授权页样式的基类: 宿主 Activity 和认证 SDK
 */
abstract class LoginPageBase(
    @JvmField protected val activity: Activity,
    @JvmField protected val authHelper: PhoneNumberAuthHelper
) {
    @JvmField
    protected val context: Context = activity.applicationContext

    /**配置授权页: 点击回调, 自定义控件和样式*/
    abstract fun configureAuthUi()
}
