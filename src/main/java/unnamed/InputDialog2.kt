/*
 * Shows a full-screen dialog for editing text of up to maxLength characters, with a live count of
 * characters. In agent mode two labels insert tagged user and agent names through
 * TaggedTextEditor. The text is handed to onInputResult on every dismissal, so the confirm button
 * and other ways of closing the dialog behave the same. Call requestInputFocus only after onCreate
 * has run.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import com.obvatra.sound.hive.android.App
import com.obvatra.sound.hive.android.R
import unnamed.TaggedTextSpan.Type.TYPE_AGENT
import unnamed.TaggedTextSpan.Type.TYPE_USER

class InputDialog2(
    context: Context,
    private val inputText: Editable?,
    private val agentMode: Boolean = false,
    private val agentName: String = "",
    val maxLength: Int = 2000,
    private val hintString: String = "",
    private val onInputResult: (Editable) -> Unit
) : Dialog(context, R.style.dialog_custom) {

    /**
     * Set in initViews during onCreate; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var etInput: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_input)
        val dialogWindow: Window? = window
        dialogWindow?.let {
            val lp = it.attributes
            // MATCH_PARENT in both dimensions makes the dialog cover the whole window.
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT
            it.attributes = lp
            setCanceledOnTouchOutside(false)
        }
        initViews()
    }

    private fun initViews() {
        etInput = findViewById(R.id.etInput)
        // LengthFilter also applies to setText, so an inputText longer than maxLength is cut to
        // that length.
        etInput.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        val tvInputNum = findViewById<TextView>(R.id.tvInputNum)
        val tvConfirmInput = findViewById<TextView>(R.id.tvExpend)
        val tvUserName = findViewById<TextView>(R.id.tvUserName)
        val tvModelName = findViewById<TextView>(R.id.tvAgentName)

        etInput.hint = hintString
        etInput.setText(inputText)
        // Puts the caret at the end of the prefilled text.
        etInput.setSelection(etInput.text.length)
        etInput.maxEms
        // Example: 12 characters with the default limit show "12/2000".
        tvInputNum.text = "${etInput.text.length}/$maxLength"

        etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                tvInputNum.text = "${s.toString().length}/$maxLength"
            }
        })

        tvConfirmInput.setOnClickListener {
            // Confirm only dismisses; the dismiss listener delivers the result.
            dismiss()
        }
        if (agentMode) {
            tvUserName.visibility=View.VISIBLE
            tvModelName.visibility =View.VISIBLE
            tvModelName.text = agentName
        } else {
            tvUserName.visibility=View.GONE
            tvModelName.visibility =View.GONE
        }
        // Inserts the localized user label at the caret, tagged TYPE_USER.
        tvUserName.setOnClickListener {
            val username = App.instance.getString(R.string.text_user)
            TaggedTextEditor.instance.insertTypedText(
                etInput,
                username,
                TYPE_USER
            )
        }
        tvModelName.setOnClickListener {
            // Inserts the shown agentName, tagged TYPE_AGENT.
            TaggedTextEditor.instance.insertTypedText(
                etInput,
                tvModelName.text.toString(),
                TYPE_AGENT
            )
        }
        setOnDismissListener {
            // Fires on every dismissal, including back or cancel, so the caller always gets the
            // current text.
            onInputResult(etInput.text)
        }
    }

    fun requestInputFocus() {
        // Runs 100 ms later on etInput's message queue; it enables focus in touch mode, takes
        // focus and asks the input method to show the keyboard.
        etInput.postDelayed({
            etInput.isFocusable = true
            etInput.isFocusableInTouchMode = true
            etInput.requestFocus()
            val imm = etInput.context
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            //让软键盘显示出来
            imm.showSoftInput(etInput, InputMethodManager.SHOW_IMPLICIT)
        }, 100)

    }
}
