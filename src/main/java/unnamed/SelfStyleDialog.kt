/*
 * Inflates and wires the tag editor in init, so every view is ready before show. The same instance
 * can be reused with reset and setTitleText, and only the close icon dismisses it.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import com.obvatra.sound.hive.android.R

/**
 * Centered box for one custom style tag, laid out like EditContentDialog. Confirm hands the
 * trimmed, non-blank text to the listener and leaves closing to it.
 */
class SelfStyleDialog(context: Context) : Dialog(context, R.style.dialog_custom) {

    interface OnConfirmListener {
        fun onConfirm(selfStyle: String)
    }

    private val tvTitle: TextView
    private val etSelfStyle: EditText
    private var confirmListener: OnConfirmListener? = null

    init {
        setContentView(R.layout.dialog_edit_style_tag)
        window?.setGravity(Gravity.CENTER)
        tvTitle = findViewById(R.id.tvTitle)
        etSelfStyle = findViewById(R.id.etSelfStyle)
        val tvSizeNumber = findViewById<TextView>(R.id.tvSizeNumber)
        findViewById<ImageView>(R.id.ivClose).setOnClickListener { dismiss() }
        // Blank input such as three spaces trims to empty, so the listener is not called and the
        // dialog stays open.
        findViewById<TextView>(R.id.tvBtnClose).setOnClickListener {
            val text = etSelfStyle.text.toString().trim()
            if (text.isNotEmpty()) confirmListener?.onConfirm(text)
        }
        etSelfStyle.doAfterTextChanged {
            // Counts raw characters, spaces included, so " ab " shows 4 although confirm would
            // send "ab".
            tvSizeNumber.text = context.getString(R.string.text_edit_self_style_size, it?.length ?: 0)
        }
    }

    fun reset() {
        // Clearing the text also fires the watcher above, so the counter returns to 0.
        etSelfStyle.text.clear()
    }

    fun setTitleText(title: String) {
        tvTitle.text = title
    }

    fun setOnConfirmListener(listener: OnConfirmListener) {
        confirmListener = listener
    }
}
