/*
 * Manages highlighted tag spans in an EditText, showing user and agent names as TaggedSpan ranges
 * with fixed text and background colors. Tagged text comes in from a template, where
 * fillPlaceholders turns each {{user}} and {{agentName}} into a tagged name, or by direct
 * insertion checked by canInsert against the field's length limit. Later calls rewrite the text
 * through its spans, replacing each tagged range with a name, dropping it, or deleting it. Every
 * method that edits several spans walks them from the last start position to the first, so
 * changing one range never shifts the offsets of spans still to be processed.
 */
package unnamed

import android.text.Editable
import android.text.InputFilter
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.widget.EditText
import com.obvatra.sound.hive.android.App
import com.obvatra.sound.hive.android.R
import java.util.regex.Pattern

/**
 * 支持高亮的EditText
 * 功能：
 * 1. 占位符高亮显示
 */
object TaggedTextEditor {

    /**
     * Returns the object itself, for callers that go through an instance accessor.
     */
    val instance: TaggedTextEditor get() = this


    /**
     * 检查是否可以插入指定长度的文本
     * @param targetEditText 目标EditText
     * @param insertText 要插入的文本
     * @return 是否可以插入
     */
    fun canInsert(targetEditText: EditText, insertText: String): Boolean {
        val currentText = targetEditText.text.toString()
        val remainingSpace = getMaxLength(targetEditText)
        // The combined length is compared with the field's whole maximum. With a limit of 10 and 7
        // characters present, 3 more fit and 4 do not; with no limit found (-1), any insert is
        // allowed.
        return if (remainingSpace > 0) {
            currentText.length + insertText.length <= remainingSpace
        } else {
            true // 没有限制
        }
    }

    /**
     * 获取EditText的最大长度限制
     * @param editText 目标EditText
     * @return 最大长度，-1表示无限制
     */
    private fun getMaxLength(editText: EditText): Int {
        // 检查InputFilter中的长度限制
        val filters = editText.filters
        // The first LengthFilter found wins, and the attribute lookup below runs only when no such
        // filter is set.
        for (filter in filters) {
            if (filter is InputFilter.LengthFilter) {
                return filter.getMax()
            }
        }

        // 检查XML中设置的maxLength
        try {
            val attrs = editText.context.obtainStyledAttributes(editText.inputType, intArrayOf(android.R.attr.maxLength))
            val maxLength = attrs.getInt(0, -1)
            attrs.recycle()
            if (maxLength > 0) {
                return maxLength
            }
        } catch (e: Exception) {
            // 忽略异常
        }

        // The result is also -1 when the lookup throws or yields 0 or less.
        return -1 // 无限制
    }


    fun insertTextWithTag(
        targetEditText: EditText,
        insertText: String,
        startPos: Int,
        endPos: Int
    ) {
        // 1. 检查是否可以插入
        if (!canInsert(targetEditText, insertText)) {
            AppLog.log("TaggedTextEditor", "超过最大长度，无法插入")
            return
        }
        val spannable = SpannableString(insertText)
        val span = TaggedSpan(
            textColor = App.getInstance().resources.getColor(R.color.color_373737),
            backgroundColor = App.getInstance().resources.getColor(R.color.color_F3F3F3)
        )
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed right at either edge outside the tag.
        spannable.setSpan(span, 0, insertText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // 插入到EditText开头
        val targetText = targetEditText.text
        // The tag always goes to index 0, ahead of any existing text.
        targetText.insert(0, spannable)
    }

    /**
     * 在EditText中插入带语义标记的文本
     * @param targetEditText 目标EditText
     * @param insertText 要插入的文本
     * @param type 语义类型
     */
    fun insertTypedText(targetEditText: EditText, insertText: String, type: TaggedSpan.SpanType) {
        // 1. 检查是否可以插入
        if (!canInsert(targetEditText, insertText)) {
            AppLog.log("TaggedTextEditor", "超过最大长度，无法插入")
            return
        }
        val spannable = SpannableString(insertText)
        val span = TaggedSpan(
            type = type,
            textColor = App.getInstance().resources.getColor(R.color.color_373737),
            backgroundColor = App.getInstance().resources.getColor(R.color.color_F3F3F3)
        )
        spannable.setSpan(span, 0, insertText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // 插入到EditText
        val startPos = targetEditText.selectionStart
        // The text goes in at the cursor; with a selection, it goes before the selection and
        // nothing selected is replaced.
        targetEditText.editableText.insert(startPos, spannable)
        // 光标移到插入文本之后
        targetEditText.setSelection(startPos + insertText.length)
    }

    // 1. 把输入框中存在的所有agent替换为TaggedSpan
    fun replaceAgentName(targetEditText: EditText, agentName: String): Editable {
        val text = targetEditText.text
        // Spans are gathered once and ordered by start, descending, so deleting and reinserting at
        // a later position leaves the stored starts of earlier spans valid.
        val spans = text.getSpans(0, text.length, TaggedSpan::class.java)
            .sortedWith { a, b -> text.getSpanStart(b).compareTo(text.getSpanStart(a)) }
        for (span in spans) {
            if (span.type == TaggedSpan.SpanType.TYPE_AGENT) {
                val spanStart = text.getSpanStart(span)
                val spanEnd = text.getSpanEnd(span)
                // The old agent text is removed and the new name inserted at the same start, so a
                // name of a different length moves only the text after it.
                targetEditText.editableText.delete(spanStart, spanEnd)
                val agentSpannable = SpannableString(agentName)
                val agentSpan = TaggedSpan(
                    type = TaggedSpan.SpanType.TYPE_AGENT,
                    textColor = App.getInstance().resources.getColor(R.color.color_373737),
                    backgroundColor = App.getInstance().resources.getColor(R.color.color_F3F3F3)
                )
                agentSpannable.setSpan(agentSpan, 0, agentName.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                targetEditText.editableText.insert(spanStart, agentSpannable)
            }
        }
        return targetEditText.text
    }

    fun fillPlaceholders(
        originalText: String,
        userName: String,
        agentName: String
    ): SpannableStringBuilder {
        // Pattern.quote makes the braces literal. Each pass collects all matches first and applies
        // them last to first, so earlier indices stay valid when a replacement changes length: in
        // "{{user}} hi {{user}}" with userName "Al", 12..20 becomes "Al", then 0..8 does, giving
        // "Al hi Al".
        val builder = SpannableStringBuilder(originalText)

        // 特殊处理 {{user}}
        Pattern.quote("{{user}}").toRegex().findAll(builder).toList().reversed()
            .forEach { result ->
                val startIndex = result.range.first
                // range.last is inclusive, so adding 1 gives the exclusive end that replace and
                // setSpan take.
                val endIndex = result.range.last + 1
                builder.replace(startIndex, endIndex, userName)
                builder.setSpan(
                    TaggedSpan(
                        type = TaggedSpan.SpanType.TYPE_USER,
                        textColor = App.getInstance().resources.getColor(R.color.color_373737),
                        backgroundColor = App.getInstance().resources.getColor(R.color.color_F3F3F3)
                    ),
                    startIndex,
                    startIndex + userName.length,
                    SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

        // 特殊处理 {{agentName}}
        Pattern.quote("{{agentName}}").toRegex().findAll(builder).toList().reversed()
            .forEach { result ->
                val startIndex = result.range.first
                // This pass searches the text already changed by the user pass, so a userName that
                // itself contains {{agentName}} is replaced here too.
                val endIndex = result.range.last + 1
                builder.replace(startIndex, endIndex, agentName)
                builder.setSpan(
                    TaggedSpan(
                        type = TaggedSpan.SpanType.TYPE_AGENT,
                        textColor = App.getInstance().resources.getColor(R.color.color_373737),
                        backgroundColor = App.getInstance().resources.getColor(R.color.color_F3F3F3)
                    ),
                    startIndex,
                    startIndex + agentName.length,
                    SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        return builder
    }

    // 3. 把输入框中存在的所有SpannableString替换为纯文本
    fun replaceTagsWithNames(
        targetEditText: EditText,
        userName: String,
        agentName: String
    ): String {
        val text = targetEditText.text
        val spans = text.getSpans(0, text.length, TaggedSpan::class.java)
            .sortedWith { a, b -> text.getSpanStart(b).compareTo(text.getSpanStart(a)) }
        // The work is done on a plain-text copy and the EditText is left unchanged; offsets read
        // from the live text stay usable because spans go from last to first.
        val textToReplace = text.toString()
        val builder = StringBuilder(textToReplace)
        for (span in spans) {
            val spanStart = text.getSpanStart(span)
            val spanEnd = text.getSpanEnd(span)
            builder.replace(
                spanStart, spanEnd, when (span.type) {
                    // Every span type other than TYPE_USER, including agent, gets agentName.
                    TaggedSpan.SpanType.TYPE_USER -> userName
                    else -> agentName
                }
            )
        }
        return builder.toString()
    }


    // 3. 获取EditText中非高亮部分的纯文本
    /** The text with each tag put back as its placeholder ([userName] for user tags, else [agentName]). */
    fun restorePlaceholders(editText: EditText, userName: String, agentName: String): String =
        replaceTagsWithNames(editText, userName, agentName)

    fun getPlainText(editText: EditText): String {
        val text = editText.text
        val spans = text.getSpans(0, text.length, TaggedSpan::class.java)
            .sortedWith { a, b -> text.getSpanStart(b).compareTo(text.getSpanStart(a)) }
        val textToReplace = text.toString()
        val builder = StringBuilder(textToReplace)
        // Each tagged range is cut from the copy, so "Hi Al!" with "Al" tagged returns "Hi !".
        for (span in spans) {
            val spanStart = text.getSpanStart(span)
            val spanEnd = text.getSpanEnd(span)
            builder.replace(
                spanStart, spanEnd, ""
            )
        }
        return builder.toString()
    }

    // 4. 清空所有高亮部分
    fun clearSpans(editText: EditText) {
        val text = editText.text
        val spans = text.getSpans(0, text.length, TaggedSpan::class.java)
            .sortedWith { a, b -> text.getSpanStart(b).compareTo(text.getSpanStart(a)) }
        // Deletes the tagged text itself from the field, not just its styling, starting with the
        // last span.
        for (span in spans) {
            val spanStart = text.getSpanStart(span)
            val spanEnd = text.getSpanEnd(span)
            deleteRange(editText, spanStart, spanEnd)
        }
    }

    // 5. 删除指定范围的文本
    fun deleteRange(editText: EditText, startIndex: Int, endIndex: Int) {
        // Out-of-range or reversed indices do nothing. Because startIndex must be below the
        // length, an empty range at the very end, such as (5, 5) on 5 characters, is also skipped.
        if (startIndex >= 0 && startIndex < editText.length() && endIndex >= 0 && endIndex <= editText.length() && startIndex <= endIndex) {
            editText.editableText.delete(startIndex, endIndex)
        }
    }

}
