/*
 * Shows the three share choices as a full-width sheet at the bottom of the screen. choice sets up
 * each row so that its action runs and the menu then closes, while the close icon only dismisses
 * the menu.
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
 * Bottom share menu: WeChat chat, WeChat moments, save to the gallery. A choice runs its callback
 * and closes the menu.
 */
class MoreMenuDialog(
    context: Context,
    private val onShareWechat: () -> Unit,
    private val onShareMoment: () -> Unit,
    private val onSaveGallery: () -> Unit
) : Dialog(context, R.style.dialog_custom) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_share_menu)
        window?.let {
            it.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            it.setGravity(Gravity.BOTTOM)
        }
        choice(R.id.clShareToWechat, onShareWechat)
        choice(R.id.clShareToMoment, onShareMoment)
        choice(R.id.clShareToGallery, onSaveGallery)
        findViewById<View>(R.id.ivClose).setOnClickListener { dismiss() }
    }

    private fun choice(id: Int, action: () -> Unit) {
        findViewById<View>(id).setOnClickListener {
            // The callback finishes before the menu closes, whichever row was tapped.
            action()
            dismiss()
        }
    }
}
