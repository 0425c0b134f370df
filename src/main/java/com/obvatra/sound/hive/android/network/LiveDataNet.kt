/*
 * A LiveData holder for a BaseNetResponse with a single payload type, built on BaseLiveData.
 */
package com.obvatra.sound.hive.android.network

import androidx.annotation.Keep

import com.obvatra.sound.hive.android.bean.BaseNetResponse

@Keep
class LiveDataNet<T> : BaseLiveData<BaseNetResponse<T>>()
