package com.obvatra.sound.hive.android.bean.request

import com.obvatra.sound.hive.android.bean.BaseBean

/**
 * @ClassName SendSmsCodeReqBean
 */
class SendSmsCodeReqBean : BaseBean {
    //类型
    var type: Int = 0

    //手机号
    var mobile: String = ""

    //验证码
    var smsCode: String = ""

    //验证token
    var token: String = ""

    //设备id
    var deviceId: String = ""

}
