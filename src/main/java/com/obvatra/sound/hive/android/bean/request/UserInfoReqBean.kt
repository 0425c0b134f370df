/*
 * Carries user profile fields for a request; every field is nullable, and id defaults to 0 when
 * omitted.
 */
package com.obvatra.sound.hive.android.bean.request

import com.obvatra.sound.hive.android.bean.BaseBean

data class UserInfoReqBean(
    val id: Long? = 0,
    val username: String?,
    val nickname: String?,
    val avatarUrl: String?,
    val introduction: String?,
    val gender: String?,
    val genderType: Int?,
) : BaseBean
