/*
 * Sets genderType back to 0 and refreshes the gender views, but only when a click passes the
 * throttle and finds genderType equal to 1.
 */
package com.obvatra.sound.hive.android.view.activity

import android.view.View
import unnamed.ClickThrottle

/**
 * 点击事件监听器：取消性别选项选中状态。
 */
class ResetStateClickListener(private val interval: Long, private val activity: CreateAgentRoleActivity) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        if (ClickThrottle.instance.allowClick(v!!, interval) && activity.genderType == 1) {
            activity.genderType = 0
            activity.updateGenderViews()
        }
    }

}
