package com.obvatra.sound.hive.android.bean

import androidx.annotation.Keep

//网络请求结果最外层
@Keep
open class BaseNetResponse<T> : BaseResponse() {
    /**
     * Holds a status code, typed payload and message; code and data start null.
     */
    var code: Int? = null
    var data: T? = null
    var message: String = ""
}
