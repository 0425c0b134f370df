/*
 * Shows the login reward amount in a centered custom-style dialog that only closes on its button.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import com.obvatra.sound.hive.android.R

/**
 * Tells the user how many VR coins the daily login reward brought.
 */
class RewardDialog(context: Context, private val amount: Long) : Dialog(context, R.style.dialog_custom) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_login_reward)
        window?.setGravity(Gravity.CENTER)
        // The amount is shown as a plain number, so 1500 appears as "1500" with no digit grouping.
        findViewById<TextView>(R.id.tvAmount).text = amount.toString()
        findViewById<TextView>(R.id.btnIKnow).setOnClickListener { dismiss() }
    }
}
