package com.obvatra.sound.hive.android.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText

/**
 * Multi-line EditText that scrolls its own text inside a scrolling parent: while a touch starts on
 * text that can scroll, the parent is kept from taking the gesture.
 */
class ScrollableEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val canScroll = canScrollVertically(1) || canScrollVertically(-1)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> if (canScroll) parent?.requestDisallowInterceptTouchEvent(true)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> parent?.requestDisallowInterceptTouchEvent(false)
        }
        return super.onTouchEvent(event)
    }
}
