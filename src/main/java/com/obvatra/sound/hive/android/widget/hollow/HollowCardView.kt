/*
 * Draws a rounded rectangle with a three-colour angled gradient and erases a circle at its left
 * end, so whatever is behind the view shows through. onDraw opens an offscreen layer, fills the
 * gradient shape into it, wipes the circle with a CLEAR paint and then restores the layer onto the
 * canvas. The shader is rebuilt from the current size on each draw, so nothing depends on
 * onSizeChanged.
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
 * 镂空设计是利用了 Android 绘图中的 Xfermode (图形混合) 机制。
 * 它的核心作用是控制 “源图像” (Source) 和 “目标图像” (Destination) 如何混合的模式，其中一种就是 CLEAR。
 *
 * Canvas.saveLayer() 函数的目的是创建一个新的、独立的绘图层 (Layer)。所有后续的绘制操作都会在这个新层上进行，而不是直接画到真实的屏幕上。
 *
 * 源图：渐变的圆角矩形
 * 镂空：圆形(圆心为 (高度/2, 高度/2), 半径为高度的1/2)
 */
class HollowCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val basePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val gradientPaint = Paint(Paint.ANTI_ALIAS_FLAG) // 渐变画笔

    private var startColor: Int = Color.parseColor("#FF8DC945") // 起始颜色
    private var midColor: Int = Color.parseColor("#FFB4E678")   // 中间颜色
    private var endColor: Int = Color.parseColor("#FFE3FFC2")   // 结束颜色
    private var gradientAngle = -45f                            // 渐变角度

    private var cornerRadius = DensityUtil.dp2px(8f)

    init {
        // 禁用硬件加速
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        // CLEAR sets every covered pixel's colour and alpha to zero, so the paint's own colour has
        // no effect.
        clearPaint.apply {
            color = Color.TRANSPARENT
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) // 核心混合模式
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Erasing happens inside this offscreen layer, so CLEAR removes only the gradient just
        // drawn and not what the canvas already holds; restoreToCount then composites the result.
        val layerId = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)

        val rect = RectF(0f, 0f, width.toFloat(), height.toFloat())

        // 计算渐变矢量
        val radians = Math.toRadians(gradientAngle.toDouble())
        // The gradient axis passes through the centre along gradientAngle and reaches width/2
        // (integer division) each way; e.g. width 200, height 100, -45° gives (29.3, 120.7) to
        // (170.7, -20.7), lower-left to upper-right.
        val (cosA, sinA) = Math.cos(radians).toFloat() to Math.sin(radians).toFloat()
        val cx = rect.centerX()
        val cy = rect.centerY()
        val x0 = cx - (width / 2) * cosA
        val y0 = cy - (width / 2) * sinA
        val x1 = cx + (width / 2) * cosA
        val y1 = cy + (width / 2) * sinA

        gradientPaint.shader = LinearGradient(
            x0, y0, x1, y1,
            intArrayOf(startColor, midColor, endColor), // 颜色数组
            floatArrayOf(0.0f, 0.5f, 1.0f),             // 位置数组：0.0起点, 0.5中点, 1.0终点
            Shader.TileMode.CLAMP                       // 渐变模式：CLAMP (钳制，即超出边界显示边缘颜色) 或 REPEAT (重复)
        )
        canvas.drawRoundRect(rect, cornerRadius.toFloat(), cornerRadius.toFloat(), gradientPaint)

        val holeCenterY = height / 2f
        val holeRadius = height / 2f
        // The hole is centred at (height/2, height/2) with radius height/2, so it touches the
        // left, top and bottom edges; height 100 gives centre (50, 50), radius 50.
        canvas.drawCircle(holeCenterY, holeCenterY, holeRadius, clearPaint)

        canvas.restoreToCount(layerId)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
    }

}
