/*
 * Gives every item, the last one included, a 12 dp bottom offset and leaves the other sides at
 * zero.
 */
package com.obvatra.sound.hive.android.view.fragment

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import unnamed.DensityUtil

/**
 * A gap below every template row.
 */
class TemplateItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = DensityUtil.dp(12f)
    }
}
