// Stand-in for the Aliyun push SDK (com.alibaba.sdk.android.push), which no registry serves:
// the factory that gives the app its cloud push service.
package com.alibaba.sdk.android.push.noonesdk

import android.content.Context
import com.alibaba.sdk.android.push.CloudPushService

object PushServiceFactory {
    private val service = CloudPushService()

    /** Keeps the application context, where the service stores this install's device id. */
    @JvmStatic
    fun init(context: Context) {
        service.context = context.applicationContext
    }

    @JvmStatic
    fun getCloudPushService(): CloudPushService = service
}
