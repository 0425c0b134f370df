/*
 * Replaces a color's alpha with a 0–1 fraction scaled to 0–255, so 0.5 gives 127.
 */
package com.obvatra.sound.hive.android.ex

import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils

@ColorInt
fun @receiver:ColorInt Int.alphaColor(alpha: Float): Int {
    return ColorUtils.setAlphaComponent(this, (255 * alpha).toInt())
}
