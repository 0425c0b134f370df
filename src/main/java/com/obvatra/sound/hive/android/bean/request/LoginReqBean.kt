/*
 * Mutable phone number and SMS code, null until assigned after construction.
 */
package com.obvatra.sound.hive.android.bean.request

import com.obvatra.sound.hive.android.bean.BaseBean

class LoginReqBean : BaseBean {
    var mobile: String? = null//手机号
    var smsCode: String? = null//验证码
}
