/*
 * Adds a nullable RequestInfo<R> to BaseNetResponse<T>, so one response carries two independent
 * type parameters.
 */
package com.obvatra.sound.hive.android.bean

import androidx.annotation.Keep

import com.obvatra.sound.hive.android.network.RequestInfo

@Keep
class CustomNetResponse<T, R>: BaseNetResponse<T>() {
    //客户端自定义携带请求数据对象到成功结果
    var requestInfo: RequestInfo<R>? = null
}
