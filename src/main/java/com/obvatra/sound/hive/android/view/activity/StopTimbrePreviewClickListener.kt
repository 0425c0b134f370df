/*
 * On throttled clicks, stops the shared VoicePlayer and tells the activity that the timbre preview
 * has stopped. It then shows the timbre icon again and hides its animation.
 */
package com.obvatra.sound.hive.android.view.activity

import android.view.View
import unnamed.ClickThrottle
import unnamed.VoicePlayer

/**
 * 停止试听语音音色。
 */
class StopTimbrePreviewClickListener(private val interval: Long, private val activity: CreateAgentRoleActivity) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        if (ClickThrottle.instance.allowClick(v!!, interval)) {
            VoicePlayer.instance.stopPlayback()
            activity.stopTimbrePlayer()
            activity.binding.ivTimbre.visibility = View.VISIBLE
            activity.binding.lotView.visibility = View.GONE
        }
    }

}
