// Stand-in for the Aliyun push SDK (com.alibaba.sdk.android.push), which no registry serves:
// the factory that gives the app its cloud push service.
package com.alibaba.sdk.android.push.noonesdk

import android.content.Context
import com.alibaba.sdk.android.push.CloudPushService

object PushServiceFactory {
    private var service = CloudPushService()

    /** A service for this application (a new process starts with a new one); it keeps the application context, where it stores this install's device id. */
    @JvmStatic
    fun init(context: Context) {
        service = CloudPushService().also { it.context = context.applicationContext }
    }

    @JvmStatic
    fun getCloudPushService(): CloudPushService = service
}
