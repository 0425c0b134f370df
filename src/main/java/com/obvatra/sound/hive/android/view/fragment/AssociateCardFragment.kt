/*
 * One paged list of agents chosen by args_list_type: 1 gives favourites, 2 gives the user's own
 * agents, and any other value gives the recommended list requested with 0 as its third value. load
 * records the page before each request, so the single agentList observer knows whether to replace
 * or append. The refresh layout's callbacks drive load, and lazyLoad starts from page 1. Tapping a
 * card opens that agent's detail screen.
 */
package com.obvatra.sound.hive.android.view.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.adapter.BindVrCardAdapter
import com.obvatra.sound.hive.android.base.fragment.BaseDbFragment
import com.obvatra.sound.hive.android.bean.request.AgentListReqBean
import com.obvatra.sound.hive.android.bean.response.VrAgentList
import com.obvatra.sound.hive.android.databinding.FragmentAssociateAgentBinding
import com.obvatra.sound.hive.android.network.observer.SimpleStateObserver
import com.obvatra.sound.hive.android.view.activity.AgentDetailActivity
import com.obvatra.sound.hive.android.viewmodel.AssociateCardFragmentVM
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 关联智能体的一个列表：type 0 推荐，1 我收藏的，2 我创建的
 */
class AssociateCardFragment : BaseDbFragment<FragmentAssociateAgentBinding>(R.layout.fragment_associate_agent) {

    companion object {
        fun newInstance(type: Int): AssociateCardFragment = AssociateCardFragment().apply {
            arguments = Bundle().apply { putInt("args_list_type", type) }
        }
    }

    private val associateVM: AssociateCardFragmentVM by viewModel()
    private lateinit var cardAdapter: BindVrCardAdapter
    /**
     * The 1-based page last requested; it is rolled back when a later page fails.
     */
    private var page = 1
    private val pageSize = 20

    override fun initView() {
        cardAdapter = BindVrCardAdapter(itemClick = { AgentDetailActivity.launchByBean(requireContext(), it) })
        dataBinding.rlvVrCard.layoutManager = LinearLayoutManager(requireContext())
        dataBinding.rlvVrCard.adapter = cardAdapter
        dataBinding.refreshLayout.setOnRefreshListener { load(1) }
        dataBinding.refreshLayout.setOnLoadMoreListener { load(page + 1) }
    }

    private fun load(pageNum: Int) {
        page = pageNum
        // Missing arguments fall back to 0, which is the recommended list.
        when (arguments?.getInt("args_list_type") ?: 0) {
            1 -> associateVM.getFavoriteAgentList(pageNum, pageSize)
            2 -> associateVM.getUserAgentList(pageNum, pageSize)
            else -> associateVM.getRecommendAgentList(AgentListReqBean(pageNum, pageSize, 0))
        }
    }

    override fun initData() {
        associateVM.agentList.observe(this, object : SimpleStateObserver<VrAgentList>() {
            override fun onSuccess(value: VrAgentList?) {
                super.onSuccess(value)
                val items = value?.list ?: listOf()
                // Page 1 replaces the cards, and later pages append to them.
                if (page == 1) cardAdapter.setAgents(items) else cardAdapter.appendAgents(items)
                dataBinding.refreshLayout.finishRefresh(true)
                // For example, with a total of 50 and a page size of 20, page 3 brings the count
                // to 50 and ends load-more. An empty page or a null total, which counts as 0, also
                // ends it.
                if (items.isEmpty() || cardAdapter.itemCount >= (value?.safeTotal ?: 0)) {
                    dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    dataBinding.refreshLayout.finishLoadMore(true)
                }
            }

            override fun onFail(code: Int?, message: String?) {
                super.onFail(code, message)
                // A failed load-more steps the page back, so the next load-more asks for the same
                // page again. For example, a failed page 3 sets the page to 2, and the next
                // load-more requests 3; a failed page 1 stays at 1.
                if (page > 1) page--
                dataBinding.refreshLayout.finishRefresh(false)
                dataBinding.refreshLayout.finishLoadMore(false)
            }
        })
    }

    override fun lazyLoad() {
        // Loads page 1; later pages come only from load-more.
        load(1)
    }
}
