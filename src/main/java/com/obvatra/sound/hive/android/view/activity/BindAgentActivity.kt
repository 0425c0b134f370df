/*
 * Shows the agents linked to the user in a paged list, lets the user pick one, and on confirm
 * opens AgentDetailActivity with that agent and the figure passed in through the intent. Every
 * page is requested through agentVm.getLinkedAgentList, and the single observer set up in initData
 * handles both first-page and next-page results. The fields cursor, loading, hasMore and
 * pendingReload are shared by reload, loadMore, that observer and onLoadFinished. The first
 * request is made in onPostInit, after the list, the refresh listeners and the observer are in
 * place.
 */
package com.obvatra.sound.hive.android.view.activity

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.adapter.BindVrCardAdapter
import com.obvatra.sound.hive.android.base.activity.BaseDbActivity
import com.obvatra.sound.hive.android.bean.CursorListBean
import com.obvatra.sound.hive.android.bean.request.agent.LinkedAgentListReqBean
import com.obvatra.sound.hive.android.bean.response.FigureBean
import com.obvatra.sound.hive.android.bean.response.VrAgentBean
import com.obvatra.sound.hive.android.databinding.ActivityBindAgentBinding
import com.obvatra.sound.hive.android.helper.LoadMoreHelper
import com.obvatra.sound.hive.android.network.observer.SimpleStateObserver
import com.obvatra.sound.hive.android.viewmodel.AgentVM

import org.koin.androidx.viewmodel.ext.android.viewModel

class BindAgentActivity :
    BaseDbActivity<ActivityBindAgentBinding>(R.layout.activity_bind_agent) {
    companion object {
        /**
         * The extra key must match the one read in initView; a null bean is passed along and the
         * activity will have no figure.
         */
        fun start(context: Context, bean: FigureBean?) {
            val intent = Intent(context, BindAgentActivity::class.java)
            intent.putExtra("intent_select_figure_bean", bean)
            context.startActivity(intent)
        }
    }

    /**
     * A null value means the request in flight, or the next one, is for the first page; otherwise
     * it is the server's cursor for the next page.
     */
    private var cursor: String? = null
    private var loading: Boolean = false
    /**
     * Set when a refresh arrives during a load-more; the observer runs the refresh once that
     * response comes back.
     */
    private var pendingReload: Boolean = false

    private lateinit var vrCardAdapter: BindVrCardAdapter

    var selectFigure: FigureBean? = null
    var selectedAgent: VrAgentBean? = null

    val agentVm: AgentVM by viewModel()

    private val pageSize = 20
    private var hasMore = true

    /**
     * The adapter reports position -1 when the selection is cleared; that disables the confirm
     * button and nulls selectedAgent, so confirming does nothing.
     */
    override fun initView() {
        selectFigure = intent.getSerializableExtra("intent_select_figure_bean") as FigureBean?
        vrCardAdapter = BindVrCardAdapter(
            isNeedSelect = true,
            itemClick = {
                AgentDetailActivity.launchByBean(
                    this@BindAgentActivity,
                    it
                )
            },
            onItemSelect = { position, bean ->
                binding.btnConfirm.setEnableClick(position != -1)
                selectedAgent = if (position == -1) null else bean
            }
        )
        val manager = LinearLayoutManager(this)
        binding.rlvVrCard.layoutManager = manager
        binding.rlvVrCard.adapter = vrCardAdapter
        // The same layout manager instance the RecyclerView uses is needed for the load-more
        // listener.
        setupRefresh(manager)
        initListeners()
    }

    override fun initData() {
        agentVm.linedListResult.observe(this, object : SimpleStateObserver<CursorListBean<VrAgentBean>>() {
            override fun onSuccess(value: CursorListBean<VrAgentBean>?) {
                super.onSuccess(value)
                value?.list?.let {
                    // The cursor still holds the value sent with this request, so null means the
                    // list is replaced and anything else means it is appended.
                    if (cursor == null) {
                        vrCardAdapter.setAgents(it)
                    } else {
                        vrCardAdapter.appendAgents(it)
                    }
                    // An "EOF" cursor marks the last page, and clearing hasMore stops loadMore
                    // from asking again.
                    if (value.cursor == "EOF") {
                        hasMore = false
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                }
                // This must run before cursor is reassigned. For example, a first page that
                // returns cursor "abc" still sees null here, so finishRefresh is called; the next
                // response then appends.
                onLoadFinished(isLoadSuccess = true)
                cursor = value?.cursor
                if (pendingReload) {
                    pendingReload = false
                    reload()
                }
            }

            override fun onFail(code: Int?, message: String?) {
                super.onFail(code, message)
                // The cursor is left unchanged on failure, so the next load-more retries the same
                // page.
                onLoadFinished(isLoadSuccess = false)
                if (pendingReload) {
                    pendingReload = false
                    reload()
                }
            }
        })
    }

    override fun onPostInit() {
        super.onPostInit()
        reload()
    }

    private fun initListeners() {
        binding.ctvTitle.setBackListener {
            onBackPressed()
        }
        binding.ctvTitle.setEndImgClickListener {
            BindAgentSearchActivity.start(this, selectFigure)
        }
        binding.btnConfirm.setConfirmListener {
            onConfirmClick(it)
        }
    }

    private fun onConfirmClick(view: View) {
        selectedAgent?.let {
            AgentDetailActivity.launchWithFigure(
                this,
                it,
                needJump = false,
                figureBean = selectFigure
            )
        }
    }

    private fun loadMore() {
        // This guard keeps two page requests from overlapping and stops requests once the last
        // page is known.
        if (loading || !hasMore) {
            return
        }
        loading = true
        val bean = LinkedAgentListReqBean(
            pageSize = pageSize,
            cursor = cursor
        )
        agentVm.getLinkedAgentList(bean)
    }

    private fun reload() {
        // A refresh requested while a load-more is in flight is deferred until that response
        // arrives; otherwise it always restarts from the first page and clears the cursor and hasMore.
        if (loading && cursor != null) {
            pendingReload = true
            return
        }
        loading = true
        cursor = null
        hasMore = true
        val bean = LinkedAgentListReqBean(
            pageSize = pageSize,
            cursor = null
        )
        agentVm.getLinkedAgentList(bean)
    }

    /**
     * 加载结束
     *
     * @param isLoadSuccess true: 成功，false: 失败
     */
    fun onLoadFinished(isLoadSuccess: Boolean) {
        loading = false
        // A null cursor means the finished request was a refresh, which also re-enables load-more
        // after an earlier end-of-data state.
        if (cursor == null) {
            binding.refreshLayout.setNoMoreData(false)
            binding.refreshLayout.finishRefresh(isLoadSuccess)
        } else {
            binding.refreshLayout.finishLoadMore(isLoadSuccess)
        }
        // The empty view is updated after every load, whether it succeeded or failed, based on
        // what the adapter now holds.
        if (vrCardAdapter.itemCount == 0) {
            binding.emptyView.visibility = View.VISIBLE
        } else {
            binding.emptyView.visibility = View.GONE
        }
    }

    fun setupRefresh(layoutManager: LinearLayoutManager) {
        LoadMoreHelper.setupRefresh(
            binding.refreshHead,
            binding.refreshLayout
        ) {
            reload()
        }
        LoadMoreHelper.addLinearLoadMoreListener(
            binding.rlvVrCard,
            layoutManager,
            pageSize
        ) {
            // This repeats loadMore's own guard, so scroll events during a load or after the last
            // page do nothing.
            if (!loading && hasMore) {
                loadMore()
            }
        }
    }
}
