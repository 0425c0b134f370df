/*
 * Carries a user's nullable gender and whether it is public.
 */
package com.obvatra.sound.hive.android.bean.data

import com.obvatra.sound.hive.android.bean.BaseBean

data class UserGenderInfo(
    //性别
    val gender: Int?,
    val isPublic: Boolean = true,
) : BaseBean
