package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan
import kotlin.math.roundToInt

/**
 * Marks a user or agent name inside typed text and draws it as a chip: the text in textColor on a
 * rounded backgroundColor. The marked characters stay in the text.
 */
class TaggedSpan(
    val type: SpanType = SpanType.TYPE_AGENT,
    private val textColor: Int,
    private val backgroundColor: Int
) : ReplacementSpan() {

    enum class SpanType {
        TYPE_AGENT,
        TYPE_USER
    }

    private val padding = DensityUtil.dp(4f).toFloat()

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        fm?.let { paint.getFontMetricsInt(it) }
        return (paint.measureText(text, start, end) + 2 * padding).roundToInt()
    }

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val oldColor = paint.color
        val width = paint.measureText(text, start, end) + 2 * padding
        paint.color = backgroundColor
        canvas.drawRoundRect(RectF(x, top.toFloat(), x + width, bottom.toFloat()), padding, padding, paint)
        paint.color = textColor
        canvas.drawText(text ?: "", start, end, x + padding, y.toFloat(), paint)
        paint.color = oldColor
    }
}
