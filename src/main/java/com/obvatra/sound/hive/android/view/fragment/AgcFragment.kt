/*
 * Shows one agent's content as a two-column staggered grid, with pull-to-refresh and cursor-based
 * paging. initView reads the agent and a jump flag from the arguments, then builds the adapter and
 * the grid and wires refresh to reload and load-more to loadNextPage. initData observes the view
 * model's list results. The fields cursor, hasMore and loading hold the paging state: a null
 * cursor marks a first-page fetch, whose result replaces the list, while any other cursor appends.
 */
package com.obvatra.sound.hive.android.view.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.adapter.agc.AgcAdapter
import com.obvatra.sound.hive.android.base.fragment.BaseDbFragment
import com.obvatra.sound.hive.android.bean.CursorListBean
import com.obvatra.sound.hive.android.bean.request.agc.AgcGenReqBean
import com.obvatra.sound.hive.android.bean.request.agc.AgcListReqBean
import com.obvatra.sound.hive.android.bean.request.agc.LikeContentReqBean
import com.obvatra.sound.hive.android.bean.response.VrAgentBean
import com.obvatra.sound.hive.android.bean.response.agc.AgcContentInfo
import com.obvatra.sound.hive.android.databinding.FragmentAgcBinding
import com.obvatra.sound.hive.android.helper.LoadMoreHelper
import com.obvatra.sound.hive.android.network.observer.SimpleStateObserver
import com.obvatra.sound.hive.android.view.activity.AgentDetailActivity
import com.obvatra.sound.hive.android.view.activity.UserInfoActivity
import com.obvatra.sound.hive.android.view.activity.agc.AgcDetailActivity
import com.obvatra.sound.hive.android.viewmodel.agc.AgcDetailVM
import org.koin.androidx.viewmodel.ext.android.viewModel

class AgcFragment: BaseDbFragment<FragmentAgcBinding>(R.layout.fragment_agc) {
    companion object {}
    val viewModel: AgcDetailVM by viewModel()
    private val pageSize = 20
    private var cursor: String? = null
    private var hasMore = true
    private var loading = false
    lateinit var agentBean: VrAgentBean
    lateinit var agcAdapter: AgcAdapter
    private var needJump = true

    override fun initView() {
        // The arguments must hold a VrAgentBean under this key; the non-null cast fails otherwise.
        agentBean = arguments?.getSerializable("args_agent_bean") as VrAgentBean
        needJump = arguments?.getBoolean("args_need_jump", true) ?: true

        agcAdapter = AgcAdapter(
            needJump,
            {
                // When needJump is false, the content, like and generate callbacks do nothing,
                // though the adapter still receives the flag.
                if (needJump) AgcDetailActivity.launchByInfo(requireContext(), it)
            },
            {
                if (needJump) viewModel.likeAgcContent(LikeContentReqBean(it.id, it.isLike))
            },
            {
                if (needJump)
                viewModel.generateComic(AgcGenReqBean(agentBean.id))
            },
            userInfoClickListener = {
                if (it.creatorType == "agc") {
                    AgentDetailActivity.launchById(requireContext(), it.creatorId)
                } else if (it.creatorType == "user") {
                    UserInfoActivity.launch(requireContext(), it.creatorId)
                }
            }
        )
        val layoutManager = StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL).apply {
            // Zero is GAP_HANDLING_NONE, so the layout never moves items to close column gaps by
            // itself; the scroll listener below does that at the top.
            gapStrategy = 0
        }
        dataBinding.rlvContent.layoutManager = layoutManager
        dataBinding.rlvContent.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    (recyclerView.layoutManager as? StaggeredGridLayoutManager)?.let {
                        // One slot per span; a minimum of 0 means the first item is visible in
                        // either column.
                        val positions = IntArray(2)
                        it.findFirstVisibleItemPositions(positions)
                        if (positions.minOrNull() == 0) {
                            // re-assign spans once scrolled back to the top
                            it.invalidateSpanAssignments()
                        }
                    }
                }
            }
        })
        dataBinding.rlvContent.adapter = agcAdapter
        setupLoadMore(layoutManager)

    }

    override fun initData() {
        viewModel.agentAgcList.observe(this, object: SimpleStateObserver<CursorListBean<AgcContentInfo>>() {
            override fun onSuccess(value: CursorListBean<AgcContentInfo>?) {
                super.onSuccess(value)
                value?.list?.let {
                    // cursor still holds the value this request was sent with, because it is
                    // replaced only after the list is applied. For example, a first fetch with a
                    // null cursor calls setList, then a returned cursor such as "abc" makes the
                    // next page append.
                    if (cursor == null) {
                        agcAdapter.setList(it)
                    } else {
                        agcAdapter.addList(it)
                    }
                    // "EOF" marks the last page; clearing hasMore stops both the load-more
                    // listener and loadNextPage from requesting again.
                    if (value.cursor == "EOF") {
                        hasMore = false
                        dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                }
                // This call must come before the cursor update so that a first page ends the
                // refresh rather than the load-more. A null value also resets cursor to null.
                finishLoading(true)
                cursor = value?.cursor
            }

            override fun onFail(code: Int?, message: String?) {
                super.onFail(code, message)
                // cursor is left unchanged, so the next load-more retries the same page.
                finishLoading(false)
            }
        })
    }

    override fun lazyLoad() {
        reload()
    }

    fun setupLoadMore(layoutManager: StaggeredGridLayoutManager) {
        LoadMoreHelper.setupRefresh(dataBinding.refreshHead, dataBinding.refreshLayout) {
            reload()
        }
        LoadMoreHelper.addStaggeredLoadMoreListener(
            dataBinding.rlvContent,
            layoutManager,
            pageSize
        ) {
            // loadNextPage repeats this check, so either guard alone blocks duplicate requests.
            if (!loading && hasMore) {
                loadNextPage()
            }
        }
    }

    private fun reload() {
        // A next page in flight would be taken for the first page, so the refresh is dropped.
        if (loading && cursor != null) {
            dataBinding.refreshLayout.finishRefresh(false)
            return
        }
        // The request is sent with a null cursor, so its result replaces the list. A refresh made
        // while a first page is still loading is not blocked and sends a second request.
        loading = true
        cursor = null
        hasMore = true
        viewModel.getAgentContentList(
            AgcListReqBean(pageSize, null, agentId = agentBean.id)
        )
    }

    private fun loadNextPage() {
        if (!loading && hasMore) {
            loading = true
            viewModel.getAgentContentList(
                AgcListReqBean(pageSize, cursor, agentId = agentBean.id)
            )
        }
    }

    fun finishLoading(isLoadSuccess: Boolean) {
        loading = false
        if (cursor == null) {
            // Clears any earlier no-more-data footer, since a fresh first page starts paging over.
            dataBinding.refreshLayout.setNoMoreData(false)
            dataBinding.refreshLayout.finishRefresh(isLoadSuccess)
        } else {
            dataBinding.refreshLayout.finishLoadMore(isLoadSuccess)
        }
        // The empty view is updated after every result, success or failure, from what the adapter
        // currently holds.
        if (agcAdapter.itemCount == 0) {
            dataBinding.emptyView.visibility = View.VISIBLE
        } else {
            dataBinding.emptyView.visibility = View.GONE
        }
    }
}
