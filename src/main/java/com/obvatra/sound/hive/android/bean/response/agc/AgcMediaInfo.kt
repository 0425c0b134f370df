/*
 * Describes one media item by a type code plus nullable thumbnail, picture and video URLs.
 */
package com.obvatra.sound.hive.android.bean.response.agc

import com.obvatra.sound.hive.android.bean.BaseBean

data class AgcMediaInfo(
    val mediaType: Int, // 媒体类型 0 image,1 video
    val thumbnailUrl: String?,
    val picUrl: String?,
    val videoUrl: String?
): BaseBean
