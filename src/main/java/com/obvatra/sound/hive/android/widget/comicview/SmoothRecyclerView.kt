package com.obvatra.sound.hive.android.widget.comicview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * Vertical page list of the comic reader; a fling travels at [FLING_FACTOR] of its speed, so pages
 * glide instead of racing past.
 */
class SmoothRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    override fun fling(velocityX: Int, velocityY: Int): Boolean =
        super.fling((velocityX * FLING_FACTOR).toInt(), (velocityY * FLING_FACTOR).toInt())

    private companion object {
        const val FLING_FACTOR = 0.6f
    }
}
