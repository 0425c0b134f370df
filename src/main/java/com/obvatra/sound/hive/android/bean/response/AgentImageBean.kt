/*
 * Immutable response record holding a result string and image list, each with a thumbnail
 * counterpart.
 */
package com.obvatra.sound.hive.android.bean.response

import com.obvatra.sound.hive.android.bean.BaseBean

/**
 * Only id and userId are required; status falls back to 0.
 */
data class AgentImageBean(
    val id: Long,
    val userId: Long,
    val result: String?,
    val thumbnailResult: String?,
    val imgList: List<String>?,
    val thumbnailImgList: List<String>?,
    val totalCount: Long?,
    val status: Int = 0,
): BaseBean {
}
