/*
 * Adds RecyclerView scroll listeners that call onLoadMore when a downward scroll reaches the end
 * of the list. It also sets up a SmartRefreshLayout for pull-to-refresh only. Each listener reads
 * counts from the layout manager it is given on every onScrolled call, so that manager must be the
 * one attached to the RecyclerView. onLoadMore fires on every qualifying scroll event, not once
 * per page, so callers that must load only once track their own loading state.
 */
package com.obvatra.sound.hive.android.helper

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

object LoadMoreHelper {

    fun addGridLoadMoreListener(
        rlv: RecyclerView,
        gridLayoutManager: GridLayoutManager,
        minItemCount: Int,
        onLoadMore: () -> Unit
    ) {
        rlv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val visibleItemCount = gridLayoutManager.childCount //当前屏幕有多少
                val totalItemCount = gridLayoutManager.itemCount   //总的个数
                val pastVisibleItems = gridLayoutManager.findFirstVisibleItemPosition()  //第一个的位置
                val lastVISIBLE = gridLayoutManager.findLastVisibleItemPosition()  //最后一个的位置
                // Only downward scrolls count. Calls with dy 0, which RecyclerView makes after
                // layout changes, are ignored.
                if (dy > 0) {
                    // With 6 visible children, first visible position 14 and 20 items, 6 + 14 >=
                    // 20, so it fires. A position of -1 (no item visible) is excluded.
                    if ((visibleItemCount + pastVisibleItems) >= totalItemCount && pastVisibleItems >= 0) {
                        // A list shorter than minItemCount, such as a short first page, never asks
                        // for more.
                        if (totalItemCount >= minItemCount) {
                            onLoadMore()
                        }
                    }
                }
            }
        })
    }

    fun addLinearLoadMoreListener(
        recyclerView: RecyclerView,
        layoutManager: LinearLayoutManager,
        pageSize: Int,
        onLoadMore: () -> Unit
    ) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val visibleItemCount = layoutManager.childCount //当前屏幕有多少
                val totalItemCount = layoutManager.itemCount   //总的个数
                val pastVisibleItems =
                    layoutManager.findFirstVisibleItemPosition()  //第一个的位置
                val lastVISIBLE =
                    layoutManager.findLastVisibleItemPosition()  //最后一个的位置
                if (dy > 0) {
                    // These are the same end-of-list checks as the grid version, with pageSize as
                    // the minimum total.
                    if ((visibleItemCount + pastVisibleItems) >= totalItemCount && pastVisibleItems >= 0) {
                        if (totalItemCount >= pageSize) {
                            onLoadMore()
                        }
                    }
                }
            }
        })
    }

    fun addStaggeredLoadMoreListener(
        recyclerView: RecyclerView,
        layoutManager: StaggeredGridLayoutManager,
        pageSize: Int,
        onLoadMore: () -> Unit
    ) {
        // This holds the last visible position of each span. It is overwritten on every callback.
        var lastVisibleItemPosInts: IntArray? = null

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)


                if (dy <= 0) return


                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount

                // Passing null makes the manager allocate an array sized to its span count.
                lastVisibleItemPosInts = layoutManager.findLastVisibleItemPositions(null)

                //获得最后一个可见item的位置
                val lastVisibleItemPosition =
                    lastVisibleItemPosInts?.maxOrNull() ?: 0

                // 此处判断列表的状态。

                if ((visibleItemCount + lastVisibleItemPosition) >= totalItemCount &&
                    lastVisibleItemPosition >= 0 &&
                    totalItemCount >= pageSize
                ) {
                    // Here the visible count is added to the last visible position, not the first.
                    // With 10 children, last position 12 and 22 items, 10 + 12 >= 22, so it fires
                    // while items 13 to 21 are still below.
                    onLoadMore()
                }
            }
        })
    }

    /**
     * Turns on pull-to-refresh and turns off both load-more modes, which leaves paging to the
     * scroll listeners above. It also hides the header's last-updated time.
     */
    fun setupRefresh(
        head: ClassicsHeader,
        smartRefreshLayout: SmartRefreshLayout,
        onRefreshListener: () -> Unit
    ) {
        head.setEnableLastTime(false)
        smartRefreshLayout.setEnableRefresh(true)
        smartRefreshLayout.setEnableAutoLoadMore(false)
        smartRefreshLayout.setEnableLoadMore(false)
        // The layout argument is not passed on, so the caller ends the refresh through its own
        // reference to smartRefreshLayout.
        smartRefreshLayout.setOnRefreshListener {
            onRefreshListener()
        }
    }
}
