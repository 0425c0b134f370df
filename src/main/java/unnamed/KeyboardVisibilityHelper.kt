/*
 * Detects the soft keyboard on each global layout by comparing the root view height with the
 * window's visible frame, and calls back only when visibility flips. register and unregister
 * attach and detach the listener on the activity's content view and should be paired. The
 * companion offers an inset-based alternative that slides a given view up by the IME inset height.
 */
package unnamed

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

class KeyboardVisibilityHelper(
    private val activity: Activity,
    private val callback: (isVisible: Boolean, keyboardHeight: Int) -> Unit,
) {
    private var keyboardVisible = false
    private var lastKeyboardHeight = 0
    /**
     * A gap taller than 100 dp counts as a keyboard; smaller gaps leave the state as hidden.
     */
    private val threshold = DensityUtils.dp2px(100f)

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        checkKeyboardState()
    }

    private val preDrawListener = ViewTreeObserver.OnPreDrawListener {
        // 在 onPreDraw 时获取键盘信息
        updateKeyboardHeight()
        true
    }

    fun register() {
        activity.findViewById<View>(android.R.id.content)
            .viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    fun myRegister() = register()

    fun attach() = register()

    /**
     * Removes the listener added by register from the same content view, e.g. before the activity
     * goes away.
     */
    fun unregister() {
        activity.findViewById<View>(android.R.id.content)
            .viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }

    private fun checkKeyboardState() {
        val rect = Rect()
        val rootView = activity.findViewById<View>(android.R.id.content)
        rootView.getWindowVisibleDisplayFrame(rect)
        // Gap below the visible frame, e.g. root view height 2000 and visible bottom 1200 give 800.
        val keyboardHeight = rootView.rootView.height - rect.bottom
        AppLog.debug("KeyboardVisibilityHelper", "keyboardHeight $keyboardHeight ")
        // With a threshold of 300 px (100 dp at density 3), a gap of 800 counts as visible and 120
        // does not.
        val isNowVisible = keyboardHeight > threshold

        // Fires only on a change, passing the height measured at that moment.
        if (isNowVisible != keyboardVisible) {
            keyboardVisible = isNowVisible
            callback(isNowVisible, keyboardHeight)
        }
    }

    private fun updateKeyboardHeight() {
        val rect = Rect()
        val rootView = activity.findViewById<View>(android.R.id.content)
        rootView.getWindowVisibleDisplayFrame(rect)
        val keyboardHeight = rootView.rootView.height - rect.bottom
        if (keyboardHeight != lastKeyboardHeight) {
            lastKeyboardHeight = keyboardHeight
        }
    }

    fun isKeyboardVisible(): Boolean {
        return keyboardVisible
    }

    /**
     * Reads the same flag as isKeyboardVisible(); the JvmName gives the Java getter the name
     * keyboardVisible so it does not clash with that function.
     */
    @get:JvmName("keyboardVisible")
    val isKeyboardVisible: Boolean get() = keyboardVisible

    companion object {
        /**
         * An alias for setupWindowInsetsListener.
         */
        fun bindBottomView(activity: Activity, view: View) = setupWindowInsetsListener(activity, view)

        /**
         * Sets the single inset listener on the content view, replacing any earlier one, and
         * returns the insets unchanged so children still receive them.
         */
        fun setupWindowInsetsListener(activity: Activity, view: View) {
            ViewCompat.setOnApplyWindowInsetsListener(
                activity.findViewById(android.R.id.content)
            ) { v, insets ->
                val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
                val systemBarInsets =
                    insets.getInsets(WindowInsetsCompat.Type.systemBars())

                AppLog.info("setupWindowInsetsListener", "targetTranslationY ${imeInsets.bottom}")

                // 键盘弹出时直接和键盘高度一样
                val targetTranslationY = if (imeInsets.bottom > 0) {
                    -imeInsets.bottom.toFloat()
                } else {
                    0f
                }
                // A negative translation lifts the view by the IME bottom inset, e.g. 900 px gives
                // -900, and it returns to 0 when the keyboard hides; each inset change starts a
                // new 150 ms animation.
                view.animate()
                    .translationY(targetTranslationY)
                    .setDuration(150)
                    .withEndAction {
                        onAnimationEnd()
                    }
                    .start()
                insets
            }
        }

        private fun onAnimationEnd() {
        }
    }
}
