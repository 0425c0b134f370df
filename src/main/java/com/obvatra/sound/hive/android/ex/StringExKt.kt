/*
 * Provides String and Context helpers for the system clipboard, for splitting text into pieces
 * that fit a box laid out by StaticLayout, for mapping gender labels to integer codes, and for
 * parsing JSON through JsonUtils.
 */
package com.obvatra.sound.hive.android.ex

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint

import com.obvatra.sound.hive.android.utils.JsonUtils
import com.google.gson.reflect.TypeToken

import unnamed.ToastUtils

fun String.copyToClipboard(context: Context, label: String = "") {
    val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clipData = ClipData.newPlainText(label, this)
    clipboardManager.setPrimaryClip(clipData)
    ToastUtils.toast.show("复制到剪切板")

}

/**
 * Tries to retrieve plain-text from the clipboard
 * If the clipboard has no clip, or its first item has no text, the return value will be null
 */
fun Context.getClipboardText(): String? {
    val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    if (!clipboardManager.hasPrimaryClip()) return null
    val clipboardData = clipboardManager.primaryClip

    // Returns null for a null or empty clip, or when the first item has no text; only item 0 is
    // read.
    return if (clipboardData != null && clipboardData.itemCount != 0) {
        clipboardData.getItemAt(0).text?.toString()
    } else null
}


/**
 * Each pass lays out all remaining text from pos and keeps the lines that fit, so the pieces join
 * back into the text up to where not even one line fits.
 */
fun String.splitText(
    paint: TextPaint,
    width: Int,
    height: Int,
    spacingMult: Float,
    spacingAdd: Float,
    safeBottom: Int = 0
): List<String> {
    val result = mutableListOf<String>()
    if (isEmpty()) return result
    var pos = 0
    while (pos < length) {
        val sub = substring(pos)
        val builder = StaticLayout.Builder
            .obtain(sub, 0, sub.length, paint, width)
            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .setLineSpacing(spacingAdd, spacingMult)
            .setIncludePad(false)
        builder.setBreakStrategy(Layout.BREAK_STRATEGY_HIGH_QUALITY) // API-23
        builder.setHyphenationFrequency(Layout.HYPHENATION_FREQUENCY_NORMAL) // API-23
        val layout = builder.build()
        // 最大行数：按页面可用高度计算
        val maxLineByHeight = layout.lineCount.let { lineCount ->
            val availH = (height - safeBottom).coerceAtLeast(0) // 留出安全距
            // Counts leading lines whose bottom fits: height 100 and safeBottom 20 give availH 80,
            // and line bottoms 30, 60, 90 give 2 rows.
            var rows = 0
            for (i in 0 until lineCount) {
                if (layout.getLineBottom(i) <= availH) rows++ else break
            }
            rows
        }
        // 无法再增加（哪怕 1 行也放不下）就收手
        if (maxLineByHeight == 0) break
        // 本段能容纳的“安全终点”：最后一行的结束位置（包含换行/标点等）
        val safeEndWithinSub = layout.getLineEnd(maxLineByHeight - 1)
        // getLineEnd includes the last line's trailing space or newline, so the next piece starts
        // on a fresh line.
        val endIndex = pos + safeEndWithinSub
        // Stops the loop if a pass would consume nothing.
        if (endIndex <= pos) break
        val piece = substring(pos, endIndex)
        result += piece
        pos = endIndex
    }
    return result
}

/**
 * null and unknown labels give -1; toGender maps the three codes back and gives null for anything
 * else.
 */
fun String?.toGenderType(): Int {
    return when(this){
        "男" -> 1
        "女" -> 0
        "其他" -> 2
        else -> -1
    }
}

fun Int.toGender(): String? {
    return when(this){
        1 -> "男"
        0 -> "女"
        2 -> "其他"
        else -> null
    }
}

/**
 * 使用示例："[\"Apple\", \"Banana\", \"Orange\"]".toGsonList<String>()
 */
inline fun <reified T> String.toGsonList(): List<T> {
    // The anonymous TypeToken subclass keeps List<T> with the reified T, so Gson knows the element
    // type.
    val type = object : TypeToken<List<T>>() {}.type
    return JsonUtils.fromJson<List<T>>(this, type)
}

/**
 * 使用示例："{\"1\": \"你好\",\"2\": \"世界\"}".toGsonMap<String,String>()
 */
inline fun <reified K, reified V> String.toGsonMap(): Map<K, V> {
    val type = object : TypeToken<Map<K, V>>() {}.type
    return JsonUtils.fromJson<Map<K, V>>(this, type)
}

/**
 * 将 JSON 字符串转换为指定的对象类型
 * 示例："{\"name\": \"Alice\", \"age\": 20}".toGsonObject<User>()
 */
inline fun <reified T> String.toGsonObject(): T {
    return JsonUtils.fromJson(this, T::class.java)
}

/** An 11-digit mainland mobile number: 1, then 3-9, then nine digits. */
fun String.isValidChinesePhoneNumber(): Boolean = matches(Regex("^1[3-9]\\d{9}$"))

fun copyToClipboard(text: String, context: Context) = text.copyToClipboard(context)

/**
 * Without this JVM name it would compile to the same static getClipboardText(Context) as the
 * extension and clash.
 */
@JvmName("clipboardTextOf")
fun getClipboardText(context: Context): String? = context.getClipboardText()
