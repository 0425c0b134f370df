package unnamed

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import com.obvatra.sound.hive.android.R

/**
 * Asks the user to switch Bluetooth on. Both buttons only call back; the screen closes the dialog.
 */
class BluetoothEnableDialog(
    context: Context,
    private val onCancel: () -> Unit,
    private val onOpen: () -> Unit
) : Dialog(context, R.style.dialog_custom) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_open_blu_tip)
        window?.setGravity(Gravity.CENTER)
        findViewById<TextView>(R.id.tvCancel).setOnClickListener { onCancel() }
        findViewById<TextView>(R.id.tvConfirm).setOnClickListener { onOpen() }
    }
}
