/*
 * Immutable BaseBean data class pairing a required id with maxOutPutSize, which defaults to 0.
 */
package com.obvatra.sound.hive.android.bean.response

import com.obvatra.sound.hive.android.bean.BaseBean

data class GenImageIdBean(
    val id: Long,
    val maxOutPutSize: Int = 0,
) : BaseBean
