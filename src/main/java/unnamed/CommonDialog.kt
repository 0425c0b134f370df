/*
 * Builds a centered confirm dialog whose title, message, button texts, colors and click actions
 * come from a BindFigureDialogBuilder and are read once in onCreate.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.obvatra.sound.hive.android.R

/**
 * Centered confirm dialog made by BindFigureDialogBuilder: a title, a message (hidden when empty)
 * and cancel / confirm buttons.
 */
class CommonDialog(context: Context, private val builder: BindFigureDialogBuilder) :
    Dialog(context, R.style.dialog_custom) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_common)
        window?.setGravity(Gravity.CENTER)
        bindText(R.id.tvTitle, builder.titleText, builder.titleColorRes)
        findViewById<TextView>(R.id.tvContent).apply {
            text = builder.messageText
            // An empty message removes its view from the layout (GONE), so no blank gap is left
            // between the title and the buttons.
            visibility = if (builder.messageText.isEmpty()) View.GONE else View.VISIBLE
        }
        // dismiss runs only when onCancel (or onConfirm below) is null or its call yields null, so
        // a callback that should close the dialog has to close it itself.
        bindText(R.id.tvCancel, builder.cancelText, builder.cancelColorRes)
            .setOnClickListener { builder.onCancel?.invoke(this) ?: dismiss() }
        bindText(R.id.tvConfirm, builder.confirmText, builder.confirmColorRes)
            .setOnClickListener { builder.onConfirm?.invoke(this) ?: dismiss() }
    }

    private fun bindText(id: Int, value: String, colorRes: Int): TextView =
        findViewById<TextView>(id).apply {
            text = value
            // A color resource of 0 means no color was given, so the layout's own text color
            // stays.
            if (colorRes != 0) setTextColor(ContextCompat.getColor(context, colorRes))
        }
}
