package com.obvatra.sound.hive.android.bean.status

//图片信息
data class UploadImageInfo(
    val url: String?,
    val thumbnailUrl: String?,
    var type: UploadType = UploadType.DEFAULT
)
