/*
 * Immutable request body holding one Long id, with value-based equality from the data class.
 */
package com.obvatra.sound.hive.android.bean.request.msg

import com.obvatra.sound.hive.android.bean.BaseBean

data class MarkReadReqBean(
        val id: Long
): BaseBean
