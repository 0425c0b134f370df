/*
 * Request payload asking for a message's text to be read aloud.
 */
package com.obvatra.sound.hive.android.bean.request

import com.obvatra.sound.hive.android.bean.BaseBean

data class ReadAloudReqBean(
    val text: String,
    val agentId: Long,
    val messageId: Long
) : BaseBean
