/*
 * Draws a page indicator of at most four dots in a row and gives the selected dot its own width
 * and height. setDotsCount rebuilds the children and setSelectedDot moves the selection. Both end
 * in refreshDots. When there are more pages than dots, refreshDots slides a window of pages over
 * the fixed dots using scrollOffset.
 */
package com.obvatra.sound.hive.android.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.obvatra.sound.hive.android.R
import unnamed.DensityUtil

class DotsIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Total page count, which may be larger than the number of dot views.
     */
    private var dotCount = 0
    private var selectedIndex = 0
    /**
     * Page shown by child 0; only used when dotCount is above maxVisibleDots.
     */
    private var scrollOffset = 0

    // ===== 可配置样式属性 =====
    private var dotSize = DensityUtil.dp2px(6f)
    /**
     * These defaults are replaced in init by attribute values that fall back to the same dp sizes.
     */
    private var dotSpace = DensityUtil.dp2px(4f)
    private var selectedWidth = DensityUtil.dp2px(16f)
    private var selectedHeight = DensityUtil.dp2px(6f)
    private var dotDrawable = R.drawable.ic_dot_selector
    private val maxVisibleDots = 4

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.CustomDotsIndicator)
        dotSize = ta.getDimension(R.styleable.CustomDotsIndicator_defaultSize, DensityUtil.dp2px(6f).toFloat()).toInt()
        selectedWidth = ta.getDimension(R.styleable.CustomDotsIndicator_selectW, DensityUtil.dp2px(16f).toFloat()).toInt()
        selectedHeight = ta.getDimension(R.styleable.CustomDotsIndicator_selectH, DensityUtil.dp2px(6f).toFloat()).toInt()
        dotSpace = ta.getDimension(R.styleable.CustomDotsIndicator_dotSpace, DensityUtil.dp2px(4f).toFloat()).toInt()
        dotDrawable = ta.getResourceId(R.styleable.CustomDotsIndicator_dotDrawable, R.drawable.ic_dot_selector)
        ta.recycle()
    }

    /**
     * 设置小圆点数量
     */
    fun setDotsCount(count: Int) {
        dotCount = count
        removeAllViews()
        // A count of zero or less creates no dots.
        val visibleCount = minOf(count, maxVisibleDots)
        for (i in 0 until visibleCount) {
            val dot = ImageView(context)
            dot.setImageDrawable(ContextCompat.getDrawable(dot.context, dotDrawable))
            val params = LayoutParams(dotSize, dotSize)
            if (i > 0) params.leftMargin = dotSpace
            dot.layoutParams = params
            addView(dot)
        }
        refreshDots()
    }

    /**
     * 选中下标定位
     */
    fun setSelectedDot(position: Int) {
        selectedIndex = position
        refreshDots()
    }

    /**
     * 重绘该组件
     */
    private fun refreshDots() {
        // Here child i stands for page i, so a selected index outside the children selects no dot.
        if (dotCount <= maxVisibleDots) {
            for (i in 0 until childCount) {
                val dot = getChildAt(i) as ImageView
                val selected = (i == selectedIndex)
                dot.isSelected = selected
                applyDotLayout(dot, i, selected)
            }
        } else {
            if (selectedIndex >= scrollOffset + maxVisibleDots) {
                // Example with 10 pages at offset 0: selecting 5 sets the offset to 3, so the
                // children show pages 3 to 6 and child 2 is selected. Selecting 2 next sets the
                // offset to 1, showing pages 1 to 4.
                scrollOffset = selectedIndex - maxVisibleDots / 2
            } else if (selectedIndex < scrollOffset) {
                scrollOffset = selectedIndex - 1
            }
            // Keeps the window inside the pages, from 0 to dotCount minus 4. Selecting 9 gives 7,
            // which is clamped to 6.
            scrollOffset = scrollOffset.coerceIn(0, dotCount - maxVisibleDots)

            for (i in 0 until childCount) {
                val dot = getChildAt(i) as ImageView
                val realIndex = i + scrollOffset
                val selected = (realIndex == selectedIndex)
                dot.isSelected = selected
                applyDotLayout(dot, i, selected)
            }
        }
    }

    /**
     * 决定小圆点选择的样式还是普通的样式
     */
    private fun applyDotLayout(dot: ImageView, index: Int, isSelected: Boolean) {
        // Layout params are replaced on every refresh, so each dot's size follows its current
        // selection. Every dot after the first keeps the dotSpace left gap.
        if (isSelected) {
            val params = LayoutParams(selectedWidth, selectedHeight)
            if (index > 0) params.leftMargin = dotSpace
            dot.layoutParams = params
        } else {
            val params = LayoutParams(dotSize, dotSize)
            if (index > 0) params.leftMargin = dotSpace
            dot.layoutParams = params
        }
    }
}
