/*
 * On throttled clicks, stops the shared VoicePlayer and tells the activity that the background
 * music player has stopped. It then shows the music icon again in place of its animation.
 */
package com.obvatra.sound.hive.android.view.activity

import android.view.View
import unnamed.ClickThrottle
import unnamed.VoicePlayer

/**
 * 点击事件监听器：停止试听背景音乐。
 */
class StopBgMusicClickListener(private val interval: Long, private val activity: CreateAgentRoleActivity) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        if (ClickThrottle.instance.allowClick(v!!, interval)) {
            VoicePlayer.instance.stopPlayback()
            activity.stopBgMusicPlayer()
            activity.binding.ivBgMusic.visibility = View.VISIBLE
            activity.binding.lotView2.visibility = View.GONE
        }
    }

}
