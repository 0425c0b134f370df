package unnamed

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import com.obvatra.sound.hive.android.R

/**
 * Asks before VR coins are spent: the cost line, the balance line and two buttons, all taken from
 * the builder. A button without a callback only closes the dialog.
 */
class CoinConfirmDialog(context: Context, private val builder: CoinConfirmDialogBuilder) :
    Dialog(context, R.style.dialog_custom) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_coin_consume)
        window?.setGravity(Gravity.CENTER)
        setCancelable(builder.isCancelable())
        setCanceledOnTouchOutside(builder.isCancelable())
        findViewById<TextView>(R.id.tvTitle).text = builder.buildCostText()
        findViewById<TextView>(R.id.tvBalance).text = builder.buildBalanceText()
        findViewById<TextView>(R.id.tvCancel).apply {
            text = builder.getCancelText()
            setOnClickListener { builder.getOnCancel()?.invoke(this@CoinConfirmDialog) ?: dismiss() }
        }
        findViewById<TextView>(R.id.tvConfirm).apply {
            text = builder.getConfirmText()
            setOnClickListener { builder.getOnConfirm()?.invoke(this@CoinConfirmDialog) ?: dismiss() }
        }
    }
}
