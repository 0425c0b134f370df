package com.obvatra.sound.hive.android.widget

import android.content.Context
import android.util.AttributeSet
import com.obvatra.sound.hive.android.widget.expandtext.ExpandableTextView

/**
 * The expandable text of the detail pages; their items keep its state through
 * [IExpandableCallback], bound with [ExpandableTextView.bind].
 */
class DetailExpandableTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : ExpandableTextView(context, attrs, defStyleAttr) {

    interface IExpandableCallback {
        /** Whether the text was last found longer than the line limit. */
        fun isCollapsible(): Boolean

        fun isExpended(): Boolean

        fun setCollapsible(flag: Boolean)
    }
}
