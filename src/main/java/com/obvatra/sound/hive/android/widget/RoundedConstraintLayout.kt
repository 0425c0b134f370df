/*
 * Reads a corner radius and an optional fill and stroke at inflation, and builds a rounded
 * GradientDrawable background from them. It also installs an outline provider whose rounded
 * rectangle, with clipToOutline, trims children to the corners.
 */
package com.obvatra.sound.hive.android.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Outline
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.constraintlayout.widget.ConstraintLayout
import com.obvatra.sound.hive.android.R

/**
 * ConstraintLayout with rounded corners: children are clipped to the corner radius, and
 * backgroundColor/strokeColor/strokeWidth, when set, paint a rounded background.
 */
class RoundedConstraintLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var radius = 0f

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.RoundedConstraintLayout)
        radius = array.getDimension(R.styleable.RoundedConstraintLayout_cornerRadius, 0f)
        val hasColor = array.hasValue(R.styleable.RoundedConstraintLayout_backgroundColor)
        val strokeWidth = array.getDimensionPixelSize(R.styleable.RoundedConstraintLayout_strokeWidth, 0)
        // The android:background of the layout is kept unless a color or a stroke is given here.
        if (hasColor || strokeWidth > 0) {
            background = GradientDrawable().apply {
                cornerRadius = radius
                // With only a stroke given, the fill defaults to transparent, so just the border
                // shows.
                setColor(array.getColor(R.styleable.RoundedConstraintLayout_backgroundColor, Color.TRANSPARENT))
                // A stroke width of 0 draws no border, whatever strokeColor is.
                setStroke(strokeWidth, array.getColor(R.styleable.RoundedConstraintLayout_strokeColor, Color.TRANSPARENT))
            }
        }
        array.recycle()
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // The outline is built from the view's size each time it is requested, so the
                // rounding follows resizes.
                outline.setRoundRect(0, 0, view.width, view.height, radius)
            }
        }
        // With no radius, clipping stays off and children are not trimmed.
        clipToOutline = radius > 0
    }
}
