/*
 * Shows a searchable two-column staggered grid of content that loads in pages by cursor. The
 * search button and pull-to-refresh both call search(), which resets the paging state. Scrolling
 * near the end calls loadNextPage(), which sends the stored cursor and keyword. Both requests go
 * through DiscoverVM, and initData observes its agcList result. On success, items replace the list
 * if cursor is still null and are appended otherwise; then onRequestFinished runs, and only after
 * that is the returned cursor stored. isLoading keeps page loads from overlapping, while like taps
 * go separately to AgcDetailVM.
 */
package com.obvatra.sound.hive.android.view.activity.agc

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.adapter.DiscoverAdapter
import com.obvatra.sound.hive.android.base.activity.BaseDbActivity
import com.obvatra.sound.hive.android.bean.CursorListBean
import com.obvatra.sound.hive.android.bean.request.agc.AgcContentListReqBean
import com.obvatra.sound.hive.android.bean.request.agc.LikeContentReqBean
import com.obvatra.sound.hive.android.bean.response.agc.AgcContentInfo
import com.obvatra.sound.hive.android.databinding.ActivitySearchAgcBinding
import com.obvatra.sound.hive.android.helper.LoadMoreHelper
import com.obvatra.sound.hive.android.network.observer.SimpleStateObserver
import com.obvatra.sound.hive.android.viewmodel.DiscoverVM
import com.obvatra.sound.hive.android.viewmodel.agc.AgcDetailVM
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ClickThrottle

class SearchAgcActivity :
    BaseDbActivity<ActivitySearchAgcBinding>(R.layout.activity_search_agc) {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SearchAgcActivity::class.java))
        }
    }

    val discoverVM by viewModel<DiscoverVM>()
    val agcDetailVM by viewModel<AgcDetailVM>()
    lateinit var discoverAdapter: DiscoverAdapter

    /**
     * Null means the next result is a first page. It is updated only after a response is handled,
     * so the success handler and onRequestFinished can still tell a first page from a later one.
     */
    private var cursor: String? = null
    private val pageSize = 20
    /**
     * Cleared when a response carries the cursor "EOF", and set back to true by every search.
     */
    private var hasMore = true
    private var isLoading = false
    /**
     * Captured when a search starts, so later pages keep using it even if the search box text
     * changes.
     */
    private var searchKeyword: String? = null

    private fun bindClickListeners() {
        binding.ivBack.setOnClickListener { view ->
            if (ClickThrottle.instance.allowClick(view, 600L)) {
                onBackPressed()
            }
        }
        binding.ivSearchBtn.setOnClickListener { view ->
            if (ClickThrottle.instance.allowClick(view, 600L)) {
                search()
            }
        }
    }

    private fun loadNextPage() {
        // Returns early while a request is outstanding or after the last page has arrived.
        if (isLoading || !hasMore) return
        isLoading = true
        val req = AgcContentListReqBean(pageSize, cursor, searchKeyword)
        discoverVM.getContentList(req)
    }

    private fun search() {
        isLoading = true
        cursor = null
        hasMore = true
        searchKeyword = binding.etSearchBox.text.toString()

        // An empty keyword sends no request: it clears the list, ends the refresh and shows the
        // empty view.
        if (searchKeyword?.isEmpty() == true) {
            discoverAdapter.replaceItems(emptyList())
            onRequestFinished(true)
            return
        }
        val req = AgcContentListReqBean(pageSize, cursor, searchKeyword)
        discoverVM.getContentList(req)
    }

    fun onRequestFinished(isLoadSuccess: Boolean) {
        isLoading = false
        // A null cursor means the finished request was a search or refresh. In that case the
        // refresh header ends and the no-more-data state is cleared; otherwise only the load-more
        // footer ends.
        if (cursor == null) {
            binding.refreshLayout.setNoMoreData(false)
            binding.refreshLayout.finishRefresh(isLoadSuccess)
        } else {
            binding.refreshLayout.finishLoadMore(isLoadSuccess)
        }

        // Runs after the adapter has changed, so the empty view reflects the list as now shown.
        if (discoverAdapter.itemCount == 0) {
            binding.emptyView.visibility = View.VISIBLE
        } else {
            binding.emptyView.visibility = View.GONE
        }
    }

    fun setupRefreshAndLoadMore(layoutManager: StaggeredGridLayoutManager) {
        // 设置下拉刷新
        LoadMoreHelper.setupRefresh(binding.refreshHead, binding.refreshLayout) {
            search()
        }

        // 设置上拉加载更多
        LoadMoreHelper.addStaggeredLoadMoreListener(
            binding.rlvContent,
            layoutManager,
            pageSize
        ) {
            // Repeats loadNextPage's own guard.
            if (!isLoading && hasMore) {
                loadNextPage()
            }
        }
    }

    override fun initView() {
        discoverAdapter = DiscoverAdapter(
            onItemClick = { item ->
                AgcDetailActivity.launchByInfo(this, item)
            },
            onLikeClick = { item ->
                val req = LikeContentReqBean(item.id, item.isLike)
                agcDetailVM.likeAgcContent(req)
            }
        )

        // With gap handling turned off, spans are not rebalanced automatically, so the scroll
        // listener below resets span assignments whenever the grid settles back at the top.
        val layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL).apply {
            gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        }

        binding.rlvContent.layoutManager = layoutManager
        binding.rlvContent.adapter = discoverAdapter

        binding.rlvContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return
                val lm = rv.layoutManager as? StaggeredGridLayoutManager ?: return
                // The array size matches the two spans; the smallest first-visible position across
                // both spans tells whether the top item is showing.
                val first = lm.findFirstVisibleItemPositions(IntArray(2)).minOrNull() ?: return
                if (first == 0) {
                    // 滚回顶部，强制 span 重新分配
                    lm.invalidateSpanAssignments()
                }
            }
        })

        setupRefreshAndLoadMore(layoutManager)
        bindClickListeners()
    }

    override fun initData() {
        discoverVM.agcList.observe(this, object : SimpleStateObserver<CursorListBean<AgcContentInfo>>() {
            override fun onSuccess(data: CursorListBean<AgcContentInfo>?) {
                super.onSuccess(data)
                data?.list?.let {
                    // Example: a search starts with cursor null, so items replace the list and the
                    // returned cursor "abc" is stored. The next page sends "abc", so its items are
                    // appended. A returned cursor of "EOF" stops further loading.
                    if (cursor == null) {
                        discoverAdapter.replaceItems(it)
                    } else {
                        discoverAdapter.addItems(it)
                    }

                    if ("EOF" == data.cursor) {
                        hasMore = false
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                }
                // Called before the cursor is updated, so a first page still ends the refresh
                // rather than the load-more footer.
                onRequestFinished(true)
                cursor = data?.cursor
            }

            override fun onFail(code: Int?, message: String?) {
                super.onFail(code, message)
                // The cursor is left unchanged, so the next scroll retries the same page.
                onRequestFinished(false)
            }
        })
    }

}
