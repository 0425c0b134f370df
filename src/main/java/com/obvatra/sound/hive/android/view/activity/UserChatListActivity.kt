/*
 * Shows the user's chat sessions as a list that loads by cursor, one page of pageSize at a time.
 * refresh() clears the cursor and asks for the first page, and the load-more listener asks for the
 * next page with the stored cursor; both go through viewModel.getHomeConv. Every reply lands in
 * the convList observer. That observer relies on cursor still holding the value that was sent:
 * null means the list is replaced and the pull-to-refresh is finished, otherwise the items are
 * appended and the load-more is finished. The loading and hasMore flags keep page requests from
 * overlapping and stop paging at the end.
 */
package com.obvatra.sound.hive.android.view.activity

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.adapter.AgentChatListAdapter
import com.obvatra.sound.hive.android.base.activity.BaseDbActivity
import com.obvatra.sound.hive.android.bean.CursorListBean
import com.obvatra.sound.hive.android.bean.request.base.CursorListReqBean
import com.obvatra.sound.hive.android.bean.response.ChatSessionInfo
import com.obvatra.sound.hive.android.databinding.ActivityUserChatListBinding
import com.obvatra.sound.hive.android.helper.LoadMoreHelper
import com.obvatra.sound.hive.android.network.observer.SimpleStateObserver
import com.obvatra.sound.hive.android.viewmodel.AgentChatVM
import org.koin.androidx.viewmodel.ext.android.viewModel

class UserChatListActivity : BaseDbActivity<ActivityUserChatListBinding>(R.layout.activity_user_chat_list) {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, UserChatListActivity::class.java))
        }
    }

    /**
     * Requests go through getHomeConv, and their results are read from convList in initData.
     */
    val viewModel: AgentChatVM by viewModel()

    //上次的游标
    var cursor: String? = null

    //是否正在加载，防止重复刷新
    var loading = false
    /**
     * Used both as the page size of each request and as the page size given to the load-more
     * listener.
     */
    private val pageSize = 20
    var hasMore = true
    lateinit var chatListAdapter: AgentChatListAdapter
    override fun initView() {
        binding.ctvTitle.setBackListener { onBackPressed() }

        // A tap opens the chat detail only when the session carries agentInfoDO. Sessions without
        // it ignore taps.
        chatListAdapter = AgentChatListAdapter { info ->
            if (info.agentInfoDO != null) {
                ImDetailActivity.start(
                    this@UserChatListActivity,
                    info.agentInfoDO
                )
            }
        }
        val layoutManager = LinearLayoutManager(this)
        binding.rlvChat.layoutManager = layoutManager
        binding.rlvChat.adapter = chatListAdapter
        setupRefreshAndLoadMore(layoutManager)
        refresh()
    }

    fun setupRefreshAndLoadMore(layoutManager: LinearLayoutManager) {
        //使用LoadMoreHelper 设置刷新控件
        LoadMoreHelper.setupRefresh(binding.refreshHead, binding.refreshLayout) {
            refresh()
        }

        //添加加载更多辅助
        LoadMoreHelper.addLinearLoadMoreListener(binding.rlvChat, layoutManager, pageSize) {
            if (!loading && hasMore) {
                loadMore()
            }
        }
    }

    override fun initData() {
        viewModel.convList.observe(this, object : SimpleStateObserver<CursorListBean<ChatSessionInfo>>() {
            override fun onSuccess(response: CursorListBean<ChatSessionInfo>?) {
                super.onSuccess(response)
                response?.list?.let { list ->
                    if (cursor == null) {
                        chatListAdapter.setItems(list)
                    } else {
                        chatListAdapter.addItems(list)
                    }

                    // An "EOF" cursor stops later loadMore calls. A later refresh sets hasMore
                    // back to true and clears the no-more-data state in finishLoading.
                    if (response.cursor == "EOF") {
                        hasMore = false
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                }
                // This runs before cursor is updated, so it still sees the request's cursor. For
                // example, a first-page reply (cursor null) ends the refresh, and a reply to
                // cursor "abc" ends the load-more.
                finishLoading(true)
                // The next loadMore sends this value. If a page returns cursor "abc", the
                // following request asks from "abc".
                cursor = response?.cursor
            }

            override fun onFail(code: Int?, message: String?) {
                super.onFail(code, message)
                // cursor is left unchanged, so the next load-more asks for the same page again.
                finishLoading(false)
            }
        })
    }

    private fun refresh() {
        // A next page in flight would be taken for the first page, so the refresh is dropped.
        if (loading && cursor != null) {
            binding.refreshLayout.finishRefresh(false)
            return
        }
        loading = true
        // Clearing cursor marks the pending reply as a first page for both onSuccess and
        // finishLoading.
        cursor = null
        hasMore = true
        val request = CursorListReqBean(
            pageSize = pageSize,
            cursor = null
        )
        viewModel.getHomeConv(request)
    }

    private fun loadMore() {
        if (!loading && hasMore) {
            loading = true
            val request = CursorListReqBean(
                pageSize = pageSize,
                cursor = cursor
            )
            viewModel.getHomeConv(request)
        }
    }

    fun finishLoading(isLoadSuccess: Boolean) {
        loading = false
        if (cursor == null) {
            // After a refresh the footer's no-more-data state is reset, so load-more can fire
            // again.
            binding.refreshLayout.setNoMoreData(false)
            binding.refreshLayout.finishRefresh(isLoadSuccess)
        } else {
            binding.refreshLayout.finishLoadMore(isLoadSuccess)
        }
    }
}
