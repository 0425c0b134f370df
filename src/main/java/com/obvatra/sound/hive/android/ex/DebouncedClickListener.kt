/*
 * Calls onClick only when ClickThrottle.instance.allowClick accepts this view and interval; clicks
 * it rejects are dropped.
 */
package com.obvatra.sound.hive.android.ex

import android.view.View
import unnamed.ClickThrottle

class DebouncedClickListener(private val interval: Long, private val onClick: (View) -> Unit) :
    View.OnClickListener {
    override fun onClick(view: View) {
        if (ClickThrottle.instance.allowClick(view, interval)) {
            onClick.invoke(view)
        }
    }
}
