/*
 * A centered dialog with a title, an edit field, a live character count, a close icon and a save
 * button. Save passes the field's current text to the registered SaveClickListener and does not
 * dismiss the dialog, so the caller decides when to close it. The views are looked up once in
 * init, right after the layout is set, so tvTitle and etContent can be used as soon as the dialog
 * is constructed.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.obvatra.sound.hive.android.R

/*
创建编辑内容弹框
 */
class EditContentDialog(context: Context) : Dialog(context, R.style.dialog_custom) {

    val tvTitle: TextView
    val etContent: EditText


    /**
     * Stays null until setSaveListener is called, and a save click before that does nothing.
     */
    private var saveClickListener: SaveClickListener? = null

    init {
        // This must run before the findViewById calls below, or they would find no views.
        setContentView(R.layout.dialog_edit_content)

        val dialogWindow: Window? = this.window
        if (dialogWindow != null) {
            val lp: WindowManager.LayoutParams? = dialogWindow.attributes
            lp?.gravity = Gravity.CENTER
            dialogWindow.attributes = lp
        }
        tvTitle = findViewById<TextView>(R.id.tvTitle)
        val ivClose = findViewById<ImageView>(R.id.ivClose)
        val tvBtnSave = findViewById<TextView>(R.id.tvBtnClose)
        etContent = findViewById<EditText>(R.id.etSelfStyle)
        val tvSizeNumber = findViewById<TextView>(R.id.tvSizeNumber)


        ivClose.setOnClickListener { dismiss() }
        tvBtnSave.setOnClickListener { saveClickListener?.onSave(etContent.text.toString()) }
        etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                // The count is the length in chars after every edit. For example, typing "abc"
                // shows 3 in the formatted string.
                val sizeStr = p0.toString().length
                tvSizeNumber.text = context.getString(R.string.text_edit_content_size, sizeStr)
            }
        })
    }

    fun clearContent() {
        // Clearing fires afterTextChanged, so the counter also drops back to 0.
        etContent.text.clear()
    }

    public fun setSaveListener(listener: SaveClickListener) {
        saveClickListener = listener
    }

    interface SaveClickListener {
        fun onSave(content: String)
    }

}
