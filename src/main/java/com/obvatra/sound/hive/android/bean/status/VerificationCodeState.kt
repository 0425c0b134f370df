package com.obvatra.sound.hive.android.bean.status

/**
 * 验证码状态封装类
 */
sealed class VerificationCodeState {
    /**
     * 下一次发送时间
     */
    data class Countdown(val remainingTime: Int) : VerificationCodeState()

    /**
     * 发送验证码中
     */
    data object Sending : VerificationCodeState()

    /**
     * 初始状态或重置
     */
    data object Idle : VerificationCodeState()

    /**
     * 可以重新发送
     */
    data class Enabled(val canResend: Boolean = true) : VerificationCodeState()
}
