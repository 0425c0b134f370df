/*
 * Shows a comic as a vertically scrolling list whose adapter holds only a window of allPages, and
 * grows that window by a few pages at either edge as the user scrolls near it. initialize must run
 * before any scrolling: it reads the saved read position through SpEx, builds the first window,
 * sets pageOffset, starts a ComicSegmentController for image preloading, and scrolls to the saved
 * page after layout. The scroll listener then extends the window and tracks the adapter row whose
 * center is nearest above a line at 55% of the height. realLastPosition turns that row back into
 * an index into allPages.
 */
package com.obvatra.sound.hive.android.widget.comicview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.bean.response.agc.AgcContentInfo
import com.obvatra.sound.hive.android.bean.response.agc.ComicPageItemInfo
import com.obvatra.sound.hive.android.ex.SpEx

import kotlin.math.max
import kotlin.math.min

class ComicReaderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    private val tag: String = "ComicReaderView"

    private lateinit var segmentController: ComicSegmentController

    /**
     * Adapter row last stored by the scroll listener or by the first scroll in initialize; it is
     * -1 until one of them runs.
     */
    private var lastReportedPosition = -1

    /**
     * Passed to setInitialPrefetchItemCount below.
     */
    private val initialPrefetchCount = 2
    /**
     * Number of pages that one prepend adds in front of the window.
     */
    private val backLoadCount = 3
    /**
     * Number of pages loaded past the saved position in initialize, and added by each append.
     */
    private val forwardLoadCount = 3

    var onTapListener: (() -> Unit)? = null
    /**
     * Called on every scroll event with a nonzero vertical delta.
     */
    var onViewScrolled: (() -> Unit)? = null
    /**
     * Called each time findCenteredPosition finds the last row fully visible, so it can fire many
     * times while the user rests at the end.
     */
    var onViewScrolledCompleted: (() -> Unit)? = null

    private val recyclerView: SmoothRecyclerView
    private val layoutManager: LinearLayoutManager

    /**
     * 全部的图片集合
     * */
    private lateinit var allPages: List<ComicPageItemInfo>

    /**
     * 当前适配器里最靠前的那一页对应 [allPages] 里的下标。
     *
     * - 适配器 position 0 ↔ allPages[pageOffset]
     * - 真实页码 = pageOffset + currentPosition
     */
    private var pageOffset = 0

    /**
     * 当前中心 Item 在适配器中的位置
     * */
    private var currentPosition: Int = 0

    /**
     * Set only in initialize; scroll callbacks and findCenteredPosition read it, so initialize has
     * to run first.
     */
    private lateinit var adapter: ComicAdapter

    init {
        val view =
            LayoutInflater.from(context).inflate(R.layout.view_comic_reader, this, true)
        recyclerView = view.findViewById(R.id.recyclerViewComic)

        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerView.layoutManager = layoutManager
        recyclerView.overScrollMode = OVER_SCROLL_NEVER
        (recyclerView.layoutManager as LinearLayoutManager).setInitialPrefetchItemCount(
            initialPrefetchCount
        )

        // 告诉 RecyclerView 它的大小固定，不要在调整 Item 时重新计算 View 树
        recyclerView.setHasFixedSize(true)

        // 禁用 ItemAnimator
        recyclerView.itemAnimator = null

        // 设置 Item View 缓存大小
        recyclerView.setItemViewCacheSize(20)

        recyclerView.isNestedScrollingEnabled = false

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                // Layout passes call onScrolled with zero deltas, and horizontal-only moves also
                // have dy 0; both are ignored here.
                if (dy == 0) return
                onViewScrolled?.invoke()
                // Both window checks run on every vertical scroll event and return at once unless
                // the visible rows are near an edge of the window.
                prependPreviousPages()
                appendNextPages()
                // 计算当前中心位置
                val centerPos = findCenteredPosition()
                // 更新当前中心位置（如果需要实时知道滚到了哪一页）
                if (centerPos != -1) currentPosition = centerPos
                // A result of -1, meaning no row center sits above the reference line, keeps the
                // previous currentPosition.
                if (centerPos != -1 && centerPos != lastReportedPosition) {
                    lastReportedPosition = centerPos
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // 当滚动停止时，找到真正的最中心位置
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Runs again once scrolling settles, so the row where a fling stops is
                    // recorded even if the last onScrolled event saw an earlier row.
                    val finalCenterPos = findCenteredPosition()
                    // 更新当前中心位置（如果需要实时知道滚到了哪一页)
                    if (finalCenterPos != -1) currentPosition = finalCenterPos
                    if (finalCenterPos != -1 && finalCenterPos != lastReportedPosition) {
                        lastReportedPosition = finalCenterPos
                    }
                }
            }
        })
    }

    /**
     * Covers the whole comic, not just the loaded window, and skips pages without a generated URL.
     */
    val realImageUrls get() = allPages.mapNotNull { it.generatedImageUrl }

    /**
     * Turns the adapter row into a page index: pageOffset 5 and currentPosition 2 give page 7.
     */
    val realLastPosition: Int get() = currentPosition + pageOffset

    /**
     * 查找中心位于参考线上方且距其最近的 Item 位置
     */
    private fun findCenteredPosition(): Int {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return -1
        val firstVisible = layoutManager.findFirstVisibleItemPosition()
        val lastVisible = layoutManager.findLastVisibleItemPosition()

        if (firstVisible == RecyclerView.NO_POSITION) return -1
        // When the last row is fully visible it counts as current even if its center is below the
        // reference line, and the completion callback fires.
        if (isAtLastItem()) {
            onViewScrolledCompleted?.invoke()
            return adapter.itemCount - 1
        }

        // 计算视图区域的参考点 (视图高度的 0.55 处)
        val viewportMidpoint = (recyclerView.height * 0.55f).toInt()
        // Example: with height 2000 the line is at 1100; row centers at 400 and 1500 give 400
        // (distance 700), because 1500 lies below the line and is skipped.
        var nearestPosition = -1
        var minDistance = Int.MAX_VALUE

        for (i in firstVisible..lastVisible) {
            val child = layoutManager.findViewByPosition(i) ?: continue
            val childCenter = child.top + child.height / 2
            // 只考虑中心在参考点上方的 Item
            if (childCenter > viewportMidpoint) continue
            // 计算 Item 中心到参考点的垂直距离
            val distance = viewportMidpoint - childCenter

            if (distance < minDistance) {
                minDistance = distance
                nearestPosition = i
            }
        }
        return nearestPosition
    }

    /**
     * 检查是否已经滚动到最后一个 Item。
     * 仅当最后一个 Item 完全可见时才返回 true。
     */
    private fun isAtLastItem(): Boolean {
        val linearLayoutManager =
            (recyclerView.layoutManager as? LinearLayoutManager) ?: return false
        val lastCompletelyVisiblePosition =
            linearLayoutManager.findLastCompletelyVisibleItemPosition()
        return lastCompletelyVisiblePosition == adapter.itemCount - 1
    }

    /**
     * Saved read positions are indexes into urls. An empty urls list gives startIndex 0 and
     * endIndex -1, so the adapter starts empty.
     */
    fun initialize(
        urls: List<ComicPageItemInfo>,
        agcContentInfo: AgcContentInfo,
    ) {
        allPages = urls
        // 读取已保存的阅读进度
        val comicInfo = SpEx.getComicInfo(agcContentInfo.id)

        val position = comicInfo?.readPosition ?: 0

        // ① 计算初始加载区间
        val startIndex = if (position >= urls.size - 1) {
            // A saved position on or past the last page starts the window one page earlier, so a
            // page sits above it: with 10 pages and position 9, start is 8 and end is 9.
            max(0, min(position, urls.size - 1) - 1)
        } else {
            max(0, position)
        }
        // For position 4 in 10 pages the window is 4..7, which is the saved page plus
        // forwardLoadCount pages.
        val endIndex = min(urls.size - 1, position + forwardLoadCount)
        pageOffset = startIndex
        // toMutableList copies the range, so appends and prepends change the adapter's own list
        // and never allPages.
        val initialPages = urls.subList(startIndex, endIndex + 1).toMutableList()

        // ② 适配器接管这块有界的数据
        adapter = ComicAdapter(comicInfos = initialPages, onTap = { onTapListener?.invoke() })
        recyclerView.adapter = adapter

        // ③ 将内存序号与图片池的绑定交给独立的控制器
        segmentController = ComicSegmentController(recyclerView, urls)
        // The controller gets the full urls list and adds its own scroll listener next to the one
        // set up in init.
        segmentController.start()

        // The scroll is posted so it runs after the new adapter is laid out; position 9 with
        // pageOffset 8 scrolls to adapter row 1.
        recyclerView.post {
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager

            // 从 allPages 的全局下标计算 adapter position，确保在当前内存块内
            val adapterPosition = position - pageOffset
            // A saved position past the end of the window, such as 15 with 10 pages (window 8..9,
            // row 7), causes no scroll, and the list stays at its top.
            if (adapterPosition in 0 until adapter.itemCount) {
                layoutManager.scrollToPositionWithOffset(adapterPosition, 0)
                lastReportedPosition = adapterPosition
            }
        }
    }

    /** 在列表尾部追加更多页面 */
    private fun appendNextPages() {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager

        val lastVisible = layoutManager.findLastVisibleItemPosition()
        val currentEnd = pageOffset + adapter.itemCount - 1
        // Appends only once the last visible row is within the final two rows: with 4 rows,
        // lastVisible must be at least 2.
        if (lastVisible < adapter.itemCount - 2) return
        // Stops once the window already ends at the last page of allPages.
        if (currentEnd >= allPages.size - 1) return

        // Example: pageOffset 4, 4 rows and 10 pages give subList(8, 10), which adds pages 8 and
        // 9.
        val endIndex =
            min(allPages.size, pageOffset + adapter.itemCount + forwardLoadCount)
        val toAppend = allPages.subList(pageOffset + adapter.itemCount, endIndex)
        adapter.appendItems(toAppend)
    }

    /** 在列表头部追加更多页面（向上滚动时） */
    private fun prependPreviousPages() {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager

        val firstVisible = layoutManager.findFirstVisibleItemPosition()
        // Prepends only when the first visible row is 0 or 1, and only while pages are left before
        // the window.
        if (firstVisible > 1) return
        if (pageOffset <= 0) return

        // Example: pageOffset 8 gives newOffset 5, so pages 5..7 are inserted and every current
        // row moves down by 3.
        val newOffset = max(0, pageOffset - backLoadCount)
        val toPrepend = allPages.subList(newOffset, pageOffset)

        // 记录当前第一个可见 item 的偏移量，用于 prepend 后恢复视口位置
        val currentFirstVisibleView = layoutManager.findViewByPosition(firstVisible)
        // The row's top is recorded before the insert, because its position changes afterwards.
        val viewOffset = (currentFirstVisibleView?.top ?: 0)

        // pageOffset is updated right after the insert so that adapter row 0 again matches
        // allPages[pageOffset].
        adapter.prependItems(toPrepend)

        // pageOffset 更新到真实位置，adapter 前面插入了 toPrepend
        pageOffset = newOffset

        // 滚动回之前第一个可见的 item，补偿 prepend 引起的 position 偏移，保留 viewOffset 还原像素偏移
        recyclerView.post {
            // Posted so it runs after the insert is laid out: first visible row 1 with 3 pages
            // prepended becomes row 4, at the same pixel offset.
            layoutManager.scrollToPositionWithOffset(firstVisible + toPrepend.size, viewOffset)
        }
    }
}
