package com.obvatra.sound.hive.android.view.activity

import android.view.View

/**
 * Scrolls the create form to its end, so the extended settings just opened come into view.
 */
class ScrollDownRunnable(private val activity: CreateAgentRoleActivity) : Runnable {
    override fun run() {
        activity.binding.nsv.fullScroll(View.FOCUS_DOWN)
    }
}
