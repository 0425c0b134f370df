/*
 * Shows a full-width sheet at the bottom of the screen; the delete row runs the callback and then
 * closes the sheet, while cancel only closes it.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.obvatra.sound.hive.android.R

/**
 * Bottom sheet that asks before a content is deleted; "delete" runs onConfirm and closes it.
 */
class DeleteConfirmDialog(context: Context, private val onConfirm: () -> Unit) : Dialog(context, R.style.dialog_custom) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_agc_del)
        window?.let {
            // Full width, content height and bottom gravity turn the centered dialog style into a
            // sheet along the lower edge of the screen.
            it.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            it.setGravity(Gravity.BOTTOM)
        }
        findViewById<View>(R.id.clDel).setOnClickListener {
            onConfirm()
            dismiss()
        }
        findViewById<View>(R.id.clCancel).setOnClickListener { dismiss() }
    }
}
