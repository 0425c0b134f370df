package com.obvatra.sound.hive.android.bean

/**
 * @param introduction 角色简介
 * @param story 角色故事
 * @param catchphrase 口头禅
 * @param remarks 备注
 * @param gender 性别
 * @param timbre 音色
 */
data class CharacterInfoBean(
    var introduction: String?,
    var story: String?,
    var catchphrase: String?,
    var remarks: String?,
    var timbre: String?,
    var avatarPath: String,
    var name: String,
    var gender: Int = 1
): BaseBean
