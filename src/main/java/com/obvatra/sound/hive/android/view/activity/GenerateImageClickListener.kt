/*
 * Starts image generation for the activity's current agent info. Clicks that fail the throttle are
 * ignored, as are clicks made while isGenImage is already set.
 */
package com.obvatra.sound.hive.android.view.activity

import android.view.View
import com.obvatra.sound.hive.android.bean.response.GenAgentInfo
import unnamed.ClickThrottle

/**
 * 点击事件监听器：生成图片。
 */
class GenerateImageClickListener(private val interval: Long, private val activity: CreateAgentRoleActivity) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        if (!ClickThrottle.instance.allowClick(
                v!!,
                interval
            ) || activity.isGenImage
        ) {
            return
        }
        val genAgentInfo: GenAgentInfo? = activity.genAgentInfo
        // When genAgentInfo is null nothing is generated and the generation mode stays unchanged.
        if (genAgentInfo != null) {
            activity.setGenImageMode(true)
            activity.agentVm.generateImageAsync(genAgentInfo)
        }
    }
}
