/*
 * Shows a full-width bottom sheet with two choices for a content's owner, permission settings or
 * delete, and each choice can be tapped through its icon or its label. A choice dismisses the
 * dialog before it runs its callback. The close icon dismisses without calling either callback.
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
 * Bottom menu of a content's owner: permission settings or delete. A choice closes the menu and
 * runs its callback.
 */
class AgcMenuDialog(
    context: Context,
    private val onSetPermissionClick: () -> Unit,
    private val onDeleteContentClick: () -> Unit
) : Dialog(context, R.style.dialog_custom) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_agc_menu)
        window?.let {
            it.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            it.setGravity(Gravity.BOTTOM)
        }
        // The icon and the label share one handler, so tapping either one gives the same result.
        listOf(R.id.ivSetting, R.id.tvSetting).forEach { choice(it, onSetPermissionClick) }
        listOf(R.id.ivDel, R.id.tvDel).forEach { choice(it, onDeleteContentClick) }
        findViewById<View>(R.id.ivClose).setOnClickListener { dismiss() }
    }

    private fun choice(id: Int, action: () -> Unit) {
        findViewById<View>(id).setOnClickListener {
            dismiss()
            action()
        }
    }
}
