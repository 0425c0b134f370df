/*
 * Callback taking a list of Long ids and an Int, ignoring both.
 */
package com.obvatra.sound.hive.android.adapter.agc

internal object EmptyListIndexCallback : (List<Long>, Int) -> Unit {
    override fun invoke(list: List<Long>, index: Int) {}
}
