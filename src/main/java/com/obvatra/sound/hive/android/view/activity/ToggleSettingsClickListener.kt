/*
 * Shows or hides the extended settings panel on throttled clicks and flips the arrow icon to
 * match.
 */
package com.obvatra.sound.hive.android.view.activity

import android.view.View
import androidx.core.view.isVisible
import com.obvatra.sound.hive.android.R
import unnamed.ClickThrottle

/**
 * 点击事件监听器：切换扩展设置面板的显示状态。
 */
class ToggleSettingsClickListener(private val interval: Long, private val activity: CreateAgentRoleActivity) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        if (ClickThrottle.instance.allowClick(v!!, interval)) {
            activity.binding.clExSetting.visibility = if (activity.binding.clExSetting.isVisible) View.GONE else View.VISIBLE
            // Visibility is read again after the flip, so this branch follows the new state. When
            // the panel opens, the scroll is posted, which defers it to a later pass of the UI
            // thread's message queue, after this click returns.
            if (activity.binding.clExSetting.isVisible) {
                activity.binding.ivExArrow.setImageResource(R.drawable.ic_arrow_up)
                activity.binding.nsv.post(ScrollDownRunnable(activity))
            } else {
                activity.binding.ivExArrow.setImageResource(R.drawable.ic_arrow_down3)
            }
        }
    }

}
