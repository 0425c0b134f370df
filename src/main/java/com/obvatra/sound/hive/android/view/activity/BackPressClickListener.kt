/*
 * Throttled click handler that sends an allowed click to the activity's onBackPressed, so it runs
 * the same handling as a back press.
 */
package com.obvatra.sound.hive.android.view.activity

import android.view.View
import unnamed.ClickThrottle

/**
 * Back Button Click Listener
 * 返回键点击事件监听
 */
class BackPressClickListener(
    private val clickInterval: Long, private val activity: ImDetailActivity
) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        if (ClickThrottle.allowClick(view!!, clickInterval)) {
            activity.onBackPressed()
        }
    }
}
