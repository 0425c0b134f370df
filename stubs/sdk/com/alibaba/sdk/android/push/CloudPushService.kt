// Stand-in for the Aliyun push SDK (com.alibaba.sdk.android.push), which no registry serves:
// the cloud push service. It gives this install a device id (kept in its own preferences once
// PushServiceFactory.init has run) and registers without a network; pushes reach the app as Intents
// to its AliyunMessageIntentService subclass.
package com.alibaba.sdk.android.push

import android.content.Context
import java.util.UUID

class CloudPushService internal constructor() {
    internal var context: Context? = null
    private var id: String? = null

    /** This install's device id, made on first use. */
    val deviceId: String
        @Synchronized get() = id ?: run {
            val prefs = context?.getSharedPreferences("cloud_push", Context.MODE_PRIVATE)
            val made = prefs?.getString("device_id", null) ?: UUID.randomUUID().toString().replace("-", "")
            prefs?.edit()?.putString("device_id", made)?.apply()
            made.also { id = it }
        }

    /** Registers this install and answers with its device id. */
    fun register(context: Context, callback: CommonCallback?) {
        if (this.context == null) this.context = context.applicationContext
        callback?.onSuccess(deviceId)
    }
}

/** Stand-in for the Aliyun push SDK's result callback. */
interface CommonCallback {
    fun onSuccess(response: String?)
    fun onFailed(errorCode: String?, errorMessage: String?)
}
