/*
 * Base drawable for tab-bar decorations. Subclasses set colors, stroke and corners, then
 * buildGradientDrawable turns them into a GradientDrawable stored as originDrawable, and draw
 * paints it over the bounds widened by the gradient offsets. Size, padding and layout direction
 * come from the View set as the drawable's callback; without one, sizes and padding read 0 and
 * isRtl is false. configDrawable applies settings and rebuilds in one step, and initAttribute
 * reads XML attributes before it calls onInit.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View

/**
 * 标签栏 drawable 的基类: 画笔, 所依附 View 的尺寸, 以及由填充色/描边/圆角构建的渐变 [originDrawable]
 */
open class BaseTabDivider : Drawable() {

    /**
     * Alpha and the color filter are set on this paint, not on originDrawable, so they affect only
     * what a subclass draws with the paint.
     */
    val paint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)

    /**填充色*/
    var solidColor = Color.TRANSPARENT

    /**描边颜色和宽度, px*/
    var strokeColor = Color.TRANSPARENT
    var strokeWidth = 0

    /**圆角, px; [radii] 全为 0 时使用*/
    var cornerRadius = 0

    /**四个角的圆角: 左上, 右上, 右下, 左下各两个值*/
    var radii = FloatArray(8)

    /**不为空时, 从左到右的渐变填充色*/
    var gradientFillColors: IntArray? = null

    /**绘制时在宽高上的补偿, px*/
    var gradientWidthOffset = 0
    var gradientHeightOffset = 0

    /**绘制的 drawable, 由 [buildGradientDrawable] 构建或直接设置*/
    var originDrawable: Drawable? = null

    /**所依附的 View*/
    val viewWidth: Int get() = (callback as? View)?.measuredWidth ?: 0
    val viewHeight: Int get() = (callback as? View)?.measuredHeight ?: 0

    fun isRtl() = (callback as? View)?.layoutDirection == View.LAYOUT_DIRECTION_RTL

    fun originDrawable(): Drawable? = originDrawable

    fun drawable(): Drawable? = originDrawable

    /**
     * Sets all eight radii to the same value, so at build time the radii array is used instead of
     * cornerRadius unless radius is 0.
     */
    fun cornerRadius(radius: Int) = radii.fill(radius.toFloat())

    /**有颜色可画时才需要构建渐变*/
    fun shouldBuildGradient() = solidColor != 0 || strokeColor != 0 || gradientFillColors != null

    open fun buildGradientDrawable(): GradientDrawable = GradientDrawable().also {
        val colors = gradientFillColors
        // A gradient replaces the solid fill, so solidColor is ignored whenever gradientFillColors
        // is set.
        if (colors != null) {
            it.orientation = GradientDrawable.Orientation.LEFT_RIGHT
            it.colors = colors
        } else {
            it.setColor(solidColor)
        }
        it.setStroke(strokeWidth, strokeColor)
        if (radii.any { r -> r != 0f }) it.cornerRadii = radii else it.cornerRadius = cornerRadius.toFloat()
        originDrawable = it
    }

    /**
     * Rebuilding replaces originDrawable, which discards a drawable that was assigned directly.
     */
    fun updateOriginDrawable() {
        buildGradientDrawable()
    }

    /**配置后重新构建 [originDrawable]*/
    fun configDrawable(config: BaseTabDivider.() -> Unit): BaseTabDivider {
        config()
        updateOriginDrawable()
        return this
    }

    /**读取 xml 属性, 然后初始化*/
    open fun initAttribute(context: Context, attributeSet: AttributeSet?) {
        readAttributes(context, attributeSet)
        onInit(context, attributeSet)
    }

    open fun readAttributes(context: Context, attributeSet: AttributeSet?) {}

    open fun onInit(context: Context, attributeSet: AttributeSet?) {}

    fun setupPaint() {
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
    }

    override fun draw(canvas: Canvas) {
        originDrawable?.let {
            // The offsets are split evenly between both sides. Example: gradientWidthOffset 10 on
            // bounds 0..100 draws from -5 to 105. With an odd offset, integer division drops one
            // pixel.
            it.setBounds(
                bounds.left - gradientWidthOffset / 2, bounds.top - gradientHeightOffset / 2,
                bounds.right + gradientWidthOffset / 2, bounds.bottom + gradientHeightOffset / 2
            )
            it.draw(canvas)
        }
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSLUCENT
}

/**所依附 View 的内边距*/
val BaseTabDivider.paddingLeft: Int get() = (callback as? View)?.paddingLeft ?: 0
val BaseTabDivider.paddingTop: Int get() = (callback as? View)?.paddingTop ?: 0
val BaseTabDivider.paddingRight: Int get() = (callback as? View)?.paddingRight ?: 0
val BaseTabDivider.paddingBottom: Int get() = (callback as? View)?.paddingBottom ?: 0
