/*
 * Holds one content record: its ids, creator, title, summary and cover data, generation task
 * status, media and draft lists, and like and comment counts. It implements BaseBean, and only its
 * var fields, such as likeCount and isLike, can change on an existing instance.
 */
package com.obvatra.sound.hive.android.bean.response.agc

import com.obvatra.sound.hive.android.bean.BaseBean
import com.obvatra.sound.hive.android.bean.response.VrAgentBean

/**
 * Flags such as isPublic and allowComment are Int, not Boolean. Omitted arguments default to null
 * for agentInfoDTO and voiceUrl, false for isExpendText, and empty lists for both drafts.
 */
data class AgcContentInfo(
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
    var isExpendText: Boolean = false,//是否扩展文本
    val textImageDraft: List<DraftInfo> = emptyList(),
    val broadcastDraft: List<DraftInfo> = emptyList(),
    val voiceUrl: String? = null,
) : BaseBean
