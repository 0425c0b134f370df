/*
 * Shows a two-column staggered grid of content fetched in pages by a string cursor:
 * pull-to-refresh restarts from a null cursor, and scrolling near the end asks for the next page.
 * Every response reaches one observer on DiscoverVM's agcList. That observer uses the cursor the
 * request was sent with to choose between replacing and appending items, and between closing the
 * refresh or the load-more indicator. The cursor, hasMore and loading fields are shared by the
 * load methods, that observer and finishRefreshing.
 */
package com.obvatra.sound.hive.android.view.fragment

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.adapter.DiscoverAdapter
import com.obvatra.sound.hive.android.base.fragment.BaseDbFragment
import com.obvatra.sound.hive.android.bean.CursorListBean
import com.obvatra.sound.hive.android.bean.request.agc.AgcContentListReqBean
import com.obvatra.sound.hive.android.bean.request.agc.LikeContentReqBean
import com.obvatra.sound.hive.android.bean.response.agc.AgcContentInfo
import com.obvatra.sound.hive.android.bus.LiveDataBus
import com.obvatra.sound.hive.android.databinding.FragmentDiscoverBinding
import com.obvatra.sound.hive.android.helper.LoadMoreHelper
import com.obvatra.sound.hive.android.network.observer.SimpleStateObserver
import com.obvatra.sound.hive.android.view.activity.agc.AgcDetailActivity
import com.obvatra.sound.hive.android.viewmodel.DiscoverVM
import com.obvatra.sound.hive.android.viewmodel.agc.AgcDetailVM
import org.koin.androidx.viewmodel.ext.android.viewModel

class DiscoverFragment :
    BaseDbFragment<FragmentDiscoverBinding>(R.layout.fragment_discover) {

    companion object {
        /**
         * 创建实例
         */
        fun newInstance(categoryId: Int): DiscoverFragment {
            val fragment = DiscoverFragment()
            val bundle = Bundle().apply { putInt("category_id", categoryId) }
            fragment.arguments = bundle
            return fragment
        }
    }

    lateinit var discoverAdapter: DiscoverAdapter
    val discoverViewModel by viewModel<DiscoverVM>()
    val agcDetailViewModel by viewModel<AgcDetailVM>()

    private val pageSize: Int = 20
    /**
     * Null means the next response is a first page; after the last page it holds the server's
     * "EOF" value.
     */
    private var cursor: String? = null
    private var hasMore = true
    /**
     * Set when a request goes out and cleared only in finishRefreshing, so loadMore never sends a
     * second request while one is pending.
     */
    private var loading: Boolean = false

    private fun reloadFirstPage() {
        // A next page in flight would be taken for the first page, so the refresh is dropped.
        if (loading && cursor != null) { dataBinding.refreshLayout.finishRefresh(false); return }
        // hasMore is reset so paging can resume after an earlier "EOF" page.
        loading = true; cursor = null; hasMore = true
        discoverViewModel.getContentList(AgcContentListReqBean(pageSize = pageSize, cursor = null))
    }

    private fun loadMore() {
        if (loading || !hasMore) return
        loading = true
        discoverViewModel.getContentList(AgcContentListReqBean(pageSize = pageSize, cursor = cursor))
    }

    /**
     * 只配置，不加载数据
     */
    fun setupPaging(layoutManager: StaggeredGridLayoutManager) {
        LoadMoreHelper.setupRefresh(dataBinding.refreshHead, dataBinding.refreshLayout) { reloadFirstPage() }
        LoadMoreHelper.addStaggeredLoadMoreListener(dataBinding.rlvContent, layoutManager, pageSize) {
            // Repeats loadMore's own check, so repeated scroll callbacks near the end send no
            // extra requests.
            if (!loading && hasMore) loadMore()
        }
        // Items posted on this bus key are removed from the grid; the observer follows the
        // fragment lifecycle, and the non-null assertion throws if null is posted.
        LiveDataBus.getInstance()
            .getLiveDataOf("bus_remove_no_use_comic", AgcContentInfo::class.java)
            .observe(this) { discoverAdapter.removeItem(it!!) }
    }

    override fun initData() {
        discoverViewModel.agcList.observe(this, object : SimpleStateObserver<CursorListBean<AgcContentInfo>>() {
            override fun onSuccess(it: CursorListBean<AgcContentInfo>?) {
                super.onSuccess(it)
                if (it != null) {
                    val list = it.list
                    if (list != null) {
                        // cursor still holds the value this request was sent with, so null here
                        // means a first page that replaces the list; otherwise the page is
                        // appended.
                        if (cursor == null) discoverAdapter.replaceItems(list) else discoverAdapter.addItems(list)

                        if (it.cursor == "EOF") {
                            hasMore = false
                            dataBinding.refreshLayout.finishLoadMoreWithNoMoreData() // 有尾时反馈没有更多
                        }
                    }
                }
                // Must run before cursor is updated, because finishRefreshing also reads the
                // request's cursor to choose between ending the refresh and ending the load-more.
                finishRefreshing(true)
                // A null response leaves cursor null, so the next load goes out as a first page.
                cursor = it?.cursor
            }
            override fun onFail(code: Int?, msg: String?) {
                super.onFail(code, msg)
                // cursor is left unchanged, so the next scroll retries the same page.
                finishRefreshing(false)
            }
        })
    }

    override fun initView() {
        discoverAdapter = DiscoverAdapter(
            onItemClick = { AgcDetailActivity.launchByInfo(requireContext(), it) },
            onLikeClick = { agcDetailViewModel.likeAgcContent(LikeContentReqBean(it.id, it.isLike)) }
        )
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // With gap handling off, the grid does not rebalance its columns by itself; the idle
        // listener below does this when the list is at the top.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        dataBinding.rlvContent.layoutManager = layoutManager
        dataBinding.rlvContent.adapter = discoverAdapter

        dataBinding.rlvContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val lm = rv.layoutManager as? StaggeredGridLayoutManager ?: return
                    // Two slots match the span count of 2, and the smallest position is the
                    // topmost visible item across both columns.
                    val firstPos = IntArray(2).also { lm.findFirstVisibleItemPositions(it) }.minOrNull()
                    if (firstPos == 0) { // 第一屏稳定落位时
                        lm.invalidateSpanAssignments() // 重新分配 span
                    }
                }
            }
        })

        setupPaging(layoutManager)

        reloadFirstPage()
    }

    override fun lazyLoad() {
    }

    fun finishRefreshing(isLoadSuccess: Boolean) {
        loading = false
        // A null cursor means the finished request was a first page; clearing the no-more state
        // lets load-more work again after an "EOF" page.
        if (cursor == null) {
            dataBinding.refreshLayout.setNoMoreData(false)
            dataBinding.refreshLayout.finishRefresh(isLoadSuccess)
        } else {
            // 加载更多
            dataBinding.refreshLayout.finishLoadMore(isLoadSuccess)
        }
    }
}
