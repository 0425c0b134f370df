/*
 * Opens the voice selection screen when a click passes the throttle. It hands over the currently
 * selected timbre, which may be null, together with the recommended voices.
 */
package com.obvatra.sound.hive.android.view.activity

import android.view.View
import unnamed.ClickThrottle

/**
 * 点击事件监听器：打开语音音色选择页面。
 */
class OpenVoiceSelectClickListener(private val interval: Long, private val activity: CreateAgentRoleActivity) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        if (ClickThrottle.instance.allowClick(v!!, interval)) {
            VoiceSelectActivity.start(activity, activity.selectedTimbre, activity.recommendedVoices)
        }
    }

}
