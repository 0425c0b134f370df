/*
 * Mutable, serializable card for one character: image paths, name, gender, tag lists and an
 * optional CharacterInfoBean; every field has a default.
 */
package com.obvatra.sound.hive.android.bean

data class CharacterCardInfoBean(
    var avatarPath: String = "",//头像路径
    var photoPath: String = "",//人物底图路径
    var name: String = "",//角色名字
    var gender: Int = 1,//角色性别
    var personalityTag: ArrayList<String> = arrayListOf(),//性格标签
    var expressTag: ArrayList<String> = arrayListOf(),//表达标签
    var decorateTag: ArrayList<String> = arrayListOf(),//装饰标签
    var characterInfoBean: CharacterInfoBean? = null,
) : BaseBean
