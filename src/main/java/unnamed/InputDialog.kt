/*
 * Full-screen text input dialog that shows the initial text with a live "length/max" counter. It
 * lets the user insert a user or agent tag through TaggedTextEditor, and hands the editor's text
 * to onInputResult whenever the dialog is dismissed. etInput is assigned in initViews, so
 * showKeyboard and showKeyboardDelayed are usable only after onCreate has run.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import com.obvatra.sound.hive.android.App
import com.obvatra.sound.hive.android.R

/**
 * 页面输入弹框
 * @param context Context
 * @param inputText 输入框的初始文本
 * @param hintString 提示
 * @param showAgentName 是显示agent和用户，还是什么都不显示
 * @param agentName showAgentName显示时展示的agent名称
 * @param maxLength 最大输入长度
 * @param onInputResult 输入结果回调
 */
class InputDialog(context: Context, val inputText: String, val hintString: String = "", val showAgentName: Boolean = false, val agentName: String = "", val maxLength: Int = 2000, val onInputResult: (text: Editable) -> Unit) :
    Dialog(context, R.style.dialog_custom) {

    /**
     * Reading this before onCreate has run throws UninitializedPropertyAccessException.
     */
    lateinit var etInput: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_input)

        // Setting the window layout parameters to MATCH_PARENT both ways makes the dialog cover
        // the screen, and the changed attributes are assigned back to the window to take effect.
        window?.attributes?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
            window?.attributes = this
        }
        window?.run {
            // A touch outside the content does not dismiss the dialog.
            setCanceledOnTouchOutside(false)
        }
        initViews()
    }

    private fun initViews() {
        etInput = findViewById(R.id.etInput)
        // The filter is set before setText, so an inputText longer than maxLength is cut too, and
        // the counter tops out at e.g. 2000/2000 with the default.
        etInput.setFilters(arrayOf(InputFilter.LengthFilter(maxLength)))
        val tvInputNum = findViewById<TextView>(R.id.tvInputNum)
        val tvExpend = findViewById<TextView>(R.id.tvExpend)
        val tvUserName = findViewById<TextView>(R.id.tvUserName)
        val tvAgentName = findViewById<TextView>(R.id.tvAgentName)
        etInput.hint = hintString.ifEmpty {
            this.hintString
        }
        etInput.setText(inputText)
        // Puts the cursor after the last character so typing continues the initial text.
        etInput.setSelection(etInput.text.length)
        val start = etInput.maxEms
        // Initial counter, e.g. "5/2000" for a five-character inputText with the default
        // maxLength.
        tvInputNum.text = "${etInput.text.length}/$maxLength"
        etInput.addTextChangedListener(CounterTextWatcher(tvInputNum, this))
        // tvExpend only dismisses; the text still reaches the caller through the dismiss listener
        // set below.
        tvExpend.setOnClickListener {
            onCancelClick(it)
        }
        // With showAgentName false, both tag buttons are hidden, so no tags can be inserted.
        if (showAgentName) {
            tvUserName.visibility = View.VISIBLE
            tvAgentName.visibility = View.VISIBLE
            tvAgentName.text = agentName
        } else {
            tvUserName.visibility = View.GONE
            tvAgentName.visibility = View.GONE
        }
        tvUserName.setOnClickListener {
            onUserClick(it)
        }
        tvAgentName.setOnClickListener {
            onAgentClick(tvAgentName, it)
        }
        // Every dismissal, from tvExpend, the back key or a dismiss() call, reports etInput's
        // current text.
        setOnDismissListener {
            onDismiss(it)
        }
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onUserClick(view: View) {
        TaggedTextEditor.insertTypedText(etInput, App.getInstance().getString(R.string.text_user), MessageModel.MessageType.TYPE_USER)
    }

    private fun onAgentClick(tvAgentName: TextView, view: View) {
        TaggedTextEditor.insertTypedText(etInput, tvAgentName.text.toString(), MessageModel.MessageType.TYPE_AGENT)
    }

    private fun onDismiss(dialog: DialogInterface) {
        onInputResult(etInput.text)
    }


    /**
     * After each edit, recomputes the counter from the whole text length, e.g. "12/2000".
     */
    private class CounterTextWatcher(private val textView: TextView, private val dialog: InputDialog) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // 在文本改变之前执行
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // 在文本改变时执行
        }

        override fun afterTextChanged(s: Editable?) {
            // 在文本改变之后执行
            textView.text = "${s.toString().length}/${dialog.maxLength}"
        }
    }

    /**
     * Posts to etInput, so focus and the keyboard request run about 100 ms later on the UI thread.
     */
    fun showKeyboardDelayed() {
        // 延迟显示键盘
        etInput.postDelayed({ showKeyboard() }, 100)
    }

    fun showKeyboard() {
        etInput.apply {
            // Makes the field focusable in both modes so requestFocus can succeed before the
            // keyboard is asked for.
            isFocusable = true
            isFocusableInTouchMode = true
            requestFocus()

            // 显示键盘
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
        }
    }





}
