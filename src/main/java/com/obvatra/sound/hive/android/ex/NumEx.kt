/*
 * Formats counts for display as spannable text in a bundled semibold font. Values of 10000 or more
 * are shown in tens of thousands with at most one decimal and a suffix. Long has one variant with
 * a Chinese suffix and one with a Latin suffix, and Int has only the Latin one. Null shows as "0".
 */
package com.obvatra.sound.hive.android.ex

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import androidx.core.content.res.ResourcesCompat
import com.obvatra.sound.hive.android.App
import com.obvatra.sound.hive.android.R
import java.text.DecimalFormat
import unnamed.CustomTypefaceSpan

fun Long?.toChineseNum(): SpannableStringBuilder {
    val str = if (this != null) {
        if (this >= 10000L) {
            // "#.#" keeps at most one decimal: 12345 becomes 1.2345 and prints "1.2", 10000 prints
            // "1", and 99999 rounds up to "10".
            DecimalFormat("#.#").format(this / 10000.0)
        } else {
            this.toString()
        }
    } else {
        "0"
    } ?: "0"

    // Falls back to the default typeface if the font resource can't be loaded.
    val tf =
        ResourcesCompat.getFont(App.getContext(), R.font.d_din_pro_semibold) ?: Typeface.DEFAULT

    val spanStr = SpannableStringBuilder(str)
    spanStr.setSpan(CustomTypefaceSpan(tf), 0, str.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

    if (this != null && this >= 10000)
        // The suffix is appended after the span is set, and a SPAN_EXCLUSIVE_EXCLUSIVE span does
        // not grow over text added at its end, so the suffix keeps the normal font.
        spanStr.append("万")

    return spanStr
}

fun Long?.toNum(): SpannableStringBuilder {
    val str = if (this != null) {
        if (this >= 10000L) {
            DecimalFormat("#.#").format(this / 10000.0)
        } else {
            this.toString()
        }
    } else {
        "0"
    } ?: "0"

    val tf =
        ResourcesCompat.getFont(App.getContext(), R.font.d_din_pro_semibold) ?: Typeface.DEFAULT

    val spanStr = SpannableStringBuilder(str)
    spanStr.setSpan(CustomTypefaceSpan(tf), 0, str.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

    if (this != null && this >= 10000L) {
        spanStr.append("w")
    }

    return spanStr
}

fun Int?.toNum(): SpannableStringBuilder {
    val str = if (this != null) {
        if (this >= 10000) {
            DecimalFormat("#.#").format(this / 10000.0)
        } else {
            this.toString()
        }
    } else {
        "0"
    } ?: "0"

    val tf =
        ResourcesCompat.getFont(App.getContext(), R.font.d_din_pro_semibold) ?: Typeface.DEFAULT

    val spanStr = SpannableStringBuilder(str)
    spanStr.setSpan(CustomTypefaceSpan(tf), 0, str.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

    if (this != null && this >= 10000) {
        spanStr.append("w")
    }

    return spanStr
}

@JvmName("toNumOfLong")
fun toNum(num: Long?): SpannableStringBuilder = num.toNum()

@JvmName("toNumOfInt")
fun toNum(num: Int?): SpannableStringBuilder = num.toNum()
