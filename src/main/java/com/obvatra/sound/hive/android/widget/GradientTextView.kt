/*
 * Builds a LinearGradient from the XML colors and sets it on the text paint each time the size
 * changes, so the fill spans the view's current bounds. Colors and orientation are fixed at
 * inflation.
 */
package com.obvatra.sound.hive.android.widget

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.obvatra.sound.hive.android.R

/**
 * TextView whose glyphs are filled with a gradient from startColor (through centerColor, when set)
 * to endColor: orientation 0 left to right, 1 top to bottom, 2 and 3 top-left to bottom-right.
 */
class GradientTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val colors: IntArray
    private val orientation: Int

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.GradientTextView)
        // Both ends default to the TextView's own text color, so with neither set the text keeps
        // one solid color.
        val start = array.getColor(R.styleable.GradientTextView_startColor, currentTextColor)
        val end = array.getColor(R.styleable.GradientTextView_endColor, currentTextColor)
        colors = if (array.hasValue(R.styleable.GradientTextView_centerColor)) {
            intArrayOf(start, array.getColor(R.styleable.GradientTextView_centerColor, start), end)
        } else {
            intArrayOf(start, end)
        }
        orientation = array.getInt(R.styleable.GradientTextView_orientation, 0)
        array.recycle()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The gradient runs from (0, 0) to (x1, y1). For a 300 x 40 view, orientation 0 ends at
        // (300, 0), 1 at (0, 40), and any other value at (300, 40).
        val x1 = if (orientation == 1) 0f else w.toFloat()
        val y1 = if (orientation == 0) 0f else h.toFloat()
        paint.shader = LinearGradient(0f, 0f, x1, y1, colors, null, Shader.TileMode.CLAMP)
    }
}
