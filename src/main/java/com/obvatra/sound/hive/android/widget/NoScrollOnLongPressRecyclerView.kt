package com.obvatra.sound.hive.android.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView that stops scrolling while one of its items is held by a long press: an item calls
 * setLongPressActive(true) from its long-click listener, and the state ends when the finger is
 * lifted.
 */
class NoScrollOnLongPressRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    interface OnLongPressListener {
        fun onLongPressChanged(active: Boolean)
    }

    private var longPressActive = false
    private var longPressListener: OnLongPressListener? = null

    fun setLongPressListener(listener: OnLongPressListener?) {
        longPressListener = listener
    }

    fun setLongPressActive(active: Boolean) {
        if (longPressActive == active) return
        longPressActive = active
        if (active) {
            stopScroll()
            parent?.requestDisallowInterceptTouchEvent(true)
        }
        longPressListener?.onLongPressChanged(active)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val handled = super.dispatchTouchEvent(ev)
        if (ev.actionMasked == MotionEvent.ACTION_UP || ev.actionMasked == MotionEvent.ACTION_CANCEL) {
            setLongPressActive(false)
        }
        return handled
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean = !longPressActive && super.onInterceptTouchEvent(e)

    override fun onTouchEvent(e: MotionEvent): Boolean = longPressActive || super.onTouchEvent(e)
}
