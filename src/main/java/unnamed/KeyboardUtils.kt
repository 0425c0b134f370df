/*
 * Opens or closes the soft keyboard through the InputMethodManager of the view's context; the
 * other names are aliases of these two core calls.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/** Shows and hides the soft keyboard. */
object KeyboardUtils {

    private fun imm(view: View) =
        view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    fun showKeyboard(editText: EditText) {
        // The field takes focus first, because showSoftInput opens the keyboard only for the view
        // that has focus.
        editText.requestFocus()
        imm(editText).showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    fun showSoftInput(editText: EditText) = showKeyboard(editText)

    /** Focuses [editText] once it is laid out, then opens the keyboard for it. */
    fun focusAndShowKeyboard(editText: EditText) {
        editText.post { showKeyboard(editText) }
    }

    fun hideKeyboard(view: View) {
        // Flags of 0 close the keyboard however it was opened, not only when it was opened
        // implicitly.
        imm(view).hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun hideKeyboard(activity: Activity) {
        // With nothing focused, the decor view's token still identifies the window whose keyboard
        // should close.
        val view = activity.currentFocus ?: activity.window.decorView
        hideKeyboard(view)
    }

    fun hideKeyboardFrom(view: View) = hideKeyboard(view)

    fun hideSoftInput(view: View) = hideKeyboard(view)

    fun hideSoftInput(activity: Activity) = hideKeyboard(activity)
}
