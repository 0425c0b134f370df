/*
 * Holds a key-value string pair with two integer chat counts, each defaulting to zero.
 */
package com.obvatra.sound.hive.android.bean.response.agc

import com.obvatra.sound.hive.android.bean.BaseBean

data class TemplateChatCount(
    val key: String = "",
    val value: String = "",
    val needChatCount: Int = 0,
    val nowChatCount: Int = 0,
) : BaseBean
