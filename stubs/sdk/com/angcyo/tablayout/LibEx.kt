// Stand-in for DslTabLayout (com.angcyo.tablayout), which no registry serves: the size and text
// helpers the project's tab drawables import.
package com.angcyo.tablayout

import android.content.res.Resources
import android.graphics.Paint
import android.view.Gravity

/** Pixels per dp. */
val dp: Float get() = Resources.getSystem().displayMetrics.density

/** Pixels per dp, as a whole number. */
val dpi: Int @JvmName("dpInt") get() = dp.toInt()

fun getDpi(): Int = dpi

fun textWidth(paint: Paint?, text: String?): Float =
    if (text.isNullOrEmpty()) 0f else paint?.measureText(text) ?: 0f

fun textHeight(paint: Paint?): Float = paint?.run { descent() - ascent() } ?: 0f

/** True when [gravity] centres both ways. */
fun isCenter(gravity: Int): Boolean =
    gravity and Gravity.HORIZONTAL_GRAVITY_MASK == Gravity.CENTER_HORIZONTAL &&
        gravity and Gravity.VERTICAL_GRAVITY_MASK == Gravity.CENTER_VERTICAL
