/*
 * Lets chosen children keep their touch streams. On each intercept check it finds the topmost
 * child under the touch. If that child's id is in interceptIds, it declines to intercept;
 * otherwise ConstraintLayout decides as usual.
 */
package com.obvatra.sound.hive.android.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

class CustomInterceptLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : androidx.constraintlayout.widget.ConstraintLayout(context, attrs, defStyleAttr) {

    val interceptIds = mutableSetOf<Int>()

    private fun findChildAt(x: Float, y: Float): View? {
        // Walks from the last child down, so where children overlap, the one drawn on top wins.
        for (i in childCount - 1 downTo 0) {
            val child = getChildAt(i)
            if (isPointInChild(x, y, child)) {
                return child
            }
        }
        return null
    }

    fun isPointInChild(x: Float, y: Float, child: View): Boolean {
        // Edges count as inside and translation is added, but scale and rotation are not
        // considered.
        return x >= child.left + child.translationX && x <= child.left + child.width + child.translationX &&
                y >= child.top + child.translationY && y <= child.top + child.height + child.translationY
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val touchedChild = findChildAt(ev.x, ev.y)
        if (touchedChild != null && interceptIds.contains(touchedChild.id)) {
            return false
        }
        return super.onInterceptTouchEvent(ev)
    }
}
