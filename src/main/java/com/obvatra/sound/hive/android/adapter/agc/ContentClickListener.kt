/*
 * Passes the content item given at construction to the adapter's onContentClick on each click,
 * unless ClickThrottle.allowClick rejects it.
 */
package com.obvatra.sound.hive.android.adapter.agc

import android.view.View
import com.obvatra.sound.hive.android.bean.response.agc.AgcContentInfo
import unnamed.ClickThrottle

class ContentClickListener(
    private val throttleMs: Long,
    private val adapter: AgcAdapter,
    private val info: AgcContentInfo,
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (ClickThrottle.allowClick(view, throttleMs)) {
            adapter.onContentClick.invoke(info)
        }
    }
}
