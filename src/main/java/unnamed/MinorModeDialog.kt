/*
 * Shows a centred dialog built from the dialog_minor_mode layout, which a tap outside or the back
 * key can dismiss. tvOpenMinorMode runs the optional onConfirm callback and then closes the
 * dialog, while tvIKnow only closes it.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import com.obvatra.sound.hive.android.R

class MinorModeDialog(
    context: Context,
    private val onConfirm: (() -> Unit)?
) : Dialog(context, R.style.dialog_custom) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_minor_mode)
        
        window?.let {
            val layoutParams = it.attributes
            layoutParams.gravity = Gravity.CENTER
            it.attributes = layoutParams
        }
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        
        initListeners()
    }

    private fun initListeners() {
        // When onConfirm is null, this button acts like tvIKnow and only dismisses.
        findViewById<TextView>(R.id.tvOpenMinorMode).setOnClickListener {
            onConfirm?.invoke()
            dismiss()
        }
        findViewById<TextView>(R.id.tvIKnow).setOnClickListener {
            dismiss()
        }
    }
}
