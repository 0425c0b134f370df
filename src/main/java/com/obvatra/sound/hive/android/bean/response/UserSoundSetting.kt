/*
 * Holds one user's sound preferences; the autoplay and volume fields default to 0 when not passed.
 */
package com.obvatra.sound.hive.android.bean.response

import com.obvatra.sound.hive.android.bean.BaseBean

data class UserSoundSetting(
    val id:Long,
    val autoPlayVoice:Int=0,
    val autoPlayBgmusic:Int=0,
    val bgMusicVolume:Int=0,
    val userId:Long
):BaseBean
