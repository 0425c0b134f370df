package com.obvatra.sound.hive.android.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView whose scrolling can be switched off; the items still get their touches and the
 * gesture goes on to the scrolling parent.
 */
class NoScrollRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var scrollEnabled = true

    fun setScrollEnabled(enabled: Boolean) {
        scrollEnabled = enabled
        isNestedScrollingEnabled = enabled
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean = scrollEnabled && super.onInterceptTouchEvent(e)

    override fun onTouchEvent(e: MotionEvent): Boolean = scrollEnabled && super.onTouchEvent(e)
}
