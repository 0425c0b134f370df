/*
 * Measures content with a StaticLayout at the view's inner width. Past maxLine lines, it shows
 * either a cut-off text with an expand link or the full text with a collapse link. The links are
 * ClickableSpans whose clicks call toggle, which flips expanded, reports the new state and renders
 * again. render needs a known width, so until onSizeChanged posts a fresh render, the plain text
 * is shown.
 */
package com.obvatra.sound.hive.android.widget.expandtext

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.widget.DetailExpandableTextView
import unnamed.ExpandStatus
import unnamed.ExpandStatusCallback

/**
 * Text cut to ep_max_line lines with an "expand" link at its end; expanded, it ends with a
 * "collapse" link when ep_need_contract is set. The expand state is read from the status provider
 * or the bound callback on every setContent, so a recycled view shows its own item's state.
 */
open class ExpandableTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun interface ExpandListener {
        fun onStatusChanged(status: ExpandStatus)
    }

    private val maxLine: Int
    private val needExpand: Boolean
    private val needContract: Boolean
    private val expandText: String
    private val contractText: String
    private val expandColor: Int
    private val contractColor: Int

    private var content = ""
    private var expanded = false
    private var statusProvider: ExpandStatusCallback? = null
    private var callback: DetailExpandableTextView.IExpandableCallback? = null
    private var listener: ExpandListener? = null

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView)
        // Defaults: 4 lines, both links on, and white for the link color.
        maxLine = array.getInt(R.styleable.ExpandableTextView_ep_max_line, 4)
        needExpand = array.getBoolean(R.styleable.ExpandableTextView_ep_need_expand, true)
        needContract = array.getBoolean(R.styleable.ExpandableTextView_ep_need_contract, true)
        expandText = array.getString(R.styleable.ExpandableTextView_ep_expand_text) ?: "展开"
        contractText = array.getString(R.styleable.ExpandableTextView_ep_contract_text) ?: "收起"
        expandColor = array.getColor(R.styleable.ExpandableTextView_ep_expand_color, Color.WHITE)
        // The collapse link takes the expand link's color unless it has its own.
        contractColor = array.getColor(R.styleable.ExpandableTextView_ep_contract_color, expandColor)
        array.recycle()
        // LinkMovementMethod lets the ClickableSpans receive taps; the transparent highlight hides
        // the tint a tapped span would otherwise get.
        movementMethod = LinkMovementMethod.getInstance()
        highlightColor = Color.TRANSPARENT
    }

    fun setExpandStatusProvider(provider: ExpandStatusCallback?) {
        statusProvider = provider
    }

    fun bind(callback: DetailExpandableTextView.IExpandableCallback?) {
        this.callback = callback
    }

    fun setExpandOrContractClickListener(listener: ExpandListener?) {
        this.listener = listener
    }

    fun setContent(text: String?) {
        content = text.orEmpty()
        // The status provider wins over the bound callback. It stores STATUS_CONTRACT for an
        // expanded view, the same mapping toggle writes, so the state round-trips. With neither,
        // the text starts collapsed.
        expanded = statusProvider?.let { it.getStatus() == ExpandStatus.STATUS_CONTRACT }
            ?: callback?.isExpended() ?: false
        render()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Posting moves the text change out of the size-change pass. A height-only change keeps
        // the same line breaks, so it is skipped.
        if (w != oldw) post { render() }
    }

    private fun render() {
        val width = width - paddingLeft - paddingRight
        // Without a width the lines cannot be measured, so the full text shows with no link.
        if (width <= 0) {
            text = content
            return
        }
        // The layout uses the view's paint, line spacing and padding flag, so its line count
        // matches what the TextView itself shows.
        val layout = StaticLayout.Builder.obtain(content, 0, content.length, paint, width)
            .setLineSpacing(lineSpacingExtra, lineSpacingMultiplier)
            .setIncludePad(includeFontPadding)
            .build()
        val collapsible = needExpand && layout.lineCount > maxLine
        // The bound callback learns on every render whether the current text needs a link.
        callback?.setCollapsible(collapsible)
        text = when {
            !collapsible -> content
            expanded -> if (needContract) {
                SpannableStringBuilder(content).append(' ').append(link(contractText, contractColor))
            } else content
            else -> {
                // The last shown line gives up as many characters as the ellipsis and link need.
                val suffix = "… $expandText"
                // Example: with maxLine 4 and the fourth line filling 600 px of a 600 px width,
                // characters are dropped from its end until the line plus the suffix fits. A
                // trailing newline is always dropped, so the link stays on that line.
                val lineStart = layout.getLineStart(maxLine - 1)
                var end = layout.getLineEnd(maxLine - 1)
                while (end > lineStart &&
                    (content[end - 1] == '\n' || paint.measureText(content, lineStart, end) + paint.measureText(suffix) > width)
                ) end--
                SpannableStringBuilder(content, 0, end).append("… ").append(link(expandText, expandColor))
            }
        }
    }

    /**
     * Only the expand / collapse link takes a touch; a touch elsewhere on the text is left to the row or card
     * that holds it, so a tap on a comment's text replies and a tap on a card's text opens the card.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false on ACTION_DOWN means the view receives none of that gesture's later
        // events, so the tap goes to the row or card holding it.
        if (event.actionMasked == MotionEvent.ACTION_DOWN && !onLink(event)) return false
        return super.onTouchEvent(event)
    }

    private fun onLink(event: MotionEvent): Boolean {
        val spans = text as? Spanned ?: return false
        val layout = layout ?: return false
        // Touch coordinates are moved into layout space by removing the padding and adding the
        // scroll, then mapped to a line and a character offset.
        val line = layout.getLineForVertical(event.y.toInt() - totalPaddingTop + scrollY)
        val offset = layout.getOffsetForHorizontal(line, event.x - totalPaddingLeft + scrollX)
        return spans.getSpans(offset, offset, ClickableSpan::class.java).isNotEmpty()
    }

    private fun link(label: String, color: Int) = SpannableString(label).apply {
        setSpan(object : ClickableSpan() {
            // Clicks reach this span only through the LinkMovementMethod set in init.
            override fun onClick(widget: View) = toggle()

            override fun updateDrawState(ds: TextPaint) {
                ds.color = color
                ds.isUnderlineText = false
            }
        }, 0, label.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    private fun toggle() {
        expanded = !expanded
        // The provider gets STATUS_CONTRACT while expanded, the same value setContent reads back
        // as expanded.
        statusProvider?.onStatusChanged(if (expanded) ExpandStatus.STATUS_CONTRACT else ExpandStatus.STATUS_EXPAND)
        listener?.onStatusChanged(if (expanded) ExpandStatus.STATUS_EXPAND else ExpandStatus.STATUS_CONTRACT)
        render()
    }
}
