package unnamed

import android.content.Context
import androidx.annotation.ColorRes
import com.obvatra.sound.hive.android.R

/**
 * Collects the texts, colors and button callbacks of a plain confirm dialog and builds it as a
 * CommonDialog. A button callback gets the dialog; a button without one only closes it.
 */
class BindFigureDialogBuilder(private val context: Context) {
    var titleText: String = ""
        private set
    var messageText: CharSequence = ""
        private set
    var cancelText: String = context.getString(R.string.text_cancel)
        private set
    var confirmText: String = context.getString(R.string.text_confirm)
        private set
    var onCancel: ((CommonDialog) -> Unit)? = null
        private set
    var onConfirm: ((CommonDialog) -> Unit)? = null
        private set
    @ColorRes var titleColorRes: Int = 0
        private set
    @ColorRes var cancelColorRes: Int = 0
        private set
    @ColorRes var confirmColorRes: Int = 0
        private set

    fun setTitle(title: String) = apply { titleText = title }

    fun setMessage(message: CharSequence) = apply { messageText = message }

    fun setCancel(text: String, onCancel: ((CommonDialog) -> Unit)?) = apply {
        cancelText = text
        this.onCancel = onCancel
    }

    fun setConfirm(text: String, onConfirm: ((CommonDialog) -> Unit)?) = apply {
        confirmText = text
        this.onConfirm = onConfirm
    }

    fun setTitleColor(@ColorRes color: Int) = apply { titleColorRes = color }

    fun setCancelColor(@ColorRes color: Int) = apply { cancelColorRes = color }

    /** Color of the confirm button. */
    fun setButtonColor(@ColorRes color: Int) = apply { confirmColorRes = color }

    fun build(): CommonDialog = CommonDialog(context, this)
}
