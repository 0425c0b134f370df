// Stand-in for the Aliyun push SDK (com.alibaba.sdk.android.push), which no registry serves:
// the broadcast form of the push callbacks (same actions and extras as AliyunMessageIntentService).
package com.alibaba.sdk.android.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.alibaba.sdk.android.push.PushCallbacks.Companion.dispatch

abstract class MessageReceiver : BroadcastReceiver(), PushCallbacks {
    override fun onReceive(context: Context, intent: Intent) = dispatch(context, intent)
}
