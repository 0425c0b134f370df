/*
 * Draws the image clipped to the largest circle that fits inside the padding, with an optional
 * fill behind it and an optional ring at the edge. The style attributes are read once in init into
 * the two paints and two fields, and onDraw rebuilds the clip path from the current size on every
 * draw.
 */
package com.obvatra.sound.hive.android.clipimage

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.obvatra.sound.hive.android.R
import kotlin.math.min

/**
 * ImageView drawn inside the largest centred circle, on civ_fill_color, with a civ_border_width ring
 * of civ_border_color; civ_border_overlay lays the ring over the image instead of around it.
 */
class CircleImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * A width of 0 means no ring is drawn and the image keeps the whole circle.
     */
    private val borderWidth: Float
    private val borderOverlay: Boolean
    private val clipPath = Path()

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView)
        borderWidth = array.getDimension(R.styleable.CircleImageView_civ_border_width, 0f)
        borderPaint.color = array.getColor(R.styleable.CircleImageView_civ_border_color, Color.BLACK)
        borderPaint.strokeWidth = borderWidth
        borderOverlay = array.getBoolean(R.styleable.CircleImageView_civ_border_overlay, false)
        fillPaint.color = array.getColor(R.styleable.CircleImageView_civ_fill_color, Color.TRANSPARENT)
        array.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        val cx = (paddingLeft + width - paddingRight) / 2f
        val cy = (paddingTop + height - paddingBottom) / 2f
        val outer = min(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom) / 2f
        // With 100x100 content and a 4px border, outer is 50 and the image circle 46; with overlay
        // the image keeps 50 and the ring covers its rim.
        val radius = if (borderOverlay) outer else outer - borderWidth
        // A border as wide as half the shorter side leaves no image circle, so nothing at all is
        // drawn, ring included.
        if (radius <= 0) return
        clipPath.reset()
        clipPath.addCircle(cx, cy, radius, Path.Direction.CW)
        canvas.save()
        canvas.clipPath(clipPath)
        if (fillPaint.color != Color.TRANSPARENT) canvas.drawCircle(cx, cy, radius, fillPaint)
        super.onDraw(canvas)
        canvas.restore()
        // A stroke is centred on its path, so radius outer minus half the width keeps the ring
        // between the image circle and outer. It is drawn after restore so the clip does not cut
        // it.
        if (borderWidth > 0) canvas.drawCircle(cx, cy, outer - borderWidth / 2, borderPaint)
    }
}
