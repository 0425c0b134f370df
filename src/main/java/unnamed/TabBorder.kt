/*
 * Decorates a tab layout with a border shape behind the tabs and sets the background of each tab
 * item. readAttributes fills the stroke, radius and item background settings from the DslTabLayout
 * styled attributes. When no tab_border_drawable is given, it builds a default filled shape into
 * borderDrawable. draw paints originDrawable and drawBorderBackground paints borderDrawable, each
 * inside the padded area. On selection, applyItemBackground builds a new rounded drawable for the
 * selected item and rounds only the outer corners of the first and last items.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.core.view.ViewCompat
import com.angcyo.tablayout.DslTabLayout
import com.angcyo.tablayout.R
import com.angcyo.tablayout.dpi

/**
 * 带有边框绘制的drawable
 */
open class TabBorder : BaseTabDivider() {

    /**边框*/
    var borderDrawable: Drawable? = null

    /**item选择器背景的宽度偏移, px.*/
    var itemWidthOffset = 0

    /**item选择器背景的高度偏移, px.*/
    var itemHeightOffset = 0

    /**Item背景, 使用此背景可以将背景填充完整Item*/
    var selectedBackground: Drawable? = null

    /**Item未选择状态的背景*/
    var normalBackground: Drawable? = null

    /**是否要绘制[selectedBackground]背景, 默认主动绘制.*/
    var drawItemBackground = true
    /**
     * When true, the selected item keeps every corner from radii, whatever its position.
     */
    var keepItemRadius = false

    /**item 默认的背景色*/
    var itemSolidColor: Int? = null
    /**
     * Replaces the fill of the selected item only while tabLayout.itemEnableSelector is false.
     */
    var itemSolidDisableColor: Int? = null
    /**
     * A start and end pair that is passed on as the gradient fill of the selected item.
     */
    var gradientColors: IntArray? = null

    /**
     * The bounds are set again on each draw, so size and padding changes apply without further
     * setup.
     */
    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        originDrawable?.let {
            it.setBounds(
                paddingLeft, paddingTop,
                viewWidth - paddingRight,
                viewHeight - paddingBottom
            )
            it.draw(canvas)
        }
    }

    /**绘制[borderDrawable]边框背景*/
    fun drawBorderBackground(canvas: Canvas) {
        // The base draw runs first, then borderDrawable is drawn over the same padded rectangle.
        super.draw(canvas)
        borderDrawable?.let {
            it.setBounds(
                paddingLeft, paddingTop,
                viewWidth - paddingRight,
                viewHeight - paddingBottom
            )
            it.draw(canvas)
        }
    }

    override fun readAttributes(context: Context, attributeSet: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.DslTabLayout
        )

        // This color is read now but only used later for the default border, and it defaults to
        // the current solidColor.
        val borderBackgroundColor = typedArray.getColor(
            R.styleable.DslTabLayout_tab_border_solid_color, solidColor
        )

        strokeColor =
            typedArray.getColor(
                R.styleable.DslTabLayout_tab_border_stroke_color,
                strokeColor
            )
        // When the attribute is missing, the default is 2dp converted with dpi.
        strokeWidth =
            typedArray.getDimensionPixelOffset(
                R.styleable.DslTabLayout_tab_border_stroke_width,
                (2 * dpi).toInt()
            )
        // This fills radii, which the default border and the selected item backgrounds read later.
        cornerRadius(
            typedArray.getDimensionPixelOffset(
                R.styleable.DslTabLayout_tab_border_radius_size,
                0
            )
        )

        //边框背景绘制, 有就不使用上面的属性了
        val drawable = typedArray.getDrawable(
            R.styleable.DslTabLayout_tab_border_drawable
        )
        // This is assigned even when the attribute is missing, so a null here replaces any
        // drawable set earlier.
        originDrawable = drawable

        drawItemBackground =
            typedArray.getBoolean(
                R.styleable.DslTabLayout_tab_border_draw_item_background,
                drawItemBackground
            )
        keepItemRadius = typedArray.getBoolean(
            R.styleable.DslTabLayout_tab_border_keep_item_radius,
            keepItemRadius
        )
        itemWidthOffset = typedArray.getDimensionPixelOffset(
            R.styleable.DslTabLayout_tab_border_item_background_width_offset,
            itemWidthOffset
        )
        itemHeightOffset =
            typedArray.getDimensionPixelOffset(
                R.styleable.DslTabLayout_tab_border_item_background_height_offset,
                itemHeightOffset
            )

        // The hasValue checks keep these fields null when the attribute is absent, so
        // applyItemBackground falls back to strokeColor at the time it runs.
        if (typedArray.hasValue(R.styleable.DslTabLayout_tab_border_item_background_solid_color)) {
            itemSolidColor =
                typedArray.getColor(
                    R.styleable.DslTabLayout_tab_border_item_background_solid_color,
                    strokeColor
                )
        }
        // The disable color defaults to itemSolidColor, or to strokeColor when that is null.
        if (typedArray.hasValue(R.styleable.DslTabLayout_tab_border_item_background_solid_disable_color)) {
            itemSolidDisableColor =
                typedArray.getColor(
                    R.styleable.DslTabLayout_tab_border_item_background_solid_disable_color,
                    itemSolidColor ?: strokeColor
                )
        }
        // If either end is set, both are filled in and the missing one uses strokeColor. For
        // example, a start of red alone gives [red, strokeColor].
        if (typedArray.hasValue(R.styleable.DslTabLayout_tab_border_item_background_gradient_start_color) ||
            typedArray.hasValue(R.styleable.DslTabLayout_tab_border_item_background_gradient_end_color)
        ) {
            gradientColors =
                intArrayOf(
                    typedArray.getColor(
                        R.styleable.DslTabLayout_tab_border_item_background_gradient_start_color,
                        strokeColor
                    ),
                    typedArray.getColor(
                        R.styleable.DslTabLayout_tab_border_item_background_gradient_end_color,
                        strokeColor
                    )
                )
        }

        // The typed array is recycled only after every attribute has been read, since it cannot be
        // used after recycling.
        typedArray.recycle()

        // The default border is built on a temporary BaseTabDivider with the border fill and this
        // object's radii, and only its originDrawable is kept. updateOriginDrawable then runs on
        // this object.
        if (originDrawable == null) {
            //未设置边框drawable时, 使用默认的边框背景
            borderDrawable = BaseTabDivider().configDrawable {
                solidColor = borderBackgroundColor
                radii = this@TabBorder.radii
            }.originDrawable

            updateOriginDrawable()
        }
    }

    open fun applyItemBackground(
        tabLayout: DslTabLayout,
        itemView: View,
        itemPosition: Int,
        selected: Boolean
    ) {
        // When this is off, item backgrounds are never touched, not even cleared when an item is
        // deselected.
        if (!drawItemBackground) {
            return
        }
        if (selected) {
            val isFirst = itemPosition == 0
            // The last item is judged against the count of visible views. For example, with 3
            // visible tabs, position 2 is last.
            val isLast =
                itemPosition == tabLayout.dslSelector.visibleViewList.size - 1

            // A new drawable is built on every selection, and it replaces whatever
            // selectedBackground held before.
            selectedBackground = BaseTabDivider().configDrawable {
                gradientWidthOffset = this@TabBorder.itemWidthOffset
                gradientHeightOffset = this@TabBorder.itemHeightOffset
                // The fill is chosen in this order: itemSolidColor, then strokeColor, then the
                // disable color when item selection is turned off.
                solidColor = itemSolidColor ?: this@TabBorder.strokeColor
                if (!tabLayout.itemEnableSelector) {
                    itemSolidDisableColor?.let {
                        solidColor = it
                    }
                }
                gradientFillColors = this@TabBorder.gradientColors
                //圆角
                when {
                    // A lone tab, where it is both first and last, or keepItemRadius gets all
                    // corners, because && binds tighter than ||.
                    isFirst && isLast || keepItemRadius -> {
                        radii = this@TabBorder.radii
                    }
                    isFirst -> {
                        // The pairs 0-1, 2-3, 4-5 and 6-7 are the top-left, top-right,
                        // bottom-right and bottom-left corners, as in GradientDrawable. In a
                        // horizontal LTR layout the first tab keeps its left corners, in RTL it
                        // keeps its right corners, and in a vertical layout it keeps its top
                        // corners.
                        if (tabLayout.isHorizontal()) {
                            if (tabLayout.isLayoutRtl) {
                                radii = floatArrayOf(
                                    0f,
                                    0f,
                                    this@TabBorder.radii[2],
                                    this@TabBorder.radii[3],
                                    this@TabBorder.radii[4],
                                    this@TabBorder.radii[5],
                                    0f,
                                    0f
                                )
                            } else {
                                radii = floatArrayOf(
                                    this@TabBorder.radii[0],
                                    this@TabBorder.radii[1],
                                    0f,
                                    0f,
                                    0f,
                                    0f,
                                    this@TabBorder.radii[6],
                                    this@TabBorder.radii[7]
                                )
                            }
                        } else {
                            radii = floatArrayOf(
                                this@TabBorder.radii[0],
                                this@TabBorder.radii[1],
                                this@TabBorder.radii[2],
                                this@TabBorder.radii[3],
                                0f,
                                0f,
                                0f,
                                0f
                            )
                        }
                    }
                    // This mirrors the first-item case: the right corners in LTR, the left corners
                    // in RTL, and the bottom corners in a vertical layout.
                    isLast -> {
                        if (tabLayout.isHorizontal()) {
                            if (tabLayout.isLayoutRtl) {
                                radii = floatArrayOf(
                                    this@TabBorder.radii[0],
                                    this@TabBorder.radii[1],
                                    0f,
                                    0f,
                                    0f,
                                    0f,
                                    this@TabBorder.radii[6],
                                    this@TabBorder.radii[7]
                                )
                            } else {
                                radii = floatArrayOf(
                                    0f,
                                    0f,
                                    this@TabBorder.radii[2],
                                    this@TabBorder.radii[3],
                                    this@TabBorder.radii[4],
                                    this@TabBorder.radii[5],
                                    0f,
                                    0f
                                )
                            }
                        } else {
                            radii = floatArrayOf(
                                0f,
                                0f,
                                0f,
                                0f,
                                this@TabBorder.radii[4],
                                this@TabBorder.radii[5],
                                this@TabBorder.radii[6],
                                this@TabBorder.radii[7]
                            )
                        }
                    }
                    else -> {
                    }
                }
            }
            ViewCompat.setBackground(itemView, selectedBackground)
        } else {
            // Unselected items get normalBackground, and when that is null the item's background
            // is cleared.
            ViewCompat.setBackground(itemView, normalBackground)
        }
    }
}
