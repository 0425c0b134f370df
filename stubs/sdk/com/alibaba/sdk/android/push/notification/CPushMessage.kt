// Stand-in for the Aliyun push SDK (com.alibaba.sdk.android.push), which no registry serves:
// a pushed (non-notification) message.
package com.alibaba.sdk.android.push.notification

class CPushMessage {
    var messageId: String? = null
    var title: String? = null
    var content: String? = null
    var traceInfo: String? = null
}
