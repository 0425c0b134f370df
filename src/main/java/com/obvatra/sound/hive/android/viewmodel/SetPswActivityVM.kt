/*
 * Backs the password screen with three independent calls: login, setting a password and loading
 * the user profile. Each one starts a coroutine in viewModelScope and gives the repository the
 * LiveDataNet that receives its outcome. Observers read each result from the matching field.
 */
package com.obvatra.sound.hive.android.viewmodel

import androidx.lifecycle.viewModelScope
import com.obvatra.sound.hive.android.base.viewmodel.BaseViewModel
import com.obvatra.sound.hive.android.bean.response.UserInfoBean
import com.obvatra.sound.hive.android.network.LiveDataNet
import kotlinx.coroutines.launch
import unnamed.AnalyticsTracker
import unnamed.ApiRepository

class SetPswActivityVM(var repos : ApiRepository): BaseViewModel() {
    val setPasswordInfo = LiveDataNet<String>()
    var pswLoginInfo = LiveDataNet<String>()
    var userInfo = LiveDataNet<UserInfoBean>()

    //密码登录
    fun passwordLogin(userName: String?, password: String?) {
        // The click is recorded before the request starts, so it is logged even if the login call
        // then fails.
        AnalyticsTracker.trackUserLoginClick(3)
        // A null userName or password is passed on to the repository without any check here.
        viewModelScope.launch { repos.passwordLogin(userName, password, pswLoginInfo, true) }
    }

    fun setPassword(userName: String, password: String, confirmPassword: String, smsCode: String) {
        viewModelScope.launch {
            // Both password fields and the SMS code go to the repository together, and this class
            // does not compare password with confirmPassword.
            repos.setPassword(
                userName,
                password,
                confirmPassword,
                smsCode,
                setPasswordInfo,
                true
            )
        }
    }

    fun loadUserInfo() {
        // Unlike the other two calls, this one passes no flag to the repository.
        viewModelScope.launch { repos.loadUserInfo(userInfo) }
    }

}
