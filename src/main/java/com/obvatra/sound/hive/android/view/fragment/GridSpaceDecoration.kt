package com.obvatra.sound.hive.android.view.fragment

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.DensityUtil

/**
 * Even gaps between the cells of a grid: each cell gives half a gap on each side.
 */
class GridSpaceDecoration : RecyclerView.ItemDecoration() {
    private val half = DensityUtil.dp(4f)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        outRect.set(half, half, half, half)
        if (parent.getChildAdapterPosition(view) < spanCount) outRect.top = 0
    }
}
