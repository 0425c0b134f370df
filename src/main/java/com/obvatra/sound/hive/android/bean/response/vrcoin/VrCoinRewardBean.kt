package com.obvatra.sound.hive.android.bean.response.vrcoin

import com.obvatra.sound.hive.android.bean.BaseBean

/**
 * VR币获得结果
 */
data class VrCoinRewardBean(
    val hasReward: Boolean, // 是否获得VR币
    val rewardAmount: Long = 0L,    // 获得的VR币数量
    val expireTime: String? = null, // VR币到期时间
    val rewardDescription: String? = null   // VR币获得描述信息
) : BaseBean
