/*
 * Ignores both arguments and reports the holder's bound content item to the adapter's
 * onContentSelected, doing nothing while boundInfo is null.
 */
package com.obvatra.sound.hive.android.adapter.agc

internal class GroupSelectHandler(
    private val holder: AgcAdapter.AgcHolder,
    private val adapter: AgcAdapter,
) : (List<Long>, Int) -> Unit {
    override fun invoke(ids: List<Long>, groupType: Int) {
        holder
            .boundInfo
            ?.let { info ->
                adapter.onContentSelected.invoke(info)
            }
    }
}
