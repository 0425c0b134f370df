// Stand-in for the Aliyun one-click phone auth SDK (com.mobile.auth.gatewayauth), which no registry
// serves: the listener types and the result codes the app reads.
package com.mobile.auth.gatewayauth

import android.content.Context

/** Gets each result as JSON {code, msg, token} (see model.TokenRet). */
interface TokenResultListener {
    fun onTokenSuccess(ret: String?)
    fun onTokenFailed(ret: String?)
}

/** Gets the auth page's UI events: code ("700000" back, "700002" login tapped, "700003" checkbox, "700004" protocol) and JSON. */
fun interface AuthUIControlClickListener {
    fun onClick(code: String, context: Context, jsonString: String?)
}

object ResultCode {
    const val CODE_SUCCESS = "600000"
    const val CODE_START_AUTHPAGE_SUCCESS = "600001"
    const val CODE_ERROR_ENV_CHECK_SUCCESS = "600024"
    const val CODE_ERROR_USER_CANCEL = "700000"
}
