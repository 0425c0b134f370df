/*
 * Holds an error code and message, defaulting to 0 and null.
 */
package com.obvatra.sound.hive.android.bean.response

import com.obvatra.sound.hive.android.bean.BaseBean

data class VrMsgErrorBean(
    val code: Int = 0,
    val message: String?  = null
):BaseBean
