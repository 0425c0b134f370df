/*
 * Converts markdown-like chat text to a Spanned by editing one SpannableStringBuilder in place.
 * Each rule finds a match, deletes the marker characters, spans the text that remains, and then
 * searches again from where the edit ended. Which rules run depends only on the plugin types in
 * the list: the core rules for a MarkdownCorePlugin and strikethrough for a MarkdownExtPlugin.
 * Headings and bullets go first, and bold must come before italic so that double stars are
 * consumed before single ones.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.widget.TextView

/** Headings (#), list bullets (- or *), **bold**, *italic* or _italic_ and `code`. */
open class MarkdownCorePlugin

/** ~~Strikethrough~~. */
open class MarkdownExtPlugin

/** Renders the markdown of chat texts as styled text, with the syntax its plugins enable. */
class MarkdownRenderer private constructor(private val plugins: List<Any>) {

    class Builder internal constructor() {
        private val plugins = ArrayList<Any>()

        fun usePlugin(plugin: Any) = apply { plugins.add(plugin) }

        fun build() = MarkdownRenderer(plugins)
    }

    fun toMarkdown(text: String): Spanned {
        val sb = SpannableStringBuilder(text)
        if (plugins.any { it is MarkdownCorePlugin }) {
            // Heading level n sizes the line at 1.5 − 0.1·n of normal; for example, # gives 1.4x
            // and ###### gives 0.9x.
            lineMarks(sb, Regex("(?m)^(#{1,6})[ \\t]+")) { level -> listOf(StyleSpan(Typeface.BOLD), RelativeSizeSpan(1.5f - level * 0.1f)) }
            Regex("(?m)^[ \\t]*[-*][ \\t]+").let { re ->
                var m = re.find(sb)
                while (m != null) {
                    // Each marker, with its leading spaces, becomes a two-character bullet, so the
                    // search resumes right after it; for example, "  - item" becomes "• item".
                    sb.replace(m.range.first, m.range.last + 1, "• ")
                    m = re.find(sb, m.range.first + 2)
                }
            }
            inline(sb, Regex("\\*\\*(.+?)\\*\\*"), 2) { StyleSpan(Typeface.BOLD) }
            // The look-arounds require the markers to touch the text and not to sit inside a word
            // or next to another star, so names like snake_case and lone asterisks stay plain.
            inline(sb, Regex("(?<![*\\w])[*_](?![\\s*_])(.+?)(?<!\\s)[*_](?![*\\w])"), 1) { StyleSpan(Typeface.ITALIC) }
            inline(sb, Regex("`([^`]+)`"), 1) { TypefaceSpan("monospace") }
        }
        if (plugins.any { it is MarkdownExtPlugin }) {
            inline(sb, Regex("~~(.+?)~~"), 2) { StrikethroughSpan() }
        }
        return sb
    }

    /** Shows [text] rendered in [textView]. */
    fun render(textView: TextView, text: String?) {
        textView.text = toMarkdown(text.orEmpty())
    }

    /** Drops the [mark]-long delimiters around each match of [re] and styles what they enclosed. */
    private fun inline(sb: SpannableStringBuilder, re: Regex, mark: Int, span: () -> Any) {
        var m = re.find(sb)
        while (m != null) {
            val start = m.range.first
            // End is where the content stops once both markers are gone; for example, **hi** at
            // 0..5 gives 6 − 4 = 2.
            val end = m.range.last + 1 - 2 * mark
            // The closing marker is deleted first, so the start index and the position of the
            // opening marker stay valid.
            sb.delete(m.range.last + 1 - mark, m.range.last + 1)
            sb.delete(start, start + mark)
            sb.setSpan(span(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Searching from end skips the text that was just styled, so that text is not matched
            // again.
            m = re.find(sb, end)
        }
    }

    /** Drops each line-leading marker matched by [re] and styles the rest of that line. */
    private fun lineMarks(sb: SpannableStringBuilder, re: Regex, spans: (Int) -> List<Any>) {
        var m = re.find(sb)
        while (m != null) {
            val start = m.range.first
            sb.delete(start, m.range.last + 1)
            // The style runs to the next line break or to the end of the text; for example, "##
            // Title\nbody" spans only "Title".
            val end = sb.indexOf('\n', start).let { if (it < 0) sb.length else it }
            spans(m.groupValues[1].length).forEach { sb.setSpan(it, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
            m = re.find(sb, end)
        }
    }

    companion object {
        fun builder(context: Context) = Builder()
    }
}

typealias RichTextRenderer = MarkdownRenderer

typealias BaseTextPlugin = MarkdownCorePlugin

typealias ExtraTextPlugin = MarkdownExtPlugin
