/*
 * Shows the agent cards of one category, taken from args_category_id, in a two-column staggered
 * grid with pull-to-refresh and load-more. load records the requested page before calling the view
 * model, and the agentList observer uses it to replace the cards on page 1 or append them
 * otherwise. A failed load-more steps the page back so it can be retried. A card tap opens the
 * agent's detail screen, and the chat button opens its chat screen.
 */
package com.obvatra.sound.hive.android.view.fragment

import android.os.Bundle
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.adapter.VrCardAdapter
import com.obvatra.sound.hive.android.base.fragment.BaseDbFragment
import com.obvatra.sound.hive.android.bean.request.AgentListReqBean
import com.obvatra.sound.hive.android.bean.response.VrAgentList
import com.obvatra.sound.hive.android.databinding.FragmentCommonCardBinding
import com.obvatra.sound.hive.android.network.observer.SimpleStateObserver
import com.obvatra.sound.hive.android.view.activity.AgentDetailActivity
import com.obvatra.sound.hive.android.view.activity.ImDetailActivity
import com.obvatra.sound.hive.android.viewmodel.CommonCardFragmentVM
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 一个分类下的智能体卡片，两列瀑布流，下拉刷新、上拉加载
 */
class CommonCardFragment : BaseDbFragment<FragmentCommonCardBinding>(R.layout.fragment_common_card) {

    companion object {
        fun newInstance(categoryId: Int): CommonCardFragment = CommonCardFragment().apply {
            arguments = Bundle().apply { putInt("args_category_id", categoryId) }
        }
    }

    private val cardVM: CommonCardFragmentVM by viewModel()
    private lateinit var cardAdapter: VrCardAdapter
    /**
     * The 1-based page last requested; it goes back by one when a later page fails.
     */
    private var page = 1
    private val pageSize = 20

    override fun initView() {
        cardAdapter = VrCardAdapter(
            itemClick = { AgentDetailActivity.launchByBean(requireContext(), it) },
            onToChatClick = { ImDetailActivity.start(requireContext(), it, 1) }
        )
        // Two columns, so cards of different heights stack without row alignment.
        dataBinding.rlvVrCard.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        dataBinding.rlvVrCard.adapter = cardAdapter
        dataBinding.refreshLayout.setOnRefreshListener { load(1) }
        dataBinding.refreshLayout.setOnLoadMoreListener { load(page + 1) }
    }

    private fun load(pageNum: Int) {
        page = pageNum
        // The category defaults to 0 when the argument is missing.
        cardVM.agentList(AgentListReqBean(pageNum, pageSize, arguments?.getInt("args_category_id") ?: 0), false)
    }

    override fun initData() {
        cardVM.agentList.observe(this, object : SimpleStateObserver<VrAgentList>() {
            override fun onSuccess(value: VrAgentList?) {
                super.onSuccess(value)
                val items = value?.list ?: listOf()
                // Page 1 replaces the cards; later pages are added after them.
                if (page == 1) cardAdapter.replaceAgents(items) else cardAdapter.addAgents(items)
                dataBinding.refreshLayout.finishRefresh(true)
                // Load-more ends when a page comes back empty or the count reaches the total. For
                // example, a total of 30 with a page size of 20 ends after page 2, at 30 cards; a
                // null total counts as 0 and ends it at once.
                if (items.isEmpty() || cardAdapter.itemCount >= (value?.safeTotal ?: 0)) {
                    dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    dataBinding.refreshLayout.finishLoadMore(true)
                }
            }

            override fun onFail(code: Int?, message: String?) {
                super.onFail(code, message)
                // For example, a failed page 4 resets the page to 3, so the next load-more asks
                // for page 4 again; page 1 never goes below 1.
                if (page > 1) page--
                dataBinding.refreshLayout.finishRefresh(false)
                dataBinding.refreshLayout.finishLoadMore(false)
            }
        })
    }

    override fun lazyLoad() {
        // The first request is page 1; later pages come only from load-more.
        load(1)
    }
}
