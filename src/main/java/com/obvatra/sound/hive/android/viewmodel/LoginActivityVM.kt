/*
 * Runs the login screen's password login, registration, SMS sending, code login and user-info
 * loading as coroutines. Each call hands a LiveDataNet holder to ApiRepository, which posts the
 * result for the screen to observe. It also drives the resend button through codeState.
 * sendVerificationCode moves it to Sending, then startCountdown fixes an end time 60 seconds ahead
 * and loops once a second, publishing Countdown(seconds left) until Enabled(true). cancelCountdown
 * and onCleared stop that loop.
 */
package com.obvatra.sound.hive.android.viewmodel

import androidx.lifecycle.viewModelScope
import com.obvatra.sound.hive.android.base.viewmodel.BaseViewModel
import com.obvatra.sound.hive.android.bean.request.LoginReqBean
import com.obvatra.sound.hive.android.bean.request.SendSmsCodeReqBean
import com.obvatra.sound.hive.android.bean.response.UserInfoBean
import com.obvatra.sound.hive.android.bean.status.VerificationCodeState
import com.obvatra.sound.hive.android.network.LiveDataNet
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.AnalyticsTracker
import unnamed.ApiRepository
import unnamed.AppPreferences
import kotlin.math.max

class LoginActivityVM(
    var repos: ApiRepository,
): BaseViewModel() {
    val loginRes = LiveDataNet<String>() //验证码登录
    val sendSmsCode = LiveDataNet<String>() //发送验证码
    var userInfo = LiveDataNet<UserInfoBean>() //个人信息
    var registerInfo = LiveDataNet<UserInfoBean>() //注册
    var pswLoginInfo = LiveDataNet<String>() //密码登录


    //region 发送验证码
    private  val _codeState = MutableStateFlow<VerificationCodeState>(VerificationCodeState.Idle)
    val codeState: StateFlow<VerificationCodeState> = _codeState.asStateFlow()

    // 倒计时相关配置
    private val totalCountdownTime = 60 // 总倒计时时间（秒）

    //倒计时结束时间
    private var countdownEndTime: Long = 0L

    /**
     * Holds the one running countdown coroutine; it is null until the first countdown starts.
     */
    private var countdownJob: Job? = null

    // SharedPreferences操作：保存结束时间
    private fun saveEndTime(endTime: Long) {
        AppPreferences.getDefault().putLong("sp_countdown_end_time", endTime)
    }

    // SharedPreferences操作：获取结束时间（默认-1表示未保存）
    private fun getSavedEndTime(): Long =
        AppPreferences.getDefault().getLong("sp_countdown_end_time", -1L)

    // SharedPreferences操作：清除保存
    private fun clearSavedEndTime() {
        AppPreferences.getDefault().putBoolean("sp_countdown_end_time", false)
    }

    // 更新结束时间时同步保存
    private fun setCountdownEndTime(value: Long) {
        // The loop reads the in-memory copy, and the same value is also written to preferences.
        countdownEndTime = value
        saveEndTime(value)
    }

    /**
     * Any earlier job is cancelled first so two loops never write codeState at once. Because the
     * end time is fixed up front, the seconds shown come from the clock, not from counting ticks,
     * so a late delay doesn't skew them.
     */
    private fun startCountdown() {
        // 取消之前的倒计时（避免重复）
        countdownJob?.cancel()
        // 设置结束时间（当前时间 + 总倒计时时间 * 1000）
        setCountdownEndTime(System.currentTimeMillis() + totalCountdownTime * 1000L)

        // 启动倒计时协程
        countdownJob = viewModelScope.launch {
            // Cancelling countdownJob throws CancellationException out of delay or ensureActive.
            // The catch below handles it too, so a cancelled loop still leaves Enabled(true).
            try {
                while (true) {
                    val currentTime = System.currentTimeMillis()
                    // Integer division truncates: 59,400 ms left gives 59, while 900 ms left gives
                    // 0. That ends the loop even though part of a second remains.
                    val remainingSeconds = (countdownEndTime - currentTime) / 1000
                    // max clamps a negative result, for example when the end time has already
                    // passed, to 0.
                    val remainingTime = max(0L, remainingSeconds).toInt()

                    if (remainingTime <= 0) {
                        // 倒计时结束
                        _codeState.value = VerificationCodeState.Enabled(true)
                        clearSavedEndTime()
                        break
                    } else {
                        // 正在倒计时
                        _codeState.value = VerificationCodeState.Countdown(remainingTime)
                    }

                    delay(1000) // 每秒更新一次
                    ensureActive() // 检查协程是否仍活跃
                }
            } catch (e: Exception) {
                // 处理异常（如协程被取消）
                _codeState.value = VerificationCodeState.Enabled(true)
                clearSavedEndTime()
            }
        }
    }

    /**
     * 取消倒计时（用户主动取消时调用）
     */
    fun cancelCountdown() {
        // Cancellation is cooperative, so the job's catch runs only later; setting Enabled(true)
        // here makes the change immediate.
        countdownJob?.cancel()
        _codeState.value = VerificationCodeState.Enabled(true)
        clearSavedEndTime()
    }

    override fun onCleared() {
        super.onCleared()
        // ViewModel销毁时取消倒计时
        countdownJob?.cancel()
        clearSavedEndTime()
    }
    //endregion

    //密码登录
    fun passwordLogin(userName: String, password: String) {
        // Passes 3 here, whereas userLogin passes 2.
        AnalyticsTracker.trackUserLoginClick(3)
        viewModelScope.launch {
            // The flag in the last position is fixed to true. In userLogin that position takes the
            // caller's isShowLoading.
            repos.passwordLogin(userName, password, pswLoginInfo, true)
        }
    }

    //注册
    fun register(userName: String, password: String, confirmPassword: String) {
        viewModelScope.launch {
            repos.register(userName, password, confirmPassword, registerInfo, true)
        }
    }

    //发送验证码
    fun sendSmsCode(req: SendSmsCodeReqBean, isShowLoading: Boolean) {
        viewModelScope.launch {
            repos.sendSmsCode(req, sendSmsCode, isShowLoading)
        }
    }

    /**
     * Taps are ignored while in Countdown or Sending; Idle and Enabled pass. This only changes
     * button state, because the SMS request itself goes through sendSmsCode.
     */
    fun sendVerificationCode() {
        // 如果正在倒计时或正在发送，忽略重复点击
        if (_codeState.value is VerificationCodeState.Countdown || _codeState.value is VerificationCodeState.Sending) {
            return
        }

        // 开始发送状态
        _codeState.value = VerificationCodeState.Sending

        viewModelScope.launch {
            startCountdown()
        }
    }

    //用户登录
    fun userLogin(req: LoginReqBean, isShowLoading: Boolean) {
        AnalyticsTracker.trackUserLoginClick(2)
        viewModelScope.launch {
            repos.userLogin(req, loginRes, isShowLoading)
        }
    }

    //获取用户信息
    fun fetchUserInfo() {
        viewModelScope.launch {
            repos.loadUserInfo(userInfo)
        }
    }
}
