/*
 * Does nothing with the content item it receives; a stateless callback.
 */
package com.obvatra.sound.hive.android.adapter.agc

import com.obvatra.sound.hive.android.bean.response.agc.AgcContentInfo

internal object EmptyContentCallback : (AgcContentInfo) -> Unit {
    override fun invoke(info: AgcContentInfo) {}
}
