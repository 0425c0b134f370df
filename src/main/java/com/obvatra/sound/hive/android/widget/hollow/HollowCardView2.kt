/*
 * Draws a rounded rectangle whose vertical gradient runs from a transparent top to an opaque end
 * colour at the bottom, then erases a circle at its left end. onDraw follows the layer-based
 * cutout sequence: save an offscreen layer, fill the gradient shape, clear the circle with a CLEAR
 * paint, restore.
 */
package com.obvatra.sound.hive.android.widget.hollow

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

import unnamed.DensityUtil

/**
 * 自上而下渐变的圆角矩形, 左侧镂空一个圆形.
 */
class HollowCardView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val basePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val gradientPaint = Paint(Paint.ANTI_ALIAS_FLAG) // 渐变画笔

    /**
     * An alpha byte of 00 makes the top of the gradient fully transparent, so only endColor shows
     * solidly, at the bottom.
     */
    private var startColor: Int = Color.parseColor("#006E6E6E") // 起始颜色
    private var endColor: Int = Color.parseColor("#FF8FCD45")   // 结束颜色

    private var cornerRadius = DensityUtil.dp2px(8f)

    init {
        // 禁用硬件加速
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        clearPaint.apply {
            color = Color.TRANSPARENT
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) // 核心混合模式
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val layerId = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)

        val rect = RectF(0f, 0f, width.toFloat(), height.toFloat())

        // The axis is vertical, from (0, 0) to (0, height); with null positions the two colours
        // sit at 0 and 1.
        gradientPaint.shader = LinearGradient(
            0f, 0f, 0f, height.toFloat(),
            intArrayOf(startColor, endColor), // 颜色数组
            null,                             // 位置数组：null 表示颜色均匀分布
            Shader.TileMode.CLAMP             // 渐变模式：CLAMP (钳制，即超出边界显示边缘颜色) 或 REPEAT (重复)
        )
        canvas.drawRoundRect(rect, cornerRadius.toFloat(), cornerRadius.toFloat(), gradientPaint)

        val holeCenterY = height / 2f
        val holeRadius = height / 2f
        // The radius is 2 px more than half the height, so with height 100 the circle centred at
        // (50, 50) has radius 52 and reaches past the top, bottom and left edges.
        canvas.drawCircle(holeCenterY, holeCenterY, holeRadius + 2, clearPaint)

        canvas.restoreToCount(layerId)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
    }

}
