package com.obvatra.sound.hive.android.bean.response.agc

import com.obvatra.sound.hive.android.bean.BaseBean

/**
 * Every field has a default, so an absent isFirst reads as 0, meaning first interaction, and an
 * absent hasHistory reads as 0, meaning history exists.
 */
data class AIActionCheckInfo(
    val needReedCoins: Long = 0L, // 付费：续写所需的余额（不足提示去充值）
    val needNovelContinueWriteReedCoins: Long = 0L, // 付费：所需的余额（不足提示去充值）
    val isFirst: Int = 0, // 是否第一次互动  0:第一次    1:非
    val hasHistory: Int = 0, // 是否有历史记录     0:有     1:无
    val novelId: Long = 0L, // 原著id
    val needChatCount: Int = 0, // 模板要求对话次数
    val nowChatCount: Int = 0, // 当前对话次数
    val templateChatCountList: List<TemplateChatCount> = listOf()
): BaseBean
