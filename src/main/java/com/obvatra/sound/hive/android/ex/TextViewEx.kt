/*
 * Extensions that report whether a TextView's text is too long to show in full within its width
 * and maxLines. Single-line views compare the text with an ellipsized copy. Multi-line views count
 * the lines of a fresh StaticLayout. checkWithEllipsize defers the check until after a layout
 * pass, because width is zero before layout.
 */
package com.obvatra.sound.hive.android.ex

import android.text.StaticLayout
import android.text.TextUtils
import android.view.ViewTreeObserver
import android.widget.TextView

private fun TextView.checkMultiLineOverflow(): Boolean {
    val text = this.text ?: return false
    val availableWidth = this.width - this.paddingLeft - this.paddingRight
    val maxLines = this.maxLines
    val layout = StaticLayout.Builder.obtain(text, 0, text.length, this.paint, availableWidth).build()
    val lineCount = layout.lineCount
    // The layout has no line limit, so lineCount is the full count: 4 lines with maxLines 3
    // returns true.
    return lineCount > maxLines || (lineCount == maxLines && layout.getEllipsisCount(maxLines - 1) > 0)
}

private fun TextView.checkSingleLineOverflow(): Boolean {
    val text = this.text ?: return false
    val fullText = text.toString()
    val availableWidth = this.width - this.paddingLeft - this.paddingRight
    // A null ellipsize, END or MARQUEE are all measured as END.
    val mode = when (this.ellipsize) {
        TextUtils.TruncateAt.START -> TextUtils.TruncateAt.START
        TextUtils.TruncateAt.MIDDLE -> TextUtils.TruncateAt.MIDDLE
        else -> TextUtils.TruncateAt.END
    }
    val ellipsized = TextUtils.ellipsize(fullText, this.paint, availableWidth.toFloat(), mode)
    // Any change made by ellipsizing means the full text does not fit.
    return ellipsized.toString() != fullText
}

fun TextView.checkTextOverflow(): Boolean = when {
    this.maxLines == 1 -> checkSingleLineOverflow()
    // A maxLines below 1 reports no overflow.
    this.maxLines > 1 -> checkMultiLineOverflow()
    else -> false
}

fun TextView.checkWithEllipsize(isExpend: (Boolean) -> Unit) {
    this.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // The listener is removed first, so the callback runs once, on the first layout after
            // registration.
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            val ellipsize = this@checkWithEllipsize.checkTextOverflow()
            isExpend(ellipsize)
        }
    })
}

/**
 * Without a distinct JVM name, this function and the extension would compile to the same static
 * signature.
 */
@JvmName("checkTextOverflowOf")
fun checkTextOverflow(textView: TextView): Boolean = textView.checkTextOverflow()
