/*
 * Observes BaseResponse values and maps a BaseNetResponse's dataState to the loading dialog and a
 * callback. The loading state shows the dialog and every other state hides it. Success, error and
 * failed then call onDataSuccess, onError and onFail, and any other state only hides the dialog.
 * Values that are not a BaseNetResponse are ignored, and subclasses override the empty callbacks.
 */
package com.obvatra.sound.hive.android.network.observer

import android.content.Context

import androidx.annotation.Keep
import androidx.lifecycle.Observer

import com.obvatra.sound.hive.android.bean.BaseNetResponse
import com.obvatra.sound.hive.android.bean.BaseResponse
import com.obvatra.sound.hive.android.bean.DataState

import unnamed.LoadingDialog

@Keep
abstract class IStateObserver<T>(val context: Context) : Observer<BaseResponse> {


    /**
     * The dialog is built once from the constructor's context, so each observer owns one dialog.
     */
    private var mLoadingDialog = LoadingDialog(context)

    open fun showOrHideLoading(show: Boolean){

        // Checking isShowing first stops repeated loading states from showing the dialog twice and
        // skips dismissing a dialog that is not shown.
        if (show){
            if (!mLoadingDialog.isShowing){
                mLoadingDialog.show()
            }
        } else {
            if (mLoadingDialog.isShowing){
                mLoadingDialog.dismiss()
            }
        }

    }

    override fun onChanged(value: BaseResponse) {
        if (value is BaseNetResponse<*>) {
            when (value.dataState) {
                DataState.STATE_LOADING -> {
                    showOrHideLoading(true)
                }
                DataState.STATE_SUCCESS -> {
                    showOrHideLoading(false)
                    onDataSuccess(value.data as T)

                }
                DataState.STATE_ERROR -> {
                    showOrHideLoading(false)
                    onError(value)
                }
                DataState.STATE_FAILED -> {
                    showOrHideLoading(false)
                    onFail()
                }
                else ->{
                    showOrHideLoading(false)
                }
            }
        }
    }



    open fun onFail() {

    }

    open fun onError(base: BaseResponse) {

    }

    open fun onDataSuccess(data: T) {

    }
}
