/*
 * Block size and first preload count shared by ComicSegmentController.
 */
package com.obvatra.sound.hive.android.widget.comicview

internal const val SEGMENT_SIZE = 8

internal const val FIRST_SCREEN_COUNT = 3
