/*
 * Throttled click handler that dismisses the activity's panel and opens AgentCommentActivity for
 * the activity's current agentBean.
 */
package com.obvatra.sound.hive.android.view.activity

import android.view.View
import unnamed.ClickThrottle

/**
 * Agent Comment Click Listener
 * 打开智能体评论页面点击事件监听
 */
class AgentCommentClickListener(private val clickInterval: Long, private val activity: ImDetailActivity) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        if (ClickThrottle.allowClick(view!!, clickInterval)) {
            // The panel is closed before the new screen is started.
            activity.dismissPanel()
            AgentCommentActivity.startWithBean(activity, activity.agentBean)
        }
    }
}
