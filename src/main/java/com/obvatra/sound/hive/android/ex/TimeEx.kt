/*
 * Formats seconds as zero-padded hours:minutes; for example, 3725 gives 01:02, and leftover
 * seconds are dropped.
 */
package com.obvatra.sound.hive.android.ex

fun Long.formatSecondsToHM(): String {
    val hours = this / 3600
    val minutes = (this % 3600) / 60
    return String.format("%02d:%02d", hours, minutes)
}
