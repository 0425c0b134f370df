package com.obvatra.sound.hive.android.bean.bus

import com.obvatra.sound.hive.android.bean.BaseBean

/**
 * TObject:临时role信息
 */
data class RoleTempInfo(
    val netImageUrl: String? = null,
    val netThumbImageUrl: String? = null,
    //头像的本地路径
    val avatarLocalPath: String? = null,
    //头像的服务器地址
    val avatarNetPath: String? = null,
) : BaseBean
