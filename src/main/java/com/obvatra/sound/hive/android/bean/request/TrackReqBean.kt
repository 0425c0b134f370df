package com.obvatra.sound.hive.android.bean.request

import com.obvatra.sound.hive.android.bean.BaseBean
import com.google.gson.annotations.SerializedName

/**
 * @ClassName TrackReqBean
 */
data class TrackReqBean(
    val key: String? = null, @SerializedName("val") val value: String? = null, val count: Int = 1
) : BaseBean
