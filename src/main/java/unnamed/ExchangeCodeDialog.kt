package unnamed

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import com.obvatra.sound.hive.android.R

/**
 * Asks for a code of exactly maxLength characters (an exchange or an invite code) under the given
 * title. Confirm passes the code on and keeps the dialog open: the screen closes it on success or
 * calls showError with the server's message; typing again clears the error.
 */
class ExchangeCodeDialog(
    context: Context,
    private val title: String,
    private val maxLength: Int,
    private val onConfirm: (String) -> Unit
) : Dialog(context, R.style.dialog_custom) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_exchange_code)
        window?.setGravity(Gravity.CENTER)
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        findViewById<TextView>(R.id.tvTitle).text = title
        val input = findViewById<EditText>(R.id.etInputCode)
        val confirm = findViewById<TextView>(R.id.tvConfirm)
        input.hint = title
        input.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        confirm.isEnabled = false
        input.doAfterTextChanged {
            showError("")
            confirm.isEnabled = it?.length == maxLength
        }
        confirm.setOnClickListener { onConfirm(input.text.toString()) }
        findViewById<TextView>(R.id.tvCancel).setOnClickListener { dismiss() }
    }

    /** An empty message hides the error line. */
    fun showError(message: String) {
        findViewById<TextView>(R.id.tvErrorTip).apply {
            text = message
            visibility = if (message.isEmpty()) View.GONE else View.VISIBLE
        }
    }
}
