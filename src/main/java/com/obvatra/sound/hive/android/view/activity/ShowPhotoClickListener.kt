/*
 * On throttled clicks, opens the photo viewer with a single background image, preferring bgPath
 * and falling back to bgUrl.
 */
package com.obvatra.sound.hive.android.view.activity

import android.view.View
import unnamed.ClickThrottle

/**
 * 点击事件监听器：查看背景图。
 */
class ShowPhotoClickListener(private val interval: Long, private val activity: CreateAgentRoleActivity) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        if (ClickThrottle.instance.allowClick(v!!, interval)) {
            val bgPath = activity.bgPath
            // The return keeps bgUrl from opening a second viewer. Only the fifth argument differs
            // between the two calls, and nothing opens when both values are null.
            if (bgPath != null) {
                MultiPhotoViewActivity.start(activity, mutableListOf(bgPath), 0, false, false, 2)
                return
            }
            val bgUrl = activity.bgUrl
            if (bgUrl != null) {
                MultiPhotoViewActivity.start(activity, mutableListOf(bgUrl), 0, false, true, 2)
            }
        }
    }

}
