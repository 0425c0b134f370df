package com.obvatra.sound.hive.android.ex

import android.view.View

/**
 * Each call wraps onClick in its own DebouncedClickListener with the given interval.
 */
fun View.setDebouncedClickListener(interval: Long = 600L, onClick: (View) -> Unit) {
    setOnClickListener(DebouncedClickListener(interval, onClick))
}

/** A click listener that ignores clicks within [interval] ms of the last accepted one. */
fun View.setOnSingleClickListener(interval: Long = 600L, onClick: (View) -> Unit) =
    setDebouncedClickListener(interval, onClick)
