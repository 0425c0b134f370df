/*
 * Bundles the values of an agent-creation request into one data class that implements BaseBean, so
 * equality, copy and toString come from its constructor fields.
 */
package com.obvatra.sound.hive.android.bean.request

import com.obvatra.sound.hive.android.bean.BaseBean
import com.obvatra.sound.hive.android.bean.response.BgMusicBean
import com.obvatra.sound.hive.android.bean.response.TimbreBean

/**
 * Eight nullable fields have no default and must be passed, even as null; id, genderType and the
 * four code fields are var, so they can be changed after construction.
 */
data class CreateAgentReqBean(
    var id: Long = 0L,

    val voiceName: String?,

    val voiceCode: String?,

    val icon: String? =  null,

    val chatBgMusicName: String? =  null,

    val chatBgMusicId: Long? =  0L,

    val chatBgMusicUrl: String?,
    val roleIntroduction: String?,
    val chatBg: String?,
    val openingRemarks: String?,
    val roleName: String?,
    var genderType: Int = 2,

    val agentPortraitUrl: String? = null,

    val chatBgUrl: String?,

    val isPublic: Int = 1,

    var deviceCode: String? = null,

    var figureCode: String? = null,

    var templateCode: String? = null,

    var ipCode: String? = null,

    val timbreInfo: TimbreBean? = null,

    val bgMusicInfo: BgMusicBean? = null,


    val allowComment: Int = 1,

    val openingQuestions: List<String?>? = null,

    val agentType: Int = 0

    ) : BaseBean
