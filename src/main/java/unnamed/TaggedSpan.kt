package unnamed

import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

/**
 * Highlights a tag in editable text (the user's or the agent's name) and remembers which of the
 * two it stands for; [type] is null for a plain highlight.
 */
class TaggedSpan(
    val type: SpanType? = null,
    private val textColor: Int,
    private val backgroundColor: Int
) : CharacterStyle(), UpdateAppearance {

    enum class SpanType { TYPE_AGENT, TYPE_USER }

    override fun updateDrawState(tp: TextPaint) {
        tp.color = textColor
        tp.bgColor = backgroundColor
    }
}

/** The tag types under the names the input dialogs use. */
object TaggedTextSpan {
    object Type {
        val TYPE_AGENT = TaggedSpan.SpanType.TYPE_AGENT
        val TYPE_USER = TaggedSpan.SpanType.TYPE_USER
    }
}

object MessageModel {
    object MessageType {
        val TYPE_AGENT = TaggedSpan.SpanType.TYPE_AGENT
        val TYPE_USER = TaggedSpan.SpanType.TYPE_USER
    }
}
