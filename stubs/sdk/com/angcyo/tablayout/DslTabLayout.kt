// Stand-in for DslTabLayout (com.angcyo.tablayout), which no registry serves: a tab bar that lays out
// its child views as tabs in a row (or column), selects one on tap and tells its listener, and draws
// with the project's border, divider, highlight and badge drawables (unnamed.TabBorder, TabDivider,
// HighlightTabDivider, TabBadgeDrawable) as the attributes tab_draw_border / _divider / _highlight ask.
package com.angcyo.tablayout

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import unnamed.HighlightTabDivider
import unnamed.TabBadgeDrawable
import unnamed.TabBorder
import unnamed.TabDivider

open class DslTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    val dslSelector = DslSelector(this)

    /** False draws the selected tab's background in the border's disabled colour. */
    var itemEnableSelector = true

    var tabBorder: TabBorder? = null
    var tabDivider: TabDivider? = null
    var tabHighlight: HighlightTabDivider? = null

    /** Drawn at the top end of each tab that has a badge text ([updateTabBadge]). */
    var tabBadge: TabBadgeDrawable? = null
    private val badgeTexts = HashMap<Int, String?>()

    /** Called on each selection: previous index, new index, whether it was already selected, whether a tap did it. */
    var onSelectIndexChange: ((fromIndex: Int, selectIndex: Int, reselect: Boolean, fromUser: Boolean) -> Unit)? = null

    val currentItemIndex: Int get() = dslSelector.dslSelectIndex
    val currentItemView: View? get() = dslSelector.visibleViewList.getOrNull(currentItemIndex)

    val isLayoutRtl: Boolean @JvmName("isTabLayoutRtl") get() = layoutDirection == LAYOUT_DIRECTION_RTL

    init {
        setWillNotDraw(false)
        val a = context.obtainStyledAttributes(attrs, R.styleable.DslTabLayout)
        if (a.getBoolean(R.styleable.DslTabLayout_tab_draw_border, false)) tabBorder = TabBorder()
        if (a.getBoolean(R.styleable.DslTabLayout_tab_draw_divider, false)) tabDivider = TabDivider()
        if (a.getBoolean(R.styleable.DslTabLayout_tab_draw_highlight, false)) tabHighlight = HighlightTabDivider(this)
        a.recycle()
        for (d in listOf<Drawable?>(tabBorder, tabDivider, tabHighlight)) d?.callback = this
        tabBorder?.initAttribute(context, attrs)
        tabDivider?.initAttribute(context, attrs)
        tabHighlight?.initAttribute(context, attrs)
    }

    fun isHorizontal() = orientation == HORIZONTAL

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        child.setOnClickListener { setCurrentItem(dslSelector.visibleViewList.indexOf(child), fromUser = true) }
        if (currentItemIndex < 0) setCurrentItem(0, notify = false) else applyItemBackgrounds()
    }

    /** Selects the tab at [index] and, when [notify], tells the listener. */
    fun setCurrentItem(index: Int, notify: Boolean = true, fromUser: Boolean = false) {
        val views = dslSelector.visibleViewList
        if (index !in views.indices) return
        val from = currentItemIndex
        dslSelector.dslSelectIndex = index
        views.forEachIndexed { i, v -> v.isSelected = i == index }
        applyItemBackgrounds()
        invalidate()
        if (notify) onSelectIndexChange?.invoke(from, index, from == index, fromUser)
    }

    fun updateTabBadge(index: Int, text: String?) {
        badgeTexts[index] = text
        invalidate()
    }

    private fun applyItemBackgrounds() = tabBorder?.let { border ->
        dslSelector.visibleViewList.forEachIndexed { i, v -> border.applyItemBackground(this, v, i, i == currentItemIndex) }
    }

    override fun onDraw(canvas: Canvas) {
        tabBorder?.drawBorderBackground(canvas)
        super.onDraw(canvas)
        tabHighlight?.draw(canvas)
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        val views = dslSelector.visibleViewList
        tabDivider?.let { d ->
            views.forEachIndexed { i, v ->
                if (d.isDividerAtStart(i, views.size)) drawDivider(canvas, d, v, true)
                if (d.isDividerAtEnd(i, views.size)) drawDivider(canvas, d, v, false)
            }
        }
        tabBadge?.let { badge ->
            views.forEachIndexed { i, v ->
                if (!badgeTexts.containsKey(i)) return@forEachIndexed
                badge.text = badgeTexts[i]
                badge.setBounds(v.left, v.top, v.right, v.bottom)
                badge.draw(canvas)
            }
        }
        tabBorder?.draw(canvas)
    }

    /** The divider before ([start]) or after a tab, centred across the tab bar. */
    private fun drawDivider(canvas: Canvas, d: TabDivider, v: View, start: Boolean) {
        if (isHorizontal()) {
            val x = if (start) v.left - d.marginRight - d.dividerWidth else v.right + d.marginLeft
            val top = (height - d.dividerHeight) / 2 + d.marginTop - d.marginBottom
            d.setBounds(x, top, x + d.dividerWidth, top + d.dividerHeight)
        } else {
            val y = if (start) v.top - d.marginBottom - d.dividerHeight else v.bottom + d.marginTop
            val left = (width - d.dividerWidth) / 2 + d.marginLeft - d.marginRight
            d.setBounds(left, y, left + d.dividerWidth, y + d.dividerHeight)
        }
        d.draw(canvas)
    }

    override fun generateLayoutParams(attrs: AttributeSet?) = LayoutParams(context, attrs)
    override fun generateLayoutParams(p: ViewGroup.LayoutParams?) = LayoutParams(p ?: generateDefaultLayoutParams())
    override fun checkLayoutParams(p: ViewGroup.LayoutParams?) = p is LayoutParams
    override fun generateDefaultLayoutParams() =
        if (isHorizontal()) LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f) else LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f)

    /** A tab's layout params; [highlightDrawable] replaces the shared highlight for that tab. */
    class LayoutParams : LinearLayout.LayoutParams {
        var highlightDrawable: Drawable? = null

        constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
        constructor(width: Int, height: Int, weight: Float) : super(width, height, weight)
        constructor(source: ViewGroup.LayoutParams) : super(source)
    }
}

/** Which tabs are visible and which one is selected. */
class DslSelector(private val layout: DslTabLayout) {
    var dslSelectIndex = -1

    val visibleViewList: List<View>
        get() = (0 until layout.childCount).map { layout.getChildAt(it) }.filter { it.visibility != View.GONE }
}
