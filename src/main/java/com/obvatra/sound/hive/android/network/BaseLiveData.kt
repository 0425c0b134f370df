/*
 * A MutableLiveData limited to BaseResponse values and left open so that typed response holders
 * can subclass it.
 */
package com.obvatra.sound.hive.android.network

import androidx.annotation.Keep
import androidx.lifecycle.MutableLiveData

import com.obvatra.sound.hive.android.bean.BaseResponse

@Keep
open class BaseLiveData<T : BaseResponse> : MutableLiveData<T>()
