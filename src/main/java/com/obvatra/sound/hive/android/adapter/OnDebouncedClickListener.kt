package com.obvatra.sound.hive.android.adapter

import android.view.View
import unnamed.ClickThrottle

/**
 * Click listener for subclassing: onDebouncedClick runs only for clicks the shared ClickThrottle
 * lets through within the given interval.
 */
abstract class OnDebouncedClickListener(private val interval: Long) : View.OnClickListener {

    override fun onClick(v: View) {
        if (ClickThrottle.allowClick(v, interval)) {
            onDebouncedClick(v)
        }
    }

    abstract fun onDebouncedClick(v: View)
}
