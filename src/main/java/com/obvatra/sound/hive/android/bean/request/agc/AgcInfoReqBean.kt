/*
 * Carries only a required contentId as an immutable BaseBean request.
 */
package com.obvatra.sound.hive.android.bean.request.agc

import com.obvatra.sound.hive.android.bean.BaseBean

data class AgcInfoReqBean(
    val contentId: Long,
) : BaseBean
