package com.obvatra.sound.hive.android.bean.response

import com.obvatra.sound.hive.android.bean.BaseBean

/**
 * Role settings for a chat agent; the Int fields use the 0/1 codes noted beside each one.
 * allowLink and linkPayType have no default, so every constructor call must pass them, unlike
 * genderType, useMenmory and allowComment.
 */
data class VrRoleInfo(
    val voiceName: String?, //声音名称
    val voiceCode: String?, //声音任务编码
    val chatBgName: String?, //聊天背景名称
    val chatBgVoiceUrl: String?, //有声文件url
    val roleIntroduction: String?, //角色介绍
    val chatBg: String?, //聊天背景
    val catchPhrase: String?, //角色定位
    val openingRemarks: String?, //开场白
    val roleName: String?, //角色名称
    val genderType: Int = 0, //性别 0 女 1 男
    val useMenmory: Boolean = true, //是否使用记忆
    val agentPortraitUrl: String?, //角色对应url图片
    val agentPortraitThumbnailUrl: String?, //角色对应头像url小尺寸图片
    val chatBgUrl: String?, //角色聊天背景图片
    val chatBgThumbnaiUrl: String?, //角色聊天背景图片小尺寸
    val chatBgMusicId: Long?, //对应音乐id
    val chatBgMusicUrl: String?, //对应音乐url
    val chatBgMusicName: String?, //对应音乐名称
    val openingQuestions: List<String>?, //开场白问题
    val allowComment: Int = 1, //是否允许用户评论,0-禁止,1-允许
    val allowLink: Int, //是否允许招user,0-禁止,1-允许
    val linkPayType: Int, //分配分成规则(招user链接智能体),0-按照对话次数，1-按照消耗tokens
    val animateBgVideoUrl: String? = null,
    val animateBgWebpUrl: String? = null
) : BaseBean
