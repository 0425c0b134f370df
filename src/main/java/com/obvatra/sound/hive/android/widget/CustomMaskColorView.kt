/*
 * Paints its whole area with one LinearGradient held in its Paint. Colors, stops and direction are
 * read from XML once, at inflation. updateShader rebuilds the shader from them and the current
 * size; it runs on every size change and from setGradientColors, which also redraws.
 */
package com.obvatra.sound.hive.android.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.obvatra.sound.hive.android.R

/**
 * A gradient mask laid over images. Colors and stops come from colorArray and positionArray (or
 * the comma-separated positions), or from setGradientColors; maskGradientDirection picks the
 * direction (0 top to bottom, 1 bottom to top, 2 left to right, 3 right to left, 4 top-left to
 * bottom-right, 5 top-right to bottom-left).
 */
class CustomMaskColorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var colors = intArrayOf(Color.TRANSPARENT, Color.BLACK)
    /**
     * Null lets LinearGradient space the colors evenly.
     */
    private var positions: FloatArray? = null
    private var direction = 0

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.CustomMaskColorView)
        val colorRes = array.getResourceId(R.styleable.CustomMaskColorView_colorArray, 0)
        if (colorRes != 0) colors = resources.getIntArray(colorRes)
        val positionRes = array.getResourceId(R.styleable.CustomMaskColorView_positionArray, 0)
        // A positionArray resource wins over the positions string; array entries that are not
        // floats read as 0.
        if (positionRes != 0) {
            val typed = resources.obtainTypedArray(positionRes)
            positions = FloatArray(typed.length()) { typed.getFloat(it, 0f) }
            typed.recycle()
        } else {
            // Example: "0, 0.4,1" splits and trims to 0f, 0.4f, 1f. An entry that is not a number
            // makes toFloat throw during inflation.
            positions = array.getString(R.styleable.CustomMaskColorView_positions)
                ?.split(',')?.map { it.trim().toFloat() }?.toFloatArray()
        }
        // Direction is read only here; setGradientColors changes colors and stops but never
        // direction.
        direction = array.getInt(R.styleable.CustomMaskColorView_maskGradientDirection, 0)
        array.recycle()
    }

    /** Positions, when given, must have one stop per color. */
    fun setGradientColors(colors: IntArray, positions: FloatArray?) {
        this.colors = colors
        this.positions = positions
        updateShader()
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateShader()
    }

    private fun updateShader() {
        // Before the first layout, width and height are 0, giving a gradient of no length;
        // onSizeChanged replaces it once the size is known.
        val w = width.toFloat()
        val h = height.toFloat()
        // Example: direction 4 on a 200 x 100 view runs from (0, 0) to (200, 100). Any value
        // outside 1 to 5 falls back to top to bottom.
        val (x0, y0, x1, y1) = when (direction) {
            1 -> listOf(0f, h, 0f, 0f)
            2 -> listOf(0f, 0f, w, 0f)
            3 -> listOf(w, 0f, 0f, 0f)
            4 -> listOf(0f, 0f, w, h)
            5 -> listOf(w, 0f, 0f, h)
            else -> listOf(0f, 0f, 0f, h)
        }
        // Stops whose count differs from the colors' are dropped, and the colors are then evenly
        // spaced.
        val stops = positions?.takeIf { it.size == colors.size }
        paint.shader = LinearGradient(x0, y0, x1, y1, colors, stops, Shader.TileMode.CLAMP)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
    }
}
