/*
 * Mutable integer sound settings; every parameter is defaulted, so none must be passed.
 */
package com.obvatra.sound.hive.android.bean.data

import com.obvatra.sound.hive.android.bean.BaseBean

data class SoundSettingInfo(
    var autoPlayVoice: Int = 0,
    var autoPlayBgmusic: Int = 0,
    var bgMusicVolume: Int = 0,//默认0
) : BaseBean
