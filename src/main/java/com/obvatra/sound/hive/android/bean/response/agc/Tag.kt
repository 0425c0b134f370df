package com.obvatra.sound.hive.android.bean.response.agc

import com.obvatra.sound.hive.android.bean.BaseBean

/** One choice of a tag group: [key] is sent to the server, [value] is shown. */
data class Tag(val key: String = "", val value: String = "") : BaseBean
