/*
 * A paged novel reader built on ViewPager2. It takes a novel's chapters and a starting chapter
 * from the intent, measures a template page once the pager has a size, and splits chapter text
 * into pages on a background thread. The starting chapter is paginated first and the pager is
 * built from it. Earlier chapters are then prepended, shifting the current item, and later
 * chapters are appended, each through adapter range-insert notifications. A global page position
 * maps onto chapters through their page counts, and reading progress is restored from a JSON map
 * in key-value storage and written back when the activity is destroyed.
 */
package com.obvatra.sound.hive.android.view.activity.agc

import android.content.Context
import android.content.Intent
import android.text.TextPaint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.reflect.TypeToken
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.adapter.agc.NovelPageAdapter
import com.obvatra.sound.hive.android.base.activity.BaseDbActivity
import com.obvatra.sound.hive.android.bean.response.agc.NovelCatalogInfo
import com.obvatra.sound.hive.android.bean.response.agc.NovelContentInfo
import com.obvatra.sound.hive.android.bus.LiveDataBus
import com.obvatra.sound.hive.android.databinding.ActivityNovelReaderBinding
import com.obvatra.sound.hive.android.ex.splitText
import com.obvatra.sound.hive.android.utils.JsonUtils
import java.util.Locale
import kotlin.math.abs
import kotlin.math.ceil
import unnamed.BookProgress
import unnamed.ChapterSaveInfo
import unnamed.DensityUtil
import unnamed.KeyValueStore
import unnamed.NovelPage
import unnamed.ToastUtils

class NovelReaderActivity :
    BaseDbActivity<ActivityNovelReaderBinding>(R.layout.activity_novel_reader) {

    /**
     * -1 means no novel was passed in; restoreProgress, saveProgress and updateProgress all do
     * nothing while it stays -1.
     */
    private var novelId = -1L

    // 数据容器
    private val chapters = mutableListOf<ChapterInfo>()
    /**
     * Used only to build chapters and, in measureAndPaginate, to skip pagination entirely when
     * empty.
     */
    private val catalogs = mutableListOf<Pair<String, String>>() // 章节标题，章节内容

    // 状态
    private var currentChapterIndex = 0
    /**
     * Sum of pageCount over the chapters paginated so far, and the adapter's item count, so it
     * must be raised before each notifyItemRangeInserted.
     */
    private var totalPageCount = 0
    /**
     * Stays null until restored or until the first updateProgress; saveProgress writes nothing
     * while it is null.
     */
    private var progress: BookProgress? = null

    // 排版测量
    private var textPaint: TextPaint? = null
    /**
     * textPaint, textWidth, textHeight and the spacing values are set in measureAndPaginate before
     * any paginateChapter call, which dereferences textPaint with !!.
     */
    private var textWidth = 0
    private var textHeight = 0
    private var lineSpacingExtra = 0f
    private var lineSpacingMultiplier = 1f

    // 章节信息
    data class ChapterInfo(
        val title: String,
        val content: String,
        var pageCount: Int = 0, // 该章节总页数
        var pages: List<NovelPage>? = null, // 页面列表，null 表示未分页
        var isLoaded: Boolean = false // 是否已完成分页
    )

    override fun initView() {
        val novelInfo = intent.getSerializableExtra("intent_chapters") as? NovelContentInfo;
        val chapterInfo = intent.getSerializableExtra("intent_chapter_info") as? NovelCatalogInfo;

        binding.ctvTitle.setBackListener { finish() }
        binding.ctvTitle.visibility = View.INVISIBLE  // 使用 INVISIBLE 保持布局尺寸
        binding.tvChapterTitle.visibility = View.VISIBLE

        /**
         * If either extra is missing, catalogs stays empty, so measureAndPaginate returns early
         * and no pages are shown.
         */
        if (novelInfo != null && chapterInfo != null) {
            novelId = novelInfo.id
            catalogs.clear()
            // A null catalog list becomes an empty list rather than failing.
            catalogs.addAll(novelInfo.catalogs?.map {  it.title to it.content} ?: mutableListOf())

            // 初始化章节列表
            chapters.clear()
            catalogs.forEach { (title, content) ->
                chapters.add(ChapterInfo(title, content))
            }

            // 找到当前章节索引
            currentChapterIndex = novelInfo.catalogs?.indexOfFirst {
                // indexOfFirst gives -1 when no chapterNum matches, and coerceAtLeast(0) turns
                // that into the first chapter.
                it.chapterNum == chapterInfo.chapterNum
            }?.coerceAtLeast(0) ?: 0
        }

        /**
         * Posting defers measurement until after layout, when the pager has a real width and
         * height.
         */
        binding.vpNovel.post { measureAndPaginate() }
    }

    override fun initData() {
    }

    private fun measureAndPaginate() {
        val screenWidth = binding.vpNovel.width
        val screenHeight = binding.vpNovel.height
        // Returns without retrying, so a zero-sized pager leaves the reader empty.
        if (screenWidth <= 0 || screenHeight <= 0 || catalogs.isEmpty()) {
            return
        }

        // 显示加载动画
        val progressBar = findViewById<View>(R.id.progressBar)
        progressBar?.visibility = View.VISIBLE

        // 创建模板视图用于测量
        val templateView = LayoutInflater.from(this).inflate(
            R.layout.item_novel_page,
            binding.vpNovel,
            false
        )

        val testTextView = templateView.findViewById<TextView>(R.id.tvContent)

        // 测量模板视图尺寸
        templateView.measure(
            View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(screenHeight, View.MeasureSpec.EXACTLY)
        )
        // Laying out the template gives the TextView its measured size, which the padding
        // arithmetic below subtracts from.
        templateView.layout(0, 0, templateView.measuredWidth, templateView.measuredHeight)

        // A copy of the TextView's paint, so pagination measures with its exact font and size.
        val paint = TextPaint(testTextView.getPaint())
        paint.isAntiAlias = true
        textPaint = paint

        // 保存行间距
        lineSpacingExtra = testTextView.getLineSpacingExtra()
        lineSpacingMultiplier = testTextView.getLineSpacingMultiplier()

        // 计算文本内容区域 - 使用测量后的尺寸
        textWidth = (testTextView.measuredWidth - testTextView.paddingStart - testTextView.paddingEnd).coerceAtLeast(0)

        // 计算底部预留空间
        val topInset = ViewCompat.getRootWindowInsets(binding.vpNovel)?.getInsets(WindowInsetsCompat.Type.systemBars())
        // Bottom system-bar inset; 0 when the root insets are not yet available.
        val bottomInset = topInset?.bottom ?: 0
        val fontMetrics = ceil(abs(paint.fontMetrics.bottom)).toInt().coerceAtLeast(0)
        val dp = DensityUtil.dp2px(8f)
        val lineGap = ceil(lineSpacingExtra / 2.0).toInt()
        // Example: inset 48, font bottom 5.3 rounds to 6, 8dp at 3x density is 24, spacing extra
        // 10 gives a gap of 5, so 48 + 6 + max(24, 5) = 78 px are reserved.
        val spaceHeight = bottomInset + fontMetrics + maxOf(dp, lineGap)

        // Clamped to 0 so a very small pager cannot produce a negative page height.
        textHeight = (testTextView.measuredHeight - testTextView.paddingTop - testTextView.paddingBottom - spaceHeight).coerceAtLeast(0)

        // 异步执行分页
        Thread {
            // 先分页当前章节
            val currentChapterPages = paginateChapter(currentChapterIndex)
            // runOnUiThread posts run in order, so this setup always precedes the prepend and
            // append blocks queued by the loops below.
            runOnUiThread {
                if (!isFinishing && !isDestroyed) {
                    chapters[currentChapterIndex].pages = currentChapterPages
                    chapters[currentChapterIndex].pageCount = currentChapterPages.size
                    chapters[currentChapterIndex].isLoaded = true

                    totalPageCount = currentChapterPages.size
                    setupPager()

                    // 显示当前页
                    val shownPage = getPage(binding.vpNovel.currentItem) ?: currentChapterPages[0]
                    updatePageInfo(shownPage)
                    updateProgress(shownPage)

                    // 隐藏加载动画
                    progressBar?.visibility = View.GONE
                }
            }

            // 向前分页 - 从当前章节往前倒序分页
            for (i in currentChapterIndex - 1 downTo 0) {
                // Returning from the thread also skips the forward loop below.
                if (isFinishing || isDestroyed) return@Thread
                val pages = paginateChapter(i)
                runOnUiThread {

                    if (!isFinishing && !isDestroyed) {
                        chapters[i].pageCount = pages.size
                        chapters[i].isLoaded = true

                        // 只保留距离当前位置较近的内容
                        if (currentChapterIndex - i <= 2) {  // 保留前两章的内容
                            chapters[i].pages = pages
                        }

                        val insertCount = pages.size
                        totalPageCount += insertCount

                        // 更新适配器
                        val adapter = binding.vpNovel.adapter
                        adapter?.notifyItemRangeInserted(0, insertCount)

                        // 前面插入了页面，当前位置随之后移
                        val currentItem = binding.vpNovel.currentItem
                        // Example: showing item 3 when a 10-page chapter is inserted at 0, the
                        // same page is now at 13, so the pager jumps there without animation.
                        binding.vpNovel.setCurrentItem(currentItem + insertCount, false)

                        // 更新页码信息
                        getPage(binding.vpNovel.currentItem)?.let { updatePageInfo(it) }
                    }
                }
            }

            // 向后分页
            for (i in currentChapterIndex + 1 until chapters.size) {
                if (isFinishing || isDestroyed) break
                val pages = paginateChapter(i)
                runOnUiThread {
                    if (!isFinishing && !isDestroyed) {
                        chapters[i].pageCount = pages.size
                        chapters[i].isLoaded = true

                        // 只保留距离当前位置较近的内容
                        if (i - currentChapterIndex <= 2) {  // 保留后两章的内容
                            chapters[i].pages = pages
                        }

                        val insertCount = pages.size
                        // The old total is the first new position, so the chapter is appended
                        // after everything already loaded.
                        val startPos = totalPageCount
                        totalPageCount += insertCount

                        // 更新适配器
                        val adapter = binding.vpNovel.adapter
                        adapter?.notifyItemRangeInserted(startPos, insertCount)

                        // 更新页码信息
                        getPage(binding.vpNovel.currentItem)?.let { updatePageInfo(it) }
                    }
                }
            }
        }.start()
    }

    /**
     * 分页指定章节
     */
    private fun paginateChapter(chapterIndex: Int): List<NovelPage> {
        // Runs on the background thread during initial loading and on the main thread when getPage
        // rebuilds released pages.
        val chapter = chapters[chapterIndex]

        val fullText = buildString {
            append(chapter.title).append("\n")
            // 将原文按段落分割，并为每个段落添加两个全角空格
            chapter.content.split("\n").forEach { para ->
                val trimmed = para.trim()
                if (trimmed.isNotEmpty()) {
                    append("　　").append(trimmed).append("\n")
                }
            }
        }

        val pages = fullText.splitText(
            textPaint!!,
            textWidth,
            textHeight,
            lineSpacingMultiplier,
            lineSpacingExtra,
            0
        )

        // pageIndex and totalPages are relative to this chapter, not the whole book.
        return pages.mapIndexed { pageIndex, content ->
            NovelPage(
                chapterIndex = chapterIndex,
                title = chapter.title,
                content = content,
                pageIndex = pageIndex,
                totalPages = pages.size
            )
        }
    }

    /**
     * Walks the chapters adding up page counts. With counts [5, 8, 3], position 9 passes offset 5
     * and becomes page 4 of chapter 1. Chapters not yet paginated have pageCount 0 and are
     * skipped.
     */
    private fun getPage(position: Int): NovelPage? {
        if (position < 0 || position >= totalPageCount) return null

        var offset = 0
        for (i in chapters.indices) {
            val chapter = chapters[i]
            if (position < offset + chapter.pageCount) {
                val pageInChapter = position - offset
                // 如果章节内容已加载但 pages 被清除，重新生成
                if (chapter.pages == null) {
                    // Released pages are rebuilt synchronously, so landing on a distant chapter
                    // repaginates it on the main thread.
                    chapter.pages = paginateChapter(i)
                }
                return chapter.pages!![pageInChapter]
            }
            offset += chapter.pageCount
        }
        return null
    }

    // ==================== ViewPager 设置 ====================

    private fun setupPager() {
        val adapter = NovelPageAdapter(
            pageProvider = object : NovelPageAdapter.PageProvider {
                // The adapter expects every position below totalPageCount to resolve, so a miss is
                // treated as an error.
                override fun getItem(position: Int): NovelPage {
                    return getPage(position)
                        ?: throw IndexOutOfBoundsException("Position $position invalid")
                }

                override fun getItemCount(): Int = totalPageCount
            },
            onItemClick = { x, width ->
                when {
                    // Taps are split into thirds: with width 1080, x below 360 goes back, above
                    // 720 goes forward, and the middle toggles the bars.
                    x < width / 3f -> {
                        binding.ctvTitle.visibility = View.INVISIBLE
                        binding.tvChapterTitle.visibility = View.VISIBLE

                        val current = binding.vpNovel.currentItem
                        if (current > 0) binding.vpNovel.setCurrentItem(current - 1, false)
                    }

                    x > width * 2f / 3f -> {
                        binding.ctvTitle.visibility = View.INVISIBLE
                        binding.tvChapterTitle.visibility = View.VISIBLE

                        val current = binding.vpNovel.currentItem
                        binding.vpNovel.adapter?.let {
                            if (current < it.itemCount - 1) binding.vpNovel.setCurrentItem(
                                current + 1,
                                false
                            )
                        }
                    }

                    else -> toggleBars()
                }
            }
        )

        binding.vpNovel.adapter = adapter

        // Relies on ViewPager2 holding its RecyclerView as its first child; the cast fails
        // otherwise.
        val recyclerView = binding.vpNovel.getChildAt(0) as RecyclerView

        recyclerView.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            private var downX = 0f
            private var isMoving = false
            private val touchSlop =
                ViewConfiguration.get(this@NovelReaderActivity).scaledTouchSlop

            // Never intercepts, so paging behaves normally. It only shows a toast when a drag past
            // the touch slop tries to go beyond the first or last page.
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                when (e.action) {
                    MotionEvent.ACTION_DOWN -> {
                        downX = e.x
                        isMoving = true
                    }

                    MotionEvent.ACTION_MOVE -> {
                        if (!isMoving) return false
                        val deltaX = e.x - downX
                        if (abs(deltaX) > touchSlop) {
                            // A positive deltaX is a rightward drag toward the previous page, and
                            // canScrollHorizontally(-1) is false on the first page.
                            if (deltaX > 0 && !rv.canScrollHorizontally(-1)) {
                                val message = getString(R.string.text_novel_start_tip);
                                ToastUtils.show(message)
                                // Clearing isMoving stops further toasts until the next
                                // ACTION_DOWN.
                                isMoving = false
                            } else if (deltaX < 0 && !rv.canScrollHorizontally(1)) {
                                val message = getString(R.string.text_novel_end_tip);
                                ToastUtils.show(message)
                                isMoving = false
                            }
                            return false
                        }
                    }

                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> isMoving = false
                }
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        })

        // 恢复阅读进度
        restoreProgress()

        // 页面切换监听
        binding.vpNovel.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    if (binding.ctvTitle.visibility == View.VISIBLE) {
                        binding.ctvTitle.visibility = View.INVISIBLE
                        binding.tvChapterTitle.visibility = View.VISIBLE
                    }
                }
            }

            // Each settled page refreshes the header and page counter, records progress and
            // releases far-off page lists.
            override fun onPageSelected(position: Int) {
                getPage(position)?.let {
                    updatePageInfo(it)
                    updateProgress(it)

                    // 释放远处章节内容
                    clearDistantChapters(it.chapterIndex)
                }
            }
        })
    }

    /**
     * Only the page lists are dropped; pageCount stays, so getPage positions remain valid.
     */
    private fun clearDistantChapters(currentChapter: Int) {
        // 保留前后各2章的内容
        val keepRange = 2
        for (i in chapters.indices) {
            if (abs(i - currentChapter) > keepRange) {
                chapters[i].pages = null  // 释放page对象
            }
        }
    }

    /**
     * 恢复阅读进度
     */
    private fun restoreProgress() {
        var pos = 0
        // Set by start; when true, a chapter already read to 100% still resumes at its saved page.
        val isContinue = intent.getBooleanExtra("intent_is_continue", false)
        if (novelId != -1L) {
            // 获取保存的所有进度
            val progressJson = KeyValueStore.getInstance().getString("sp_key_novel_info", "")
            if (!progressJson.isNullOrEmpty()) {
                // The stored value maps novel id to BookProgress for every novel, keyed by Long.
                val type = object : TypeToken<Map<Long, BookProgress>>() {}.type
                val allProgress =
                    JsonUtils.fromJson(progressJson, type) as Map<Long, BookProgress>?

                progress = allProgress?.get(novelId)

                // 获取当前章节的进度信息
                progress?.let { bookProgress ->
                    if (!bookProgress.chapters.isNullOrEmpty()) {
                        val chapterProgress =
                            bookProgress.chapters.find { it.chapterIndex == currentChapterIndex }

                        chapterProgress?.let { chapter ->
                            // 如果章节进度是100%且不是主动点击继续阅读，则从第一页开始
                            if (chapter.percentage >= 1 && !isContinue) return@let

                            val currentChapter = chapters[currentChapterIndex]
                            // 如果有记录的页码索引，直接使用
                            if (chapter.pageIndex != null && chapter.pageIndex < currentChapter.pageCount) {
                                pos = chapter.pageIndex
                            } else {
                                // 使用百分比计算页码
                                pos = (currentChapter.pageCount * chapter.percentage).toInt()
                                    .coerceIn(0, currentChapter.pageCount - 1)
                            }
                        }
                    }
                }
            }
        }

        // 跳转到保存的位置
        if (pos != 0) binding.vpNovel.setCurrentItem(pos, false)
    }

    /**
     * 保存阅读进度
     */
    private fun saveProgress() {
        // Progress is saved only after it was restored or recorded during reading.
        if (novelId == -1L || progress == null) return

        // 获取当前所有进度
        val currentJson = KeyValueStore.getInstance().getString("sp_key_novel_info", "")!!
        val allProgress = if (currentJson.isNotEmpty()) {
            val type = object : TypeToken<Map<Long, BookProgress>>() {}.type
            (JsonUtils.fromJson(currentJson, type) as Map<Long, BookProgress>?)
                ?.toMutableMap() ?: mutableMapOf()
        } else {
            mutableMapOf()
        }

        // 更新当前小说的进度
        allProgress[novelId] = progress!!

        // 保存回本地存储
        KeyValueStore.getInstance().putString("sp_key_novel_info", JsonUtils.toJson(allProgress))
    }

    // ==================== 界面控制 ====================

    private fun toggleBars() {
        // The title bar and the chapter title take turns: showing one hides the other, both with
        // INVISIBLE so the layout does not shift.
        binding.ctvTitle.takeIf { it.visibility == View.VISIBLE }?.apply {
            visibility = View.INVISIBLE
            binding.tvChapterTitle.visibility = View.VISIBLE
        } ?: run {
            binding.ctvTitle.visibility = View.VISIBLE
            binding.tvChapterTitle.visibility = View.INVISIBLE
        }
    }

    /**
     * Example: counts [5, 8, 3] and page 2 of chapter 1 give 5 + 3 = 8 of 16, shown as "8/16". The
     * total counts only chapters paginated so far, so it grows while background pagination runs.
     */
    private fun updatePageInfo(page: NovelPage) {
        binding.tvChapterTitle.text = page.title

        // 计算全局连续的页码 (1-based) 和 总页数
        var currentPage = 0
        var total = 0
        for (i in chapters.indices) {
            val count = chapters[i].pageCount
            if (i < page.chapterIndex) {
                currentPage += count
            } else if (i == page.chapterIndex) {
                currentPage += (page.pageIndex + 1)
            }
            total += count
        }

        binding.tvPageInfo.text = "$currentPage/$total"
    }

    /**
     * Example: page index 6 of 20 records 7 / 20 = 0.35 for that chapter.
     */
    private fun updateProgress(page: NovelPage) {
        if (novelId == -1L) return

        // 计算百分比
        var percentage = if (page.totalPages > 0) {
            (page.pageIndex + 1).toFloat() / page.totalPages
        } else {
            0f
        }

        // 精确保留两位小数
        percentage = "%.2f".format(Locale.US, percentage).toFloat()

        // 更新进度（只记录有翻到的章节）
        val chapters = progress?.chapters?.toMutableList() ?: mutableListOf()
        val index = chapters.indexOfFirst { it.chapterIndex == page.chapterIndex }

        if (index != -1) {
            // 更新已存在的章节进度
            chapters[index] = ChapterSaveInfo(
                chapterIndex = page.chapterIndex,
                percentage = percentage,
                pageIndex = page.pageIndex
            )
        } else {
            // 添加新的章节进度
            chapters.add(
                ChapterSaveInfo(
                    chapterIndex = page.chapterIndex,
                    percentage = percentage,
                    pageIndex = page.pageIndex
                )
            )
        }

        // 创建新的进度对象
        progress = BookProgress(
            index = page.chapterIndex,
            percentage = percentage,
            chapters = chapters,
            pageIndex = page.pageIndex
        )
    }

    /**
     * Progress is written here, so it is stored only when the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()

        // 保存进度，只保存有翻到的章节
        saveProgress();
        // 触发进度更新事件变更通知
        LiveDataBus.getInstance().getLiveData("bus_update_novel_progress", String::class.java)
            .postValue("")
    }

    companion object {
        /**
         * A null catalogInfo makes initView skip all setup, leaving the reader empty.
         */
        fun start(
            context: Context,
            novelContentInfo: NovelContentInfo,
            catalogInfo: NovelCatalogInfo?,
            isContinue: Boolean
        ) {
            val intent = Intent(context, NovelReaderActivity::class.java)
            intent.putExtra("intent_chapters", novelContentInfo)
            intent.putExtra("intent_chapter_info", catalogInfo)
            intent.putExtra("intent_is_continue", isContinue)
            context.startActivity(intent)
        }
    }
}
