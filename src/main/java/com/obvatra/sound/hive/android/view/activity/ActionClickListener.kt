/*
 * Passes each click through ClickThrottle.allowClick with the given interval and calls
 * ImDetailActivity.onActionClick only when the click is allowed.
 */
package com.obvatra.sound.hive.android.view.activity

import android.view.View
import unnamed.ClickThrottle

/**
 * Action Button Click Listener
 */
class ActionClickListener(private val clickInterval: Long, private val activity: ImDetailActivity) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        // view!! throws if Android passes a null view.
        if (ClickThrottle.allowClick(view!!, clickInterval)) {
            activity.onActionClick()
        }
    }
}
