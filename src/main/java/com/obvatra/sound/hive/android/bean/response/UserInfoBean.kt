/*
 * Holds a user's profile, counters and account flags from a response, and implements BaseBean.
 */
package com.obvatra.sound.hive.android.bean.response

import com.obvatra.sound.hive.android.bean.BaseBean

/**
 * Only gender, genderType, nickname, avatarUrl, introduction and juvenileMode are var, so these
 * can be edited in place. No field has a default, so every value must be supplied.
 */
data class UserInfoBean(

    val id: Long,


    val userCode: String,


    var gender: String?,

    var genderType: Int?,


    val username: String?,


    var nickname: String?,


    val mobile: String,


    var avatarUrl: String?,


    val status: Int,


    val followerCount: Long,


    val followingCount: Long,


    val agentCount: Long,


    val chatCount: Long,


    val fansCount: Long,


    val lastLoginAt: String?,


    val wechatName: String?,


    val password: String?,


    val isSubscripted: Boolean,


    var introduction: String?,


    val isBindCard: Boolean,


    val registerCountdownSeconds: Long,


    val isInvited: Boolean,


    val registerTime: String?,


    val roleType: Int,




    var juvenileMode: Int,


    val juvenileModePwdStatus: Int

): BaseBean
