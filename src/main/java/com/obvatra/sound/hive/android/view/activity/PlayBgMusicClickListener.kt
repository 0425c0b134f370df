/*
 * Plays the selected background music after a throttled click. It first stops any timbre preview,
 * then swaps the music icon for a running animation.
 */
package com.obvatra.sound.hive.android.view.activity

import android.view.View
import unnamed.ClickThrottle
import unnamed.VoicePlayer

/**
 * 点击事件监听器：播放背景音乐。
 */
class PlayBgMusicClickListener(private val interval: Long, private val activity: CreateAgentRoleActivity) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        if (!ClickThrottle.instance.allowClick(v!!, interval)) {
            return
        }
        // When there is no selection or no music URL, the click does nothing and leaves views and
        // players untouched.
        val selectedBgMusic = activity.selectedBgMusic ?: return
        val musicUrl = selectedBgMusic.musicUrl ?: return
        activity.stopTimbrePlayer()

        activity.binding.ivBgMusic.visibility = View.GONE
        activity.binding.lotView2.visibility = View.VISIBLE
        activity.binding.lotView2.playAnimation()
        VoicePlayer.instance.play(voiceUrl = musicUrl) {
            activity.stopBgMusicPlayer()
        }
    }

}
