/*
 * Role settings for a generation request; every field defaults to null, so callers pass only the
 * ones they set.
 */
package com.obvatra.sound.hive.android.bean.request

import com.obvatra.sound.hive.android.bean.BaseBean

data class GenerateInfoReqBean(
    val roleName: String? = null,// 角色名称
    val genderType: Int? = null,// 性别类型
    val chatBg: String? = null,// 聊天背景
    val roleIntroduction: String? = null,// 角色介绍
    val openingRemarks: String? = null,// 开场白
    val chatBgUrl: String? = null// 聊天背景图地址
) : BaseBean
