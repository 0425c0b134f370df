package com.obvatra.sound.hive.android.bean.response.agc

import com.obvatra.sound.hive.android.bean.BaseBean

// 聊天dialog通用信息
data class ChatActionInfo(
    val title: String? = null,
    val type: Int = 0,   // 0 title点 1文本 2 tag
    val subTitle: String? = null,
    val tip: String? = null,
    val needMultiLine: Int = 0, // 0 不需要换行   1 需要换行
    val tagItems: List<TagItem> = listOf(),
    val needReedCoins: Long = 0L, // 付费模板续写所需的余额（不足提示去充值）
    val needNovelContinueWriteReedCoins: Long = 0L // 原著剧情续写所需的余额（不足提示去充值）
): BaseBean
