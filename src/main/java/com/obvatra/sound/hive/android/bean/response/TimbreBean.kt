/*
 * Carries one voice option from a response and implements BaseBean.
 */
package com.obvatra.sound.hive.android.bean.response

import com.obvatra.sound.hive.android.bean.BaseBean

/**
 * voiceCode and voiceName have no defaults, so both must be passed. isRecommend is the only var,
 * so it can be changed after construction.
 */
data class TimbreBean(
    //数据库主键Id.
    val id: Long = 0,
    //性别.
    val gender: Int = 0,
    //音色标识.
    val voiceCode: String?,
    //音色名字.
    val voiceName: String?,
    //音色示例音频.
    val voiceExampleUrl: String? = null,
    //平台.
    val platform: String? = null,
    //年龄标签.
    val age: String? = null,
    //音色标签说明.
    val description: String? = null,
    //是否为推荐的音色
    var isRecommend :Boolean = false,
    //支付类型
    val payType: Int = 0
): BaseBean
