/*
 * Carries momentId and likeStatus, with createType defaulting to 0 when left out.
 */
package com.obvatra.sound.hive.android.bean.request.moments

import com.obvatra.sound.hive.android.bean.BaseBean

data class LikeMomentsReqBean(
    val momentId: Long,
    val likeStatus: Int,
    val createType: Int = 0
) : BaseBean
