package com.obvatra.sound.hive.android.bean.bus

import com.obvatra.sound.hive.android.bean.BaseBean

/**
 * TObject:图片信息
 */
data class RoleImageInfo(
    val localImagePath: String?,
    val netImagePath: String?,
    val localAvatarPath: String?,
    val isLocalImage: Boolean = false
) : BaseBean
