/*
 * Shows agent cards in a two-column staggered grid and pages through a list request, 20 items per
 * page. initView sets up the grid, pull-to-refresh and load-more hooks, then sends the first page
 * request. initData watches the view model's agentList result and either replaces or appends
 * cards, depending on the page counter. The page, isLoading and hasMore fields are shared by the
 * request and response paths: a request sets isLoading and moves page forward, and onLoadFinished
 * clears isLoading and moves page back on failure. Each successful page with a list sets a flag
 * that re-anchors the grid at its first item once that item is on screen.
 */
package com.obvatra.sound.hive.android.view.fragment

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.adapter.VrCardAdapter
import com.obvatra.sound.hive.android.base.fragment.BaseDbFragment
import com.obvatra.sound.hive.android.bean.request.AgentListReqBean
import com.obvatra.sound.hive.android.bean.response.VrAgentList
import com.obvatra.sound.hive.android.databinding.FragmentMinorHomeBinding
import com.obvatra.sound.hive.android.helper.LoadMoreHelper
import com.obvatra.sound.hive.android.network.observer.SimpleStateObserver
import com.obvatra.sound.hive.android.view.activity.ImDetailActivity
import com.obvatra.sound.hive.android.viewmodel.AgentVM
import com.obvatra.sound.hive.android.viewmodel.CommonCardFragmentVM
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ScreenUtil

class MinorHomeFragment :
    BaseDbFragment<FragmentMinorHomeBinding>(
        R.layout.fragment_minor_home,
    ) {
    val commonCardViewModel by viewModel<CommonCardFragmentVM>()
    private val agentViewModel by viewModel<AgentVM>()
    private lateinit var vrCardAdapter: VrCardAdapter
    private lateinit var staggeredLayoutManager: StaggeredGridLayoutManager
    private var agentType = 1
    private var page = 1
    private val pageSize = 20
    private val spanCount = 2
    private var isLoading = false
    private var hasMore = true
    private var scrollToTopPending = false

    override fun initView() {
        // The spacer height is set inside a post, so it runs after the window's decor view has
        // been laid out.
        requireActivity().window.decorView.post {
            val statusBarHeight = ScreenUtil.getStatusBarHeight()
            val params = dataBinding.statusBarView.layoutParams

            params.height = statusBarHeight
            dataBinding.statusBarView.layoutParams = params
        }

        staggeredLayoutManager =
            StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL).apply {
                // With GAP_HANDLING_NONE the layout manager does not move items to close span gaps
                // by itself; postScrollToTop does that realignment instead.
                gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
            }
        dataBinding.rlvVrCard.apply {
            layoutManager = staggeredLayoutManager
            itemAnimator = null
        }
        dataBinding.rlvVrCard.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // While a re-anchor is pending, scrolling upward retries it, but allowAtTop false
                // skips it when the list cannot scroll any higher.
                if (dy < 0 && scrollToTopPending) {
                    postScrollToTop(recyclerView, allowAtTop = false)
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // When scrolling stops, the retry passes allowAtTop true, so an idle list that is
                // already at the top also gets re-anchored.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && scrollToTopPending) {
                    postScrollToTop(recyclerView, allowAtTop = true)
                }
            }
        })

        vrCardAdapter =
            VrCardAdapter(
                onAssClick = { _ -> },
                onLickClick = { _ -> },
                onToChatClick = { ImDetailActivity.start(requireContext(), it, 1) },
                itemClick = { },
            )

        dataBinding.rlvVrCard.apply {
            adapter = vrCardAdapter
        }
        setupLoadMore(staggeredLayoutManager)
        setupRefresh()
        refreshFirstPage()
    }

    override fun initData() {
        commonCardViewModel.agentList.observe(
            this,
            object : SimpleStateObserver<VrAgentList>() {
                override fun onSuccess(value: VrAgentList?) {
                    super.onSuccess(value)

                    // A null value or null list skips the adapter update, but onLoadFinished still
                    // runs below.
                    value?.list?.let { items ->
                        if (page == 1) {
                            vrCardAdapter.replaceAgents(items)
                        } else {
                            vrCardAdapter.addAgents(items)
                        }
                        markScrollToTop()
                        if (page == 1) {
                            dataBinding.refreshLayout.finishRefresh()
                        } else {
                            // Example: with safeTotal 45, pages of 20, 20 and 5 leave 45 items,
                            // and 45 <= 45 stops further paging.
                            if (value.safeTotal <= vrCardAdapter.itemCount) {
                                hasMore = false
                                dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                            }
                        }
                    }
                    onLoadFinished(true)
                }

                override fun onFail(
                    code: Int?,
                    message: String?,
                ) {
                    super.onFail(code, message)
                    onLoadFinished(false)
                }
            },
        )
    }

    override fun lazyLoad() {
    }

    private fun setupRefresh() {
        LoadMoreHelper.setupRefresh(dataBinding.refreshHead, dataBinding.refreshLayout) {
            refreshFirstPage()
        }
    }

    private fun setupLoadMore(layoutManager: StaggeredGridLayoutManager) {
        LoadMoreHelper.addStaggeredLoadMoreListener(
            recyclerView = dataBinding.rlvVrCard,
            layoutManager = layoutManager,
            pageSize = pageSize,
        ) {
            // This guard stops overlapping requests and requests past the end; loadNextPage checks
            // the same condition again.
            if (!isLoading && hasMore) {
                loadNextPage()
            }
        }
    }

    private fun refreshFirstPage() {
        isLoading = true
        // Resetting page before the response arrives makes the observer replace the cards rather
        // than append them.
        page = 1
        hasMore = true
        commonCardViewModel.agentList(
            AgentListReqBean(pageNum = 1, pageSize = pageSize, categoryId = agentType),
            isShowLoading = false,
        )
    }

    private fun loadNextPage() {
        if (!isLoading && hasMore) {
            isLoading = true
            commonCardViewModel.agentList(
                AgentListReqBean(pageNum = ++page, pageSize = pageSize, categoryId = agentType),
                isShowLoading = false,
            )
        }
    }

    fun onLoadFinished(isLoadSuccess: Boolean) {
        isLoading = false
        // On page 1 the no-more-data state left by finishLoadMoreWithNoMoreData is cleared, so
        // load-more works again after a refresh.
        if (page == 1) {
            dataBinding.refreshLayout.setNoMoreData(false)
            dataBinding.refreshLayout.finishRefresh(isLoadSuccess)
        } else {
            dataBinding.refreshLayout.finishLoadMore(isLoadSuccess)
        }
        // A failed page moves the counter back. Example: if page 3 fails, page returns to 2, so
        // the next attempt asks for 3 again.
        if (!isLoadSuccess && page > 1) {
            page -= 1
        }
    }

    private fun markScrollToTop() {
        // The flag stays set until postScrollToTop actually re-anchors, so the scroll listener can
        // retry later.
        scrollToTopPending = true
        postScrollToTop(dataBinding.rlvVrCard, allowAtTop = true)
    }

    // Re-anchors the first item and reassigns spans once the list shows its first position.
    private fun postScrollToTop(
        recyclerView: RecyclerView,
        allowAtTop: Boolean,
    ) {
        // Posting defers the check until after the adapter change has been laid out.
        recyclerView.post {
            if (!scrollToTopPending) {
                return@post
            }
            val positions = IntArray(spanCount)
            staggeredLayoutManager.findFirstVisibleItemPositions(positions)
            // Takes the lowest visible position across both spans and drops NO_POSITION entries;
            // if nothing is visible, for example an empty list, it returns and the flag stays
            // pending.
            val firstItemPosition =
                (0 until spanCount)
                    .mapNotNull { index -> positions[index].takeIf { it != RecyclerView.NO_POSITION } }
                    .minOrNull()
                    ?: return@post

            // It acts only when item 0 is showing; further down the list the flag is left set for
            // a later retry.
            if (firstItemPosition != 0) {
                return@post
            }
            if (!allowAtTop && !recyclerView.canScrollVertically(-1)) {
                return@post
            }

            val firstItemView = staggeredLayoutManager.findViewByPosition(firstItemPosition)
            // Using the first item's current top as the offset, or the top padding if its view is
            // not found, keeps the item where it is while the spans are recomputed.
            val targetOffset = firstItemView?.top ?: recyclerView.paddingTop
            staggeredLayoutManager.invalidateSpanAssignments()
            staggeredLayoutManager.scrollToPositionWithOffset(firstItemPosition, targetOffset)
            // Clearing the flag here turns later scroll callbacks into no-ops until the next
            // successful load.
            scrollToTopPending = false
        }
    }
}
