package com.obvatra.sound.hive.android.bean.response

import com.obvatra.sound.hive.android.bean.BaseBean

/**
 * AIGC图片/视频 创作
 * 风格
 */
data class ImageStyleBean(
    val id: Long,
    val url: String,
    val thumbnailUrl: String,
    // 预设值
    val genegoryPrompt: String?,
    val fileName: String?,
    val imageTemplateMode: Int?,//0 文生图风格模版 1 图生图风格模版
    // 模版
    val imageTemplate: List<ImageTemplateBean>?
) : BaseBean
