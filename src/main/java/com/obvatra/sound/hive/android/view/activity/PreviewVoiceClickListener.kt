/*
 * After a throttled click, asks the view model to play a preview of the selected timbre's voice
 * code.
 */
package com.obvatra.sound.hive.android.view.activity

import android.view.View
import unnamed.ClickThrottle

/**
 * 点击事件监听器：试听音色。
 */
class PreviewVoiceClickListener(private val interval: Long, private val activity: CreateAgentRoleActivity) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        if (!ClickThrottle.instance.allowClick(v!!, interval)) {
            return
        }
        // A missing timbre or voice code ends the click silently.
        val selectedTimbre = activity.selectedTimbre ?: return
        val voiceCode = selectedTimbre.voiceCode ?: return
        activity.agentVm.tryListening(voiceCode)
    }

}
