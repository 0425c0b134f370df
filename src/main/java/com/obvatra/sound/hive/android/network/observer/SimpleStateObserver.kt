/*
 * A typed BaseNetResponse observer that shows no loading UI: the loading state is ignored and
 * success hands the nullable data to onSuccess. Error and failed pass the code and message to
 * onFail, and any other state reports code 30003 with the unknown-error string.
 */
package com.obvatra.sound.hive.android.network.observer

import androidx.annotation.Keep
import androidx.lifecycle.Observer

import com.obvatra.sound.hive.android.App
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.bean.BaseNetResponse
import com.obvatra.sound.hive.android.bean.DataState

@Keep
abstract class SimpleStateObserver<T> : Observer<BaseNetResponse<T>> {
    override fun onChanged(value: BaseNetResponse<T>) {
        when (value.dataState) {
            DataState.STATE_LOADING -> {

            }
            DataState.STATE_SUCCESS -> {
                onSuccess(value.data)
            }
            DataState.STATE_ERROR,DataState.STATE_FAILED -> {
                onFail(value.code,value.message)
            }
            else ->{
                onFail(30003,App.getInstance().getString(R.string.text_net_unknow_error))
            }
        }
    }

    open fun onFail(code: Int?, message: String?) {

    }

    open fun onSuccess(value: T?) {

    }
}
