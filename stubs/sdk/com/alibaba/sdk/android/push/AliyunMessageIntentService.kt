// Stand-in for the Aliyun push SDK (com.alibaba.sdk.android.push), which no registry serves:
// the service a push reaches the app through. A push is an Intent to the app's subclass (declared in
// the manifest); its action picks the callback (PushCallbacks lists the actions and extras).
package com.alibaba.sdk.android.push

import android.app.IntentService
import android.content.Intent
import com.alibaba.sdk.android.push.PushCallbacks.Companion.dispatch

@Suppress("DEPRECATION")
abstract class AliyunMessageIntentService : IntentService("AliyunMessageIntentService"), PushCallbacks {
    override fun onHandleIntent(intent: Intent?) {
        if (intent != null) dispatch(this, intent)
    }
}
