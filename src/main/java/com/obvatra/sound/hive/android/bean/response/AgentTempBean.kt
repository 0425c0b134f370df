/*
 * Response record describing an agent template: its text, icon, tips, chat background, usage
 * count, nested capability flags and price.
 */
package com.obvatra.sound.hive.android.bean.response

import com.obvatra.sound.hive.android.bean.BaseBean

/**
 * Only agentPrice is a var; extAbility may be null, so readers must handle a missing capability
 * set.
 */
data class AgentTempBean(
    val id: Long,
    val code: String,
    val icon: String?,
    // 名字
    val name: String = "",
    // 简介
    val description: String = "",
    // 类型
    val type: Int = 1,
    // 是否是ip角色
    val needIp: Int = 0,
    // 角色介绍提示语
    val roleIntroductionTips: String?,
    // 开场白提示语
    val openingRemarkTips: String?,
    // 聊天背景
    val chatBg: String?,
    // 引用次数
    val referCount: Long,
    // 智能体能力对象
    val extAbility: AgentTempAbilityBean?,
    // 性别类型
    val genderType: Int,
    // 智能体价格
    var agentPrice: Long,
): BaseBean
