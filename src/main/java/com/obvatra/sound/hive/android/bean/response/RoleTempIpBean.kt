/*
 * Immutable role record where code and chatBg must be non-null and other text may be null.
 */
package com.obvatra.sound.hive.android.bean.response

import com.obvatra.sound.hive.android.bean.BaseBean

/**
 * genderType falls back to 2 when no value is passed.
 */
data class RoleTempIpBean(
    val id: Long,
    val code: String,
    val icon: String?,
    val name: String?,
    val phrase: String?,
    val chatBg: String,
    val genderType: Int = 2,
    val order: Int
) : BaseBean
