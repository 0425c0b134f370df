package com.obvatra.sound.hive.android.bean.response.moments

import com.obvatra.sound.hive.android.bean.BaseBean

/**
 * 动态详情
 */
data class MomentsDetailInfo(
    val momentId: Long/*动态ID*/
) : BaseBean
