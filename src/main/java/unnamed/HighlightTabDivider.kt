/*
 * Draws a highlight drawable behind the selected tab of a DslTabLayout, then draws that tab again
 * on top so its content stays visible over the highlight. initAttribute reads the drawable, size
 * and offsets from XML attributes. When no drawable is given and shouldBuildGradient allows it,
 * buildGradientDrawable supplies one. A highlightDrawable set in a tab's own layout params
 * overrides the shared drawable for that tab.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.ViewGroup
import com.angcyo.tablayout.DslTabLayout
import com.angcyo.tablayout.R

/**高亮
 * [com.angcyo.tablayout.DslTabLayout]
 */
open class HighlightTabDivider(val tabLayout: DslTabLayout) : BaseTabDivider() {

    /**繪制的高亮Drawable*/
    var drawable: Drawable? = null

    //region---attr---

    /**宽度偏移*/
    var widthOffset = 0

    /**高度偏移*/
    var heightOffset = 0

    /**宽度, 高度*/
    var width = -1//MATCH_PARENT
    /**
     * -1 means MATCH_PARENT (tab size) and -2 means WRAP_CONTENT (drawable's intrinsic size); any
     * other value is a pixel size. The offset is added after this resolution.
     */
    var height = -1//MATCH_PARENT

    //endregion

    override fun buildGradientDrawable(): GradientDrawable {
        return super.buildGradientDrawable().apply {
            // The built gradient is stored as the highlight drawable through originDrawable.
            drawable = originDrawable()
        }
    }

    override fun draw(canvas: Canvas) {
        val currentTabView = tabLayout.currentItemView ?: return
        val params = currentTabView.layoutParams
        val tabDrawable: Drawable? = if (params is DslTabLayout.LayoutParams) {
            params.highlightDrawable ?: drawable
        } else {
            drawable
        }
        // With no drawable, nothing is drawn, and the tab is not drawn a second time either.
        tabDrawable ?: return

        // Example: a 200 px wide tab with width MATCH_PARENT and widthOffset -20 gives w = 180.
        val w = when (width) {
            ViewGroup.LayoutParams.MATCH_PARENT -> currentTabView.measuredWidth
            ViewGroup.LayoutParams.WRAP_CONTENT -> tabDrawable.intrinsicWidth
            else -> width
        } + widthOffset
        val h = when (height) {
            ViewGroup.LayoutParams.MATCH_PARENT -> currentTabView.measuredHeight
            ViewGroup.LayoutParams.WRAP_CONTENT -> tabDrawable.intrinsicHeight
            else -> height
        } + heightOffset

        val ex = currentTabView.left + (currentTabView.right - currentTabView.left) / 2
        val ey = currentTabView.top + (currentTabView.bottom - currentTabView.top) / 2
        // The bounds are centered on the tab's center. Example: with ex = 300 and w = 180, left is
        // 210 and right is 390. Halving uses integer division, so an odd w of 181 still yields a
        // 180 px box.
        tabDrawable.setBounds(ex - w / 2, ey - h / 2, ex + w / 2, ey + h / 2)
        tabDrawable.draw(canvas)

        // View.draw paints in the view's own coordinates, so the canvas is shifted to the tab's
        // position: left only when the layout is horizontal, top only when it is vertical. save
        // and restore keep this shift from leaking into later drawing.
        canvas.save()
        if (tabLayout.isHorizontal()) {
            canvas.translate(currentTabView.left.toFloat(), 0f)
        } else {
            canvas.translate(0f, currentTabView.top.toFloat())
        }
        currentTabView.draw(canvas)
        canvas.restore()
    }

    override fun initAttribute(context: Context, attributeSet: AttributeSet?) {
        val array =
            context.obtainStyledAttributes(attributeSet, R.styleable.DslTabLayout)

        drawable = array.getDrawable(R.styleable.DslTabLayout_tab_highlight_drawable)

        // getLayoutDimension accepts match_parent and wrap_content as well as dimensions, and
        // keeps the current value when the attribute is absent.
        width = array.getLayoutDimension(R.styleable.DslTabLayout_tab_highlight_width, width)
        height = array.getLayoutDimension(R.styleable.DslTabLayout_tab_highlight_height, height)

        widthOffset = array.getDimensionPixelOffset(
            R.styleable.DslTabLayout_tab_highlight_width_offset, widthOffset
        )
        heightOffset = array.getDimensionPixelOffset(
            R.styleable.DslTabLayout_tab_highlight_height_offset, heightOffset
        )

        array.recycle()

        // A gradient is built only when no drawable attribute was set.
        if (drawable == null && shouldBuildGradient()) {
            buildGradientDrawable()
        }
    }
}
