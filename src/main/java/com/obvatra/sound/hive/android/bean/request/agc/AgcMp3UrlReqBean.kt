/*
 * Carries only a required contentId, the same single field AgcInfoReqBean uses.
 */
package com.obvatra.sound.hive.android.bean.request.agc

import com.obvatra.sound.hive.android.bean.BaseBean

data class AgcMp3UrlReqBean(
    val contentId: Long,
) : BaseBean
