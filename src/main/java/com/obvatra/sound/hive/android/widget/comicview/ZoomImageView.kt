/*
 * An image view that reports single taps through an optional listener and decides, for each
 * gesture, whether its parent may intercept touches based on currentScale. Every event goes to a
 * GestureDetector first, and only after that is the interception rule applied to the raw action.
 */
package com.obvatra.sound.hive.android.widget.comicview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent

import androidx.appcompat.widget.AppCompatImageView

class ZoomImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : AppCompatImageView(context, attrs), GestureDetector.OnGestureListener {

    private var currentScale = 1f
    private val minScale = 1f
    private val maxScale = 5f

    private var touchDownX: Float = 0f
    private var touchDownY: Float = 0f

    private var onTapListener: (() -> Unit)? = null

    private val gestureDetector: GestureDetector = GestureDetector(context, this)

    fun setOnTapListener(listener: (() -> Unit)) {
        onTapListener = listener
    }

    override fun onDown(e: MotionEvent): Boolean {
        // Returning true here lets the GestureDetector keep tracking the gesture, which it needs
        // in order to deliver onSingleTapUp later.
        return true
    }

    override fun onShowPress(e: MotionEvent) {
    }

    /**
     * The detector calls this only when the finger lifts without moving beyond touch slop, so
     * drags do not count as taps.
     */
    override fun onSingleTapUp(e: MotionEvent): Boolean {
        onTapListener?.invoke()
        return true
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        return false
    }

    override fun onLongPress(e: MotionEvent) {
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        return false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                touchDownX = event.x
                touchDownY = event.y
                //如果放大状态下，默认禁止父View拦截事件,否则让父View处理
                val isDisallow = currentScale > minScale
                parent.requestDisallowInterceptTouchEvent(isDisallow)
            }

            // Lifting the finger always allows interception again, so the next gesture starts with
            // the parent allowed to scroll.
            MotionEvent.ACTION_UP -> parent.requestDisallowInterceptTouchEvent(false)

            MotionEvent.ACTION_MOVE -> if (currentScale > minScale) {
                parent.requestDisallowInterceptTouchEvent(true)
            }
        }
        // Every event is consumed, so this view receives the whole stream of each gesture.
        return true
    }
}
