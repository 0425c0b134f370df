/*
 * Carries only a required contentId, matching AgcInfoReqBean and AgcMp3UrlReqBean in shape.
 */
package com.obvatra.sound.hive.android.bean.request.agc

import com.obvatra.sound.hive.android.bean.BaseBean

data class AgcNovelReqBean(
    val contentId: Long
) : BaseBean
