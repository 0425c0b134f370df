/*
 * Places a width-by-height box inside bounds by gravity and edge offsets, stores its top-left
 * corner, and passes the rounded center to a callback.
 */
package unnamed

import android.graphics.Rect
import android.view.Gravity
import android.view.View

/**
 * 在 [bounds] 内按 [gravity] 和偏移放置一块内容
 */
class BadgeLayoutHelper {

    var bounds = Rect()

    var gravity = Gravity.CENTER

    /**离边的偏移, 居中时不用*/
    var offsetX = 0
    var offsetY = 0

    /**最近一次放置的左上角*/
    var layoutLeft = 0
    var layoutTop = 0

    /**放置 [width] x [height] 的内容, 回调其中心点*/
    fun layout(width: Float, height: Float, action: (centerX: Int, centerY: Int) -> Unit) {
        // Horizontal gravity is resolved for left-to-right layout, so START acts as LEFT and END
        // as RIGHT. Anything other than center or right is placed from the left.
        val h = Gravity.getAbsoluteGravity(gravity, View.LAYOUT_DIRECTION_LTR) and Gravity.HORIZONTAL_GRAVITY_MASK
        val v = gravity and Gravity.VERTICAL_GRAVITY_MASK
        val cx = when (h) {
            Gravity.CENTER_HORIZONTAL -> bounds.exactCenterX()
            // Example: bounds.right 100, offsetX 4 and width 20 give center x 86, so the box spans
            // 76 to 96.
            Gravity.RIGHT -> bounds.right - offsetX - width / 2
            else -> bounds.left + offsetX + width / 2
        }
        val cy = when (v) {
            Gravity.CENTER_VERTICAL -> bounds.exactCenterY()
            Gravity.BOTTOM -> bounds.bottom - offsetY - height / 2
            else -> bounds.top + offsetY + height / 2
        }
        layoutLeft = (cx - width / 2).toInt()
        layoutTop = (cy - height / 2).toInt()
        action(cx.toInt(), cy.toInt())
    }
}
