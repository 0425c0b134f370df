/*
 * Holds a generated agent's data: voice, role text, portrait, chat background image and music,
 * plus an optional list of recommended voices.
 */
package com.obvatra.sound.hive.android.bean.response

import com.obvatra.sound.hive.android.bean.BaseBean

/**
 * Only genderType (default 0) and recommendedVoiceList (default null) may be omitted; every other
 * field is nullable but must still be passed to the constructor.
 */
data class GenerateAgentInfoBean(
    val voiceName: String?,
    val voiceCode: String?,
    val chatBgName: String?,
    val chatBgVoiceUrl: String?,
    val roleIntroduction: String?,
    val chatBg: String?, //"图片提示词",
    val catchPhrase: String?,
    val openingRemarks: String?,
    val roleName: String?,
    val gender: String?,
    val genderType: Int = 0,
    val useMenmory: Boolean?,
    val agentPortraitUrl: String?,
    val agentPortraitThumbnailUrl: String?,
    val chatBgUrl: String?,
    val chatBgThumbnaiUrl: String?,
    val chatBgMusicName: String?,
    val chatBgMusicId: Int?,
    val chatBgMusicUrl: String?,
    val recommendedVoiceList: ArrayList<TimbreBean>? = null
) : BaseBean {

}
