package unnamed

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.obvatra.sound.hive.android.R

/**
 * Tells the user that a VR user is met face to face at the device, with one button that closes it.
 */
class GoViewDialog(context: Context) : Dialog(context, R.style.dialog_custom) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_common)
        window?.setGravity(Gravity.CENTER)
        findViewById<TextView>(R.id.tvTitle).setText(R.string.text_dialog_title)
        findViewById<TextView>(R.id.tvContent).setText(R.string.text_im_tip_msg)
        findViewById<TextView>(R.id.tvCancel).visibility = View.GONE
        findViewById<TextView>(R.id.tvConfirm).apply {
            setText(R.string.text_i_know)
            setOnClickListener { dismiss() }
        }
    }
}
