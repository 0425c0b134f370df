/*
 * Throttled click handler that hides clMore, dismisses the activity's panel and opens
 * AddCardActivity with the current agentBean.
 */
package com.obvatra.sound.hive.android.view.activity

import android.view.View
import unnamed.ClickThrottle

/**
 * "Add Card" Click Listener
 * 添加卡片点击事件监听
 */
class AddCardClickListener(private val clickInterval: Long, private val activity: ImDetailActivity) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        if (ClickThrottle.allowClick(view!!, clickInterval)) {
            // The click does anything only while bindCardAdapter is empty. Once a card is bound,
            // allowed clicks are ignored.
            if (activity.bindCardAdapter.itemCount == 0) {
                activity.binding.clMore.visibility = View.GONE
                activity.dismissPanel()
                AddCardActivity.start(
                    activity, 3, agentBean = activity.agentBean
                )
            }
        }
    }
}
