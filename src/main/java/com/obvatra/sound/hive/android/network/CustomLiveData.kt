/*
 * A LiveData holder for a CustomNetResponse with two type parameters, built on BaseLiveData.
 */
package com.obvatra.sound.hive.android.network

import androidx.annotation.Keep

import com.obvatra.sound.hive.android.bean.CustomNetResponse

@Keep
class CustomLiveData<T, R> : BaseLiveData<CustomNetResponse<T, R>>()
