package com.obvatra.sound.hive.android.bean.bus

import com.obvatra.sound.hive.android.bean.BaseBean

/**
 * Describe:通知信息
 */
data class NoticeInfo<T>(
    val msgId: String,
    val sceneType: String,
    val content:T
):BaseBean
