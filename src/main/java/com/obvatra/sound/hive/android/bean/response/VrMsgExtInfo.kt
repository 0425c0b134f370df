/*
 * Holds optional extension data for a message, including ids and status strings for comic, novel
 * and image-text content, suggested questions, an image, and agc fields; it implements BaseBean.
 */
package com.obvatra.sound.hive.android.bean.response

import com.obvatra.sound.hive.android.bean.BaseBean
import com.obvatra.sound.hive.android.bean.request.ChatImageInfo

/**
 * Numeric fields with defaults start at 0 and the agc and time strings start as null, so callers
 * may omit them; fields without defaults must be passed explicitly, even as null.
 */
data class VrMsgExtInfo(
    val comicId: Long?,

    val comicStatus: String?,

    val novelId: Long?,

    val novelStatus: String?,

    val imageTextId: Long?,

    val imageTextStatus: String?,

    val inspirationQuestions: List<String>?,

    val imageInfo: ChatImageInfo?,

    val contentSourceScene: Int = 0,

    val refId: Long = 0,

    val contentId: Long?,

    val agcStatus: Int = 0,

    val agcTitle: String? = null,

    val agcThumbnailUrl: String? = null,

    val completedTime: String? = null,

    val expectedTimeDesc: String? = null,

    val agcMP3Url: String? = null
) : BaseBean
