/*
 * Draws the divider placed between tabs of a DslTabLayout, using that layout's styled attributes
 * for its settings. initAttribute reads size, margins, colors, stroke, radius, an optional
 * drawable and the show mode, and builds a fallback drawable when none is given. draw then paints
 * the base drawable with that drawable on top. isDividerAtStart and isDividerAtEnd test showMode
 * bits for each tab index, and they swap the start and end bits for horizontal right-to-left
 * layouts.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import com.angcyo.tablayout.DslTabLayout
import com.angcyo.tablayout.R
import com.angcyo.tablayout.getDpi

/**
 * [com.angcyo.tablayout.DslTabLayout]分割线
 */
open class TabDivider : BaseTabDivider() {

    /** 大小 */
    var dividerWidth: Int = 2 * getDpi()
    /**
     * Both sizes default to 2 * getDpi() pixels; initAttribute replaces them when the attributes
     * are set.
     */
    var dividerHeight: Int = 2 * getDpi()

    /** 间隙 */
    var marginBottom: Int = 0
    var marginTop: Int = 0

    /** 各自边上的间隙 */
    var marginLeft: Int = 0
    var marginRight: Int = 0

    /** 显示模式, 位标志: 1 开头, 2 中间, 4 结尾 */
    var showMode = 2

    /**
     * The base class draws first, then originDrawable is stretched over this divider's bounds.
     */
    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        originDrawable?.let {
            it.bounds = bounds
            it.draw(canvas)
        }
    }

    override fun initAttribute(context: Context, attributeSet: AttributeSet?) {
        super.initAttribute(context, attributeSet)
        // Each dimension read passes the field's current value as its default, so an attribute
        // missing from the XML leaves its field unchanged.
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.DslTabLayout)
        dividerWidth =
            typedArray.getDimensionPixelOffset(R.styleable.DslTabLayout_tab_divider_width, dividerWidth)
        dividerHeight =
            typedArray.getDimensionPixelOffset(R.styleable.DslTabLayout_tab_divider_height, dividerHeight)

        marginLeft = typedArray.getDimensionPixelOffset(R.styleable.DslTabLayout_tab_divider_margin_left, marginLeft)
        marginRight = typedArray.getDimensionPixelOffset(R.styleable.DslTabLayout_tab_divider_margin_right, marginRight)
        marginTop = typedArray.getDimensionPixelOffset(R.styleable.DslTabLayout_tab_divider_margin_top, marginTop)
        marginBottom =
            typedArray.getDimensionPixelOffset(R.styleable.DslTabLayout_tab_divider_margin_bottom, marginBottom)

        //color
        if (typedArray.hasValue(R.styleable.DslTabLayout_tab_divider_solid_color)) {
            // The fill color falls back in order: divider solid color, then border stroke color,
            // then deselect color, then the current solidColor.
            solidColor =
                typedArray.getColor(R.styleable.DslTabLayout_tab_divider_solid_color, solidColor)
        } else if (typedArray.hasValue(R.styleable.DslTabLayout_tab_border_stroke_color)) {
            solidColor =
                typedArray.getColor(R.styleable.DslTabLayout_tab_border_stroke_color, solidColor)
        } else {
            solidColor =
                typedArray.getColor(R.styleable.DslTabLayout_tab_deselect_color, solidColor)
        }

        strokeColor =
            typedArray.getColor(R.styleable.DslTabLayout_tab_divider_stroke_color, strokeColor)

        //stroke
        strokeWidth = typedArray.getDimensionPixelOffset(R.styleable.DslTabLayout_tab_divider_stroke_width, 0)
        // These two reads default to 0 and 2 * getDpi() rather than to the fields' current values.
        cornerRadius = typedArray.getDimensionPixelOffset(R.styleable.DslTabLayout_tab_divider_radius_size, 2 * getDpi())

        //drawable
        originDrawable = typedArray.getDrawable(R.styleable.DslTabLayout_tab_divider_drawable)

        //model
        showMode = typedArray.getInt(R.styleable.DslTabLayout_tab_divider_show_mode, showMode)

        typedArray.recycle()

        // The fallback drawable is built only when no drawable attribute was supplied.
        if (originDrawable == null) {
            updateOriginDrawable()
        }
    }

    //region---核心---

    /** 当前的[DslTabLayout] */
    val tabLayout: DslTabLayout?
        get() = if (callback is DslTabLayout) callback as DslTabLayout else null

    /** 是否可以显示[index]位置的分割线 */
    open fun isDividerAtStart(index: Int, itemCount: Int): Boolean {
        val tabLayout = tabLayout
        // In a horizontal right-to-left layout, index 0 sits at the visual end, so bit 4 replaces
        // bit 1. With showMode 3, index 0 gets a divider left-to-right but not right-to-left.
        return if (tabLayout != null && tabLayout.isHorizontal() && tabLayout.isLayoutRtl) {
            if (index == 0) {
                showMode and 4 != 0
            } else {
                showMode and 2 != 0
            }
        } else {
            if (index == 0) {
                showMode and 1 != 0
            } else {
                showMode and 2 != 0
            }
        }
    }

    /** 是否可以显示[index]位置的分割线 */
    open fun isDividerAtEnd(index: Int, itemCount: Int): Boolean {
        val tabLayout = tabLayout
        // Only the last index can get an end divider, and right-to-left layouts test bit 1 instead
        // of bit 4. With showMode 6 and four tabs, index 3 gets one left-to-right only.
        if (tabLayout != null && tabLayout.isHorizontal() && tabLayout.isLayoutRtl && index == itemCount - 1) {
            return showMode and 1 != 0
        }
        return index == itemCount - 1 && showMode and 4 != 0
    }

    //endregion---核心---

}
