/*
 * Preloads and evicts images through ComicPageLoader in fixed blocks of SEGMENT_SIZE rows,
 * choosing the block from the first visible adapter position. start preloads the first
 * FIRST_SCREEN_COUNT entries, then listens to scrolling. When the block number changes, it records
 * the direction, loads the new block and the next one in that direction, and removes the stored
 * sizes of the block behind. currentSegment and forward carry over from one scroll event to the
 * next.
 */
package com.obvatra.sound.hive.android.widget.comicview

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.obvatra.sound.hive.android.bean.response.agc.ComicPageItemInfo

import kotlin.math.min

import unnamed.ComicPageLoader

class ComicSegmentController(
    private val recyclerView: RecyclerView,
    private val urls: List<ComicPageItemInfo>, // 提示：这个 urls 必须是全量源数据 allPages
) {
    private val layoutManager = recyclerView.layoutManager as LinearLayoutManager
    private var currentSegment = 0

    /** Whether the last block change moved toward later rows. */
    private var forward = true

    /** 启动预热，并开始监听滑动切换分段 */
    fun start() {
        loadSegment(0, FIRST_SCREEN_COUNT)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                val firstIdx = layoutManager.findFirstVisibleItemPosition()
                if (firstIdx < 0) return
                // Example: first visible row 17 falls in block 2 (17 / 8).
                val segment = firstIdx / SEGMENT_SIZE
                if (segment != currentSegment) {
                    forward = segment > currentSegment
                    currentSegment = segment
                    refreshSegments(currentSegment)
                }
            }
        })
    }

    /**
     * 将指定段所有图片从缓存中移除
     */
    private fun unloadSegment(segment: Int) {
        // Moving forward from block 0 asks to unload block -1, which is skipped here.
        if (segment < 0) return
        val start = segment * SEGMENT_SIZE
        // Near the end the range is clipped to urls.size; a block wholly past the end gives an
        // empty range, so nothing is removed.
        val end = min(start + SEGMENT_SIZE, urls.size)
        for (i in start until end) {
            urls[i].generatedImageUrl?.let {
                ComicPageLoader.removeImageSize(it)
            }
        }
    }

    /**
     * 切换窗口并移除前一段图片
     */
    private fun refreshSegments(segment: Int) {
        // 加载目标段
        loadSegment(segment)
        // 预热滑动方向上的下一段
        val ahead = if (forward) segment + 1 else segment - 1
        // Moving backward into block 0 gives ahead -1, which is skipped; a block past the end is
        // rejected inside loadSegment.
        if (ahead >= 0) loadSegment(ahead)
        // 释放滑动方向后方一段的资源
        unloadSegment(if (forward) segment - 1 else segment + 1)
    }

    /**
     * 拉取指定块资源进行预热
     */
    private fun loadSegment(segment: Int, count: Int = SEGMENT_SIZE) {
        val start = segment * SEGMENT_SIZE
        if (start >= urls.size) return
        // count limits the first load: block 0 with count 3 preloads rows 0..2 only.
        val end = min(start + count, urls.size)
        for (i in start until end) {
            urls[i].generatedImageUrl?.let {
                ComicPageLoader.preloadImage(recyclerView.context, it)
            }
        }
    }
}
