/*
 * Base PopupWindow that inflates layoutId with no parent, makes it the content, sizes it to wrap
 * content, makes it focusable and dismissable by an outside touch, then hands the inflated view to
 * subclasses through onContentInflated.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

abstract class BasePopupWindow(open val context: Context, open val layoutId: Int) : PopupWindow(context) {

    var layoutView: View = LayoutInflater.from(context).inflate(layoutId, null)

    init {
        setContentView(layoutView)
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = true
        animationStyle = android.R.style.Animation_Dialog
        setBackgroundDrawable(BitmapDrawable())
        // This runs inside the base constructor, so a subclass's own property initializers have
        // not run yet when onContentInflated is called.
        onContentInflated(layoutView)
    }

    abstract fun onContentInflated(contentView: View)
}
