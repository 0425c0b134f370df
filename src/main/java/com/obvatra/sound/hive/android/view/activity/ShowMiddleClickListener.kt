/*
 * Throttled click handler that makes clMiddle visible and hides clBackTalk. The two containers are
 * switched together on each allowed click.
 */
package com.obvatra.sound.hive.android.view.activity

import android.view.View
import unnamed.ClickThrottle

/**
 * Show Middle Panel Click Listener
 * 显示中间面板并隐藏回话面板点击事件监听
 */
class ShowMiddleClickListener(
    private val clickInterval: Long,
    private val activity: ImDetailActivity
) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        // Clicks rejected by ClickThrottle leave both containers as they were.
        if (ClickThrottle.allowClick(view!!, clickInterval)) {
            activity.binding.clMiddle.visibility = View.VISIBLE
            activity.binding.clBackTalk.visibility = View.GONE
        }
    }
}
