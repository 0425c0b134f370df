/*
 * Pairs a content id with an Int like status as one BaseBean.
 */
package com.obvatra.sound.hive.android.bean.request.agc

import com.obvatra.sound.hive.android.bean.BaseBean

data class LikeContentReqBean(
    val contentId: Long,
    val likeStatus: Int
) : BaseBean
