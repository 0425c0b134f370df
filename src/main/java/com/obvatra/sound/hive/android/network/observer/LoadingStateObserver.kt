/*
 * Maps a BaseNetResponse's dataState to the loading dialog and to two callbacks. Success passes
 * the payload, which may be null, to onSuccess. Error and failed both go to onFail with the
 * response's code and message. Any unlisted state hides the dialog and reports code 30003 with the
 * app's unknown-error string. Values that are not a BaseNetResponse are ignored.
 */
package com.obvatra.sound.hive.android.network.observer

import android.content.Context

import androidx.lifecycle.Observer

import com.obvatra.sound.hive.android.App
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.bean.BaseNetResponse
import com.obvatra.sound.hive.android.bean.BaseResponse
import com.obvatra.sound.hive.android.bean.DataState

import unnamed.LoadingDialog

abstract class LoadingStateObserver<T>(context: Context) : Observer<BaseResponse> {

    open fun showOrHideLoading(show: Boolean){
        if (show){
            if (!loadingDialog.isShowing){
                loadingDialog.show()
            }
        } else {
            if (loadingDialog.isShowing){
                loadingDialog.dismiss()
            }
        }

    }
    /**
     * This is a public JVM field, so Java callers and subclasses can reach the dialog directly; it
     * is created from the constructor's context.
     */
    @JvmField
    val loadingDialog = LoadingDialog(context)

    override fun onChanged(value: BaseResponse) {
        if (value is BaseNetResponse<*>) {
            when (value.dataState) {
                DataState.STATE_LOADING -> {
                    showOrHideLoading(true)
                }
                DataState.STATE_SUCCESS -> {
                    showOrHideLoading(false)
                    @Suppress("UNCHECKED_CAST")
                    onSuccess(value.data as T?)
                }
                DataState.STATE_ERROR,DataState.STATE_FAILED -> {
                    showOrHideLoading(false)
                    onFail(value.code,value.message)
                }
                else -> {
                    showOrHideLoading(false)
                    onFail(30003 ,App.getInstance().getString(R.string.text_net_unknow_error))
                }
            }
        }
    }

    open  fun onSuccess(data: T?) {

    }

    open  fun onFail(code: Int?, message: String?) {

    }


}
