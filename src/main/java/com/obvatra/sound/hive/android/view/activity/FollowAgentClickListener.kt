/*
 * Throttled click handler that toggles following of the current agent. It asks the activity's view
 * model to follow or to cancel the follow, using the agent id.
 */
package com.obvatra.sound.hive.android.view.activity

import android.view.View
import unnamed.ClickThrottle

/**
 * Follow Agent Click Listener
 * 关注智能体点击事件监听
 */
class FollowAgentClickListener(private val clickInterval: Long, val activity: ImDetailActivity) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        if (ClickThrottle.allowClick(view!!, clickInterval)) {
            // This listener only sends the request. It never changes isFlowedAgent itself.
            if (activity.agentBean.isFlowedAgent) {
                activity.imDetailVm()
                    .cancelFollowAgent(
                        activity.agentBean.id
                    )
            } else {
                activity.imDetailVm().followAgent(activity.agentBean.id)
            }
        }
    }
}
