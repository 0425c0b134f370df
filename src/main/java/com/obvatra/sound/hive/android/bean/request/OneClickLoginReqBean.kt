/*
 * Mutable login fields that start as empty strings and, being non-null types, can never hold null.
 */
package com.obvatra.sound.hive.android.bean.request

import com.obvatra.sound.hive.android.bean.BaseBean

class OneClickLoginReqBean : BaseBean {

    var mobile: String = ""
    var smsCode: String = ""
    var token: String = ""

    var deviceId: String = ""
}
