/*
 * Draws a tab badge, either as a plain dot when text is empty or as a text label with a circle or
 * background drawable behind it. draw resolves the gravity, mirroring it for RTL, and picks the
 * offsets and the target size. It then lets the shared BadgeLayoutHelper place the badge and draws
 * inside its callback, using the inherited paint and colours. getIntrinsicWidth and
 * getIntrinsicHeight compute the badge's reported size from the padding, text metrics, the
 * background drawable's minimum size and the min sizes. onInit calls setupPaint after the base
 * initialization.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import com.angcyo.tablayout.dp
import com.angcyo.tablayout.dpi
import com.angcyo.tablayout.isCenter
import com.angcyo.tablayout.textHeight
import com.angcyo.tablayout.textWidth
import kotlin.math.max

/**
 * 提示框
 */
abstract class TabBadgeDrawable : BaseTabDivider() {

    /**
     * Passed to the layout helper only when a dot is drawn; the label offsets apply once there is
     * text.
     */
    var dotOffsetX = 0

    var dotOffsetY = 0

    /**默认半径, 只在没有内容的情况下起作用*/
    var radius = 4 * dpi

    /**提示的字符*/
    var text: String? = null

    /**
     * Reused across draws; draw overwrites its gravity, bounds and offsets every time.
     */
    val layoutHelper = BadgeLayoutHelper()

    /**[text]的对齐方式*/
    var gravity = Gravity.CENTER

    var labelOffsetX = 0

    var labelOffsetY = 0

    /**
     * WRAP_CONTENT is negative, so only a positive value raises the drawn height;
     * getIntrinsicHeight takes the max with the raw value.
     */
    var minHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT

    /**
     * Besides positive pixel sizes, MATCH_PARENT makes a label at least as wide as it is tall, so
     * short text gets no narrower than its height.
     */
    var minWidth: Int = ViewGroup.LayoutParams.WRAP_CONTENT

    /**提示文本的颜色*/
    var textColor: Int = Color.WHITE

    /**
     * The setter pushes the size into paint so textWidth/textHeight measure with it; the initial
     * value is assigned without running the setter.
     */
    var textSize: Float = 12 * dp
        set(value) {
            field = value
            paint.textSize = field
        }

    /** [text]长度为1时, 是否用[solidColor]绘制一个圆圈, 并在圆圈内绘制文本*/
    var circleEnabled = true

    /**偏移修正*/
    var textShiftX = 0

    /**偏移修正*/
    var textShiftY = 0

    //region---margin----

    /**内容的边距*/
    var paddingLeft = 0

    var paddingRight = 0

    var paddingTop = 0

    var paddingBottom = 0

    //endregion---margin----

    fun getContentHeight(): Int {
        // Content is the taller of the text line and the background drawable's minimum height,
        // plus the vertical padding.
        return max(getTextHeight().toInt(), drawable()?.minimumHeight ?: 0) + paddingTop + paddingBottom
    }

    override fun draw(canvas: Canvas) {
        // Null text draws nothing, whereas an empty string falls through to drawing a dot.
        if (text == null) {
            return
        }

        layoutHelper.apply {
            // Only exact LEFT or RIGHT values are mirrored; combined values such as LEFT|TOP pass
            // through unchanged.
            gravity = if (isRtl()) {
                when (this@TabBadgeDrawable.gravity) {
                    Gravity.LEFT -> Gravity.RIGHT
                    Gravity.RIGHT -> Gravity.LEFT
                    else -> this@TabBadgeDrawable.gravity
                }
            } else {
                this@TabBadgeDrawable.gravity
            }

            bounds = this@TabBadgeDrawable.bounds

            if (isTextEmpty()) {
                offsetX = dotOffsetX
                offsetY = dotOffsetY
            } else {
                offsetX = labelOffsetX
                offsetY = labelOffsetY
            }

            val _textWidth = textWidth(paint, text)
            val _textHeight = textHeight(paint)

            val drawHeight = if (isTextEmpty()) {
                radius.toFloat()
            } else {
                // Example: paddings of 2, text height 14 and minHeight 20 give max(18, 20) = 20.
                var drawH = paddingTop + _textHeight + paddingBottom
                if (minHeight > 0) {
                    drawH = max(drawH, minHeight.toFloat())
                }
                drawH
            }

            val drawWidth = if (isTextEmpty()) {
                radius.toFloat()
            } else {
                var drawW = paddingLeft + _textWidth + paddingRight
                // With minWidth MATCH_PARENT, text width 6 and paddings of 4 give 14, which is
                // raised to a height of 20.
                if (minWidth == ViewGroup.LayoutParams.MATCH_PARENT) {
                    drawW = max(drawW, drawHeight)
                } else if (minWidth > 0) {
                    drawW = max(drawW, minWidth.toFloat())
                }
                drawW
            }

            layout(drawWidth, drawHeight) { left, top ->
                if (isTextEmpty()) {
                    //没有文本绘制, 说明只绘制一个原点
                    paint.color = solidColor
                    val cx: Float
                    val cy: Float
                    // A centred dot ignores the offsets here; other gravities add offsetX/offsetY
                    // to the position the helper supplies.
                    if (isCenter(gravity)) {
                        //居中
                        cx = left.toFloat()
                        cy = top.toFloat()
                    } else {
                        cx = left.toFloat() + offsetX
                        cy = top.toFloat() + offsetY
                    }

                    paint.color = solidColor
                    canvas.drawCircle(cx, cy, radius.toFloat(), paint)

                    // The stroke ring reuses the shared paint, so its width and style are restored
                    // afterwards; otherwise later fills and text would draw as outlines.
                    if (strokeWidth > 0 && strokeColor != 0) {
                        val oldWidth = paint.strokeWidth
                        val oldStyle = paint.style

                        paint.color = strokeColor
                        paint.strokeWidth = strokeWidth.toFloat()
                        paint.style = Paint.Style.STROKE

                        canvas.drawCircle(cx, cy, radius.toFloat(), paint)

                        paint.strokeWidth = oldWidth
                        paint.style = oldStyle
                    }

                } else {
                    //绘制文本内容
                    paint.color = textColor

                    // left/top act as the centre point: subtracting half the text width, adding
                    // half the text height and then subtracting descent in drawText centres the
                    // glyphs on it.
                    var x = left.toFloat()
                    var y = top.toFloat()

                    //居中
                    x += -_textWidth / 2f
                    y += _textHeight / 2f

                    val l = layoutLeft
                    val t = layoutTop

                    val s = text
                    // A single character gets a filled circle with diameter max(content width,
                    // content height) instead of the background drawable; a solidColor of 0 draws
                    // no circle.
                    if (circleEnabled && s != null && s.length == 1) {
                        //圆圈
                        if (solidColor != 0) {
                            paint.color = solidColor

                            val centerX = left.toFloat()
                            val centerY = top.toFloat()

                            canvas.drawCircle(
                                centerX,
                                centerY,
                                max(getContentWidth(), getContentHeight()) / 2f,
                                paint
                            )
                        }
                    } else {
                        //背景drawable
                        val drawable = drawable()
                        drawable?.apply {
                            // The background spans from layoutLeft/layoutTop across the computed
                            // draw size and is rebuilt on every draw.
                            bounds = Rect(l, t, (l + drawWidth).toInt(), (t + drawHeight).toInt())
                            draw(canvas)
                        }
                    }

                    //文本
                    paint.color = textColor
                    // textShiftX/Y move only the text, not the circle or the background.
                    canvas.drawText(
                        text!!,
                        x + textShiftX,
                        y - paint.descent() + textShiftY,
                        paint
                    )
                }
            }
        }
    }

    /**[paddingLeft] + 内容宽度 + [paddingRight]*/
    fun getContentWidth(): Int {
        // Mirrors getContentHeight on the horizontal axis and also sizes the single-character
        // circle.
        return max(getTextWidth().toInt(), drawable()?.minimumWidth ?: 0) + paddingLeft + paddingRight
    }

    fun getTextHeight(): Float {
        return textHeight(paint)
    }

    fun getTextWidth(): Float {
        return textWidth(paint, text)
    }

    override fun getIntrinsicHeight(): Int {
        // A dot reports twice the radius, e.g. 8dp for the default 4dp; a single character with
        // circleEnabled reports max(content width, content height); a negative minHeight has no
        // effect in the final max.
        var h = if (isTextEmpty()) {
            radius * 2
        } else {
            if (circleEnabled && text?.length == 1) {
                max(getContentWidth(), getContentHeight())
            } else {
                getContentHeight()
            }
        }
        h = max(minHeight, h)
        return h
    }

    override fun getIntrinsicWidth(): Int {
        // Same cases as getIntrinsicHeight, so a one-character circle badge reports equal width
        // and height.
        var w = if (isTextEmpty()) {
            radius * 2
        } else {
            if (circleEnabled && text?.length == 1) {
                max(getContentWidth(), getContentHeight())
            } else {
                getContentWidth()
            }
        }
        w = max(minWidth, w)
        return w
    }

    override fun onInit(context: Context, attributeSet: AttributeSet?) {
        super.onInit(context, attributeSet)
        setupPaint()
    }

    /**
     * True for both null and an empty string.
     */
    fun isTextEmpty() = TextUtils.isEmpty(text)
}
