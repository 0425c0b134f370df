/*
 * Opens the background music selection screen when a click passes the throttle. It hands over the
 * activity's current background music selection, which may be null.
 */
package com.obvatra.sound.hive.android.view.activity

import android.view.View
import unnamed.ClickThrottle

/**
 * 点击事件监听器：打开背景音乐选择页面。
 */
class OpenBgMusicSelectClickListener(private val interval: Long, private val activity: CreateAgentRoleActivity) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        if (ClickThrottle.instance.allowClick(v!!, interval)) {
            BgMusicSelectActivity.start(activity, activity.selectedBgMusic)
        }
    }

}
