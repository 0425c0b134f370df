/*
 * Observes CustomNetResponse values and logs each state and payload before dispatching. Loading
 * calls onLoading and success hands the whole response to onSuccess. Error, failed or any unlisted
 * state call onFail and then onFinish, and unlisted states use code 30003 with the unknown-error
 * string.
 */
package com.obvatra.sound.hive.android.network.observer

import androidx.lifecycle.Observer

import com.obvatra.sound.hive.android.App
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.bean.CustomNetResponse
import com.obvatra.sound.hive.android.bean.DataState

import unnamed.AppLog

abstract class ValueStateObserver<T,K> : Observer<CustomNetResponse<T,K>> {
    override fun onChanged(value: CustomNetResponse<T,K>) {

        val dataState = value.dataState
        val data = value.data
        AppLog.debug("ValueStateObserver"," value == " + dataState + "  data == " + data)
        when (value.dataState) {
            DataState.STATE_LOADING -> {
                onLoading()
            }
            // Success does not call onFinish, so anything placed there runs only after a failure.
            DataState.STATE_SUCCESS -> {
                onSuccess(value)
            }
            DataState.STATE_ERROR,DataState.STATE_FAILED -> {
                onFail(value.code,value.message)
                onFinish(value)
            }
            else ->{
                onFail(30003,App.getInstance().getString(R.string.text_net_unknow_error))
                onFinish(value)
            }
        }
    }


    open fun onFinish(value: CustomNetResponse<T,K>) {

    }

    open fun onLoading() {

    }

    open fun onFail(code: Int?, message: String?) {

    }

    open fun onSuccess(value: CustomNetResponse<T, K>) {

    }
}
