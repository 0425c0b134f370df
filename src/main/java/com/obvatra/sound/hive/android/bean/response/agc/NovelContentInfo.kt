/*
 * Holds one novel content item from a response: creator and owner ids, cover images, counts,
 * flags, generation task state, media and catalogs, with like, comment and visibility fields kept
 * as var so they can be changed in place.
 */
package com.obvatra.sound.hive.android.bean.response.agc

import com.obvatra.sound.hive.android.bean.BaseBean
import com.obvatra.sound.hive.android.bean.response.VrAgentBean

/**
 * Equality, hashCode and copy cover every constructor property, including the var ones, so
 * changing likeCount or isLike changes equality and hash. agentInfoDTO is the only parameter with
 * a default, so it alone may be left out when constructing.
 */
data class NovelContentInfo(
    val id: Long,
    val creatorId: Long,
    val creatorType: String,
    val userId: Long,
    val contentSourceScene: Int,
    val refId: Long,
    val contentTitle: String?,
    val contentSummary: String?,
    val coverUrl: String?,
    val coverThumbnailUrl: String?,
    val status: Int,
    var isPublic: Int,
    var isShareOnAgcList: Int,
    var allowComment: Int,
    var likeCount: Int,
    val writerNickName: String?,
    var isLike: Int,
    val coverPicWidth: Int,
    val coverPicHeight: Int,
    val agentInfoDTO: VrAgentBean? = null,
    var commentTotal: Int,
    val isWriter: Boolean,
    val hasMusic: Boolean,
    val coverPics: List<String>?,
    val readStatus: Int,
    val genTaskStatus: Int,
    val genTaskTime: String?,
    val userNickName: String?,
    val distanceTime: String?,
    val mediaList: List<AgcMediaInfo>?,
    val templateCode: String?,
    val agentType: Int,
    val creatorAvatar: String?,
    val styleTags: String?,
    val catalogs: List<NovelCatalogInfo>?,
) : BaseBean
