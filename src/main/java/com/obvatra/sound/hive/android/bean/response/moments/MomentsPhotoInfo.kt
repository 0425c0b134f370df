package com.obvatra.sound.hive.android.bean.response.moments

import com.obvatra.sound.hive.android.bean.BaseBean

/**
 * @param url 图片原图地址
 * @param thumbnailUrl 图片缩略图地址
 *
*/
data class MomentsPhotoInfo(
    val url: String?,
    val thumbnailUrl: String?
) : BaseBean
