/*
 * Runs a suspend request block off the main thread and reports the outcome in one of three ways:
 * posting BaseNetResponse states to a LiveDataNet, invoking success or failure callbacks, or
 * posting CustomNetResponse states that carry the caller's request data to a CustomLiveData. Each
 * entry point first checks connectivity and stops early with code 30002 when offline. Responses
 * are normalised (a null code becomes -1, a null message becomes empty), and the state is derived
 * from whether the code is 200. Thrown exceptions are mapped to a code and a localised message,
 * and error toasts are always shown on Dispatchers.Main.
 */
package unnamed

import com.obvatra.sound.hive.android.App
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.bean.BaseNetResponse
import com.obvatra.sound.hive.android.bean.CustomNetResponse
import com.obvatra.sound.hive.android.bean.DataState
import com.obvatra.sound.hive.android.ex.isNetworkAvailable
import com.obvatra.sound.hive.android.network.CustomLiveData
import com.obvatra.sound.hive.android.network.LiveDataNet
import com.obvatra.sound.hive.android.network.RequestInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.io.IOException

/**
 * 业务请求帮助类
 */
@Suppress("UNCHECKED_CAST")
abstract class NetworkRequestHelper {

    /**
     * 网络请求，默认不显示加载loading
     */
    suspend fun requestNet(
        block: suspend () -> BaseNetResponse<*>,
        liveDataNet: LiveDataNet<*>,
        showLoading: Boolean = false,
        showNetError: Boolean = true
    ) {
        // The cast is unchecked because generics are erased, so any BaseNetResponse<Any> built
        // below can be posted whatever type the caller declared.
        val net = liveDataNet as LiveDataNet<Any>

        /**
         * 无网络
         */
        if (!App.instance.isNetworkAvailable()) {
            // When offline, an error state with code 30002 is posted and the block never runs, so
            // no loading state is emitted.
            val errorResp = BaseNetResponse<Any>().apply {
                dataState = DataState.STATE_ERROR
                code = 30002
                message = App.instance.getString(R.string.text_custom_no_network_tip)
            }
            net.postValue(errorResp)

            if (showNetError) {
                withContext(Dispatchers.Main) {
                    ToastUtils.show(errorResp.message ?: "")
                }
            }
            return
        }

        if (showLoading) {
            val loadingResp = BaseNetResponse<Any>().apply {
                dataState = DataState.STATE_LOADING
            }
            net.postValue(loadingResp)
        }

        // 30001 = 请求失败/网络出差
        // 30002 = 无网络
        val result = kotlin.runCatching {
            // The block runs on Dispatchers.IO, and anything it throws becomes STATE_ERROR. For
            // example, an HttpException with status 500 gives code 500 and the generic
            // network-error text.
            withContext(Dispatchers.IO) { block() as BaseNetResponse<Any> }
        }.fold(
            onSuccess = { handleResponse(it) },
            onFailure = { buildErrorResponse(it) }
        )

        logResult(result.code, result.message)
        // The toast comes before the result is posted, and a 200 or 100011 result shows none.
        showErrorIfNeeded(result, showNetError)

        net.postValue(result)
    }

    /**
     * 网络请求，callbacks 方案
     */
    suspend fun <T : BaseNetResponse<*>> requestNet(
        block: suspend () -> T,
        onSuccess: (T) -> Unit,
        onFail: (Throwable) -> Unit,
        showNetError: Boolean = true
    ) {
        /**
         * 无网络
         */
        if (!App.instance.isNetworkAvailable()) {
            // On this path, onFail receives a plain Throwable whose message is the no-network
            // text, and onSuccess is never called.
            withContext(Dispatchers.Main) {
                val msg = App.instance.getString(R.string.text_custom_no_network_tip)
                val throwable = kotlin.Throwable(msg)
                onFail.invoke(throwable)
                if (showNetError) {
                    ToastUtils.show(msg)
                }
            }
            return
        }

        withContext(Dispatchers.IO) {
            kotlin.runCatching {
                block()
            }.onSuccess {
                // onSuccess runs for every response that did not throw, including non-200 ones
                // marked STATE_FAILED, so callers must check dataState or code themselves.
                val finalResp = handleResponse(it)

                withContext(Dispatchers.Main) {
                    onSuccess.invoke(finalResp)
                    showErrorIfNeeded(finalResp, showNetError)
                }
            }.onFailure { exception ->
                val finalResp = buildErrorResponse(exception)
                // The built response only supplies the code and message for the log and the toast;
                // onFail still receives the original exception.
                logResult(finalResp.code, finalResp.message)

                withContext(Dispatchers.Main) {
                    onFail.invoke(exception)
                    if (showNetError) {
                        ToastUtils.show(finalResp.message ?: "")
                    }
                }
            }
        }
    }

    /**
     * 自定义网络请求
     */
    suspend fun requestCustomNet(
        customData: Any?,
        customLiveData: CustomLiveData<*, *>,
        block: suspend () -> BaseNetResponse<*>,
        showLoading: Boolean = false,
        showNetError: Boolean = true
    ) {
        val customNet = customLiveData as CustomLiveData<Any, Any>
        // customData travels in this RequestInfo, which is attached to every response posted
        // below, so observers can match a result to its request.
        val requestInfo = RequestInfo<Any>(reqInfo = customData)

        /**
         * 无网络
         */
        if (!App.instance.isNetworkAvailable()) {
            postNoNetwork(requestInfo, customNet, showNetError)
            return
        }

        if (showLoading) {
            val loadingResp = CustomNetResponse<Any, Any>().apply {
                dataState = DataState.STATE_LOADING
                this.requestInfo = requestInfo
            }
            customNet.postValue(loadingResp)
        }

        // 30001 = 请求失败/网络出差
        // 30002 = 无网络
        val result = kotlin.runCatching {
            // The response is copied into a new CustomNetResponse instead of going through
            // handleResponse, so it is logged once and the original object is not mutated.
            withContext(Dispatchers.IO) { block() }
        }.fold(
            onSuccess = { resp ->
                CustomNetResponse<Any, Any>().apply {
                    data = resp.data
                    code = normalizeCode(resp.code)
                    message = resp.message ?: ""
                    this.requestInfo = requestInfo
                    // For example, a response with code null becomes -1 and STATE_FAILED; only
                    // exactly 200 counts as success.
                    dataState = if (code == 200) DataState.STATE_SUCCESS else DataState.STATE_FAILED
                }
            },
            onFailure = {
                CustomNetResponse<Any, Any>().apply {
                    dataState = DataState.STATE_ERROR
                    code = getErrorCode(it)
                    message = getErrorMessage(it, code)
                    this.requestInfo = requestInfo
                }
            }
        )

        logResult(result.code, result.message)
        showErrorIfNeeded(result, showNetError)

        // endTime is stamped only on the final result; the loading and no-network responses are
        // posted without it.
        requestInfo.endTime = System.currentTimeMillis()
        customNet.postValue(result)
    }

    /**
     * 整理接口返回结果：补全 code 与 message，并设置请求状态
     */
    fun <T : BaseNetResponse<*>> handleResponse(resp: T): T {
        // resp is mutated in place and the same object is returned, so the caller keeps its typed
        // reference.
        resp.code = normalizeCode(resp.code)
        resp.message = resp.message ?: ""
        logResult(resp.code, resp.message)
        resp.dataState = if (resp.code == 200) DataState.STATE_SUCCESS else DataState.STATE_FAILED
        return resp
    }

    /**
     * 200 与 100011 以外的结果按需提示
     */
    suspend fun showErrorIfNeeded(result: BaseNetResponse<*>, showNetError: Boolean) {
        withContext(Dispatchers.Main) {
            if (result.code != 200 && result.code != 100011 && showNetError) {
                ToastUtils.show(result.message ?: "")
            }
        }
    }

    private fun buildErrorResponse(e: Throwable): BaseNetResponse<Any> {
        val response = BaseNetResponse<Any>()
        response.dataState = DataState.STATE_ERROR
        response.code = getErrorCode(e)
        response.message = getErrorMessage(e, response.code)
        return response
    }

    private fun logResult(code: Int?, message: String?) {
        HttpLogger.log(code, message)
    }

    private fun getErrorCode(e: Throwable): Int {
        // An HttpException yields its HTTP status, such as 401 or 404; an IOException or any other
        // throwable yields 30001.
        return when (e) {
            is HttpException -> e.code()
            is IOException -> 30001
            else -> 30001
        }
    }

    /**
     * 401 为登录失效，其余为通用网络错误
     */
    private fun getErrorMessage(e: Throwable, code: Int?): String {
        // The text depends only on the code: 401 gets the token-invalid message, and every other
        // code, including 30001, gets the generic one.
        return if (code == 401) {
            App.instance.getString(R.string.text_token_invalid_tips)
        } else {
            App.instance.getString(R.string.text_custom_net_error_tips)
        }
    }

    /**
     * A missing code becomes -1, which never matches 200 or 100011, so the response counts as
     * failed and triggers the toast.
     */
    private fun normalizeCode(code: Int?): Int = code ?: -1

    private suspend fun postNoNetwork(
        requestInfo: RequestInfo<Any>,
        customNet: CustomLiveData<Any, Any>,
        showNetError: Boolean
    ) {
        val errorResp = CustomNetResponse<Any, Any>()
        errorResp.dataState = DataState.STATE_ERROR
        errorResp.code = 30002
        errorResp.message = App.instance.getString(R.string.text_custom_no_network_tip)
        errorResp.requestInfo = requestInfo
        customNet.postValue(errorResp)

        if (showNetError) {
            withContext(Dispatchers.Main) {
                ToastUtils.show(errorResp.message ?: "")
            }
        }
    }
}
