/*
 * Searches linked agents by keyword, shows them in a paged list, and opens the detail screen of
 * the picked agent together with the figure passed in at launch. search() resets paging and
 * requests the first page, and the scroll listener calls requestNextPage() for later pages; both
 * go through agentVm. The observer on linedListResult fills or extends the adapter and stores the
 * returned cursor. The loading flag lets only one request run at a time, and a search made during
 * a request is run again once that response arrives.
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
import com.obvatra.sound.hive.android.databinding.ActivityBindAgentSearchBinding
import com.obvatra.sound.hive.android.helper.LoadMoreHelper
import com.obvatra.sound.hive.android.network.observer.SimpleStateObserver
import com.obvatra.sound.hive.android.viewmodel.AgentVM
import org.koin.androidx.viewmodel.ext.android.viewModel

class BindAgentSearchActivity :
    BaseDbActivity<ActivityBindAgentSearchBinding>(R.layout.activity_bind_agent_search) {
    val agentVm: AgentVM by viewModel()
    /**
     * Set from the adapter's selection callback and null while nothing is selected, in which case
     * confirm does nothing.
     */
    private var selectedAgent: VrAgentBean? = null
    /**
     * Read from the launch intent in initView and handed on unchanged on confirm; may be null.
     */
    private var figureBean:FigureBean? = null

    private fun bindListeners() {
        with(dataBinding) {
            ivBack.setOnClickListener(::onBackClick)
            ivSearchBtn.setOnClickListener(::onSearchClick)
            btnConfirm.setConfirmListener(::onConfirmClick)
        }
    }

    private fun onBackClick(sender: View) {
        onBackPressed()
    }

    private fun onSearchClick(sender: View) {
        search()
    }

    private fun onConfirmClick(sender: View) {
        selectedAgent?.let {
            AgentDetailActivity.launchWithFigure(
                this, it, false, figureBean
            )
        }
    }

    private fun requestNextPage() {
        if (loading || !hasMore) return
        loading = true

        agentVm.getLinkedAgentList(
            LinkedAgentListReqBean(
                pageSize = pageSize,
                cursor = cursor,
                searchKey = keyword
            ))
    }

    /**
     * Uses cursor to tell a first page from a later one; this works because onSuccess assigns the
     * new cursor only after calling this method.
     */
    fun onLoadResult(isLoadSuccess:Boolean) {
        loading = false
        if (cursor == null) {
            // Clears any earlier no-more-data state so a new search can page again after a
            // previous one reached its end.
            dataBinding.refreshLayout.setNoMoreData(false)
            dataBinding.refreshLayout.finishRefresh(isLoadSuccess)
        } else {
            //加载更多
            dataBinding.refreshLayout.finishLoadMore(isLoadSuccess)
        }
        if (vrCardAdapter.itemCount == 0) {
            dataBinding.emptyView.visibility = View.VISIBLE
        } else {
            dataBinding.emptyView.visibility = View.GONE
        }
    }

    fun setupLoadMore(layoutManager: LinearLayoutManager) {
        // Built-in refresh and load-more are switched off, so paging is driven only by the
        // LoadMoreHelper listener below.
        dataBinding.refreshLayout.setEnableRefresh(false)
        dataBinding.refreshLayout.setEnableAutoLoadMore(false)
        dataBinding.refreshLayout.setEnableLoadMore(false)

        LoadMoreHelper.addLinearLoadMoreListener(
            recyclerView = dataBinding.rlvVrCard,
            layoutManager = layoutManager,
            pageSize = pageSize,
        ) {
            if (loading || !hasMore) return@addLinearLoadMoreListener
            requestNextPage()
        }
    }


    companion object {
        fun start(context: Context, figureBean: FigureBean?) {
            val intent = Intent(context, BindAgentSearchActivity::class.java)
            // The key must match the one read back in initView.
            intent.putExtra("intent_select_figure_bean",figureBean)
            context.startActivity(intent)
        }
    }
    /**
     * Null means the next response is a first page; after each success it holds the cursor the
     * server returned.
     */
    private var cursor: String? = null
    private var loading: Boolean = false
    private lateinit var vrCardAdapter:BindVrCardAdapter
    fun setSelectedAgent(agent: VrAgentBean?) {
        selectedAgent = agent
    }

    private val pageSize = 20
    private var hasMore = true
    private var keyword = ""
    private var pendingSearch = false

    /**
     * Returns true when the response now arriving should be ignored; loading is cleared first so
     * the rerun search() is not deferred again.
     */
    private fun runPendingSearch(): Boolean {
        if (!pendingSearch) return false
        pendingSearch = false
        loading = false
        search()
        return true
    }

    fun search(){
        // A search started while a request is in flight waits for that response, which is dropped.
        if (loading) {
            pendingSearch = true
            return
        }
        loading = true
        cursor = null
        hasMore = true
        // The list is cleared before the keyword is checked, so an empty box empties the results
        // and shows the empty view without any request.
        vrCardAdapter.clearAgents()
        keyword = dataBinding.etSearchBox.text.toString()
        if (keyword.isEmpty()){
            loading = false
            dataBinding.emptyView.visibility = View.VISIBLE
            return
        }
        agentVm.getLinkedAgentList(
            LinkedAgentListReqBean(
                pageSize = pageSize,
                cursor = cursor,
                searchKey = keyword
            )
        )
    }


    override fun initView() {
        figureBean = intent.getSerializableExtra("intent_select_figure_bean") as FigureBean?
        vrCardAdapter = BindVrCardAdapter(
            isNeedSelect = true,
            itemClick = {
                AgentDetailActivity.launchByBean(
                    this, it
                )
            },
            onItemSelect = { position, agent ->
                dataBinding.btnConfirm.setEnableClick(position != -1)
                if (position!=-1){
                    // Position -1 means nothing is selected, which disables confirm and clears the
                    // stored agent.
                    setSelectedAgent(agent)
                }else{
                    setSelectedAgent(null)
                }
            },
        )
        val layoutManager = LinearLayoutManager(this)
        dataBinding.rlvVrCard.layoutManager = layoutManager
        dataBinding.rlvVrCard.adapter = vrCardAdapter

        // Called after the layout manager is attached, since the listener is built from it.
        setupLoadMore(layoutManager)

        bindListeners()
    }



    override fun initData() {
        agentVm.linedListResult.observe(
            this,
            object : SimpleStateObserver<CursorListBean<VrAgentBean>>() {
                override fun onSuccess(data: CursorListBean<VrAgentBean>?) {
                    super.onSuccess(data)
                    // A queued search means this response belongs to an older keyword, so it is
                    // dropped and the new search starts.
                    if (runPendingSearch()) return
                    val list = data?.list
                    if (list != null) {
                        // A null cursor means this is the first page, so it replaces the list
                        // instead of appending.
                        if (cursor == null) {
                            vrCardAdapter.setAgents(agents = list)
                        } else {
                            vrCardAdapter.appendAgents(agents = list)
                        }
                        // an "EOF" cursor marks the last page
                        if (data?.cursor == "EOF"){
                            hasMore = false
                            dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                        }
                    }
                    // Must run before cursor is assigned: on the first page cursor is still null,
                    // so finishRefresh is used, then cursor becomes, say, "abc" and the next page
                    // ends with finishLoadMore.
                    onLoadResult(true)
                    // Stored even when the list is null, so the following request continues from
                    // whatever cursor came back.
                    cursor = data?.cursor
                }

                override fun onFail(code: Int?, message: String?) {
                    super.onFail(code, message)
                    if (runPendingSearch()) return
                    // The cursor is left unchanged, so the next load-more asks for the same page
                    // again.
                    onLoadResult(false)
                }
            })

    }


}
