/*
 * Shows a cursor-paged list of notice messages of one of three kinds, chosen by the launch extra,
 * with pull-to-refresh and loading of further pages on scroll. Refresh and load-more both send
 * requests through MsgVM. The one observer on noticeMsgList takes each reply and either replaces
 * or appends the adapter items, depending on whether cursor is still null. It then calls
 * onLoadFinished, and only after that stores the reply's cursor. The fields cursor, loading and
 * hasMore are shared by all these paths: they keep one page request in flight at a time and stop
 * paging once the cursor comes back as "EOF".
 */
package com.obvatra.sound.hive.android.view.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.adapter.msg.NoticeMsgAdapter
import com.obvatra.sound.hive.android.base.activity.BaseDbActivity
import com.obvatra.sound.hive.android.bean.CursorListBean
import com.obvatra.sound.hive.android.bean.request.msg.NoticeMsgReqBean
import com.obvatra.sound.hive.android.bean.response.msg.NoticeMsgBean
import com.obvatra.sound.hive.android.databinding.ActivityNoticeMsgBinding
import com.obvatra.sound.hive.android.helper.LoadMoreHelper
import com.obvatra.sound.hive.android.network.observer.SimpleStateObserver
import com.obvatra.sound.hive.android.view.activity.agc.AgcDetailActivity
import com.obvatra.sound.hive.android.view.activity.agc.AiBroadcastDetailActivity
import com.obvatra.sound.hive.android.view.activity.agc.NovelDetailActivity
import com.obvatra.sound.hive.android.view.activity.dynamic.DynamicDetailActivity
import com.obvatra.sound.hive.android.viewmodel.msg.MsgVM
import org.koin.androidx.viewmodel.ext.android.viewModel

class NoticeMsgActivity : BaseDbActivity<ActivityNoticeMsgBinding>(R.layout.activity_notice_msg) {

    companion object {

        private const val INTENT_TYPE_FROM = "intent_type_from"
        private const val FROM_TYPE_CONTACT = "from_type_contact"
        private const val FROM_TYPE_INTERACT = "from_type_interact"
        private const val FROM_TYPE_PUBLISH = "from_type_publish"

        /**
         * Puts fromType under INTENT_TYPE_FROM, and initView maps it to the title, the empty tip
         * and msgType.
         */
        fun launch(context: Activity, fromType: String) {
            val intent = Intent(context, NoticeMsgActivity::class.java).apply {
                putExtra(INTENT_TYPE_FROM, fromType)
            }
            context.startActivity(intent)
        }

    }

    private lateinit var msgAdapter: NoticeMsgAdapter
    private val msgViewModel by viewModel<MsgVM>()

    /**
     * A null cursor means the next reply is taken as the first page. After each successful reply
     * it is set to that reply's cursor, so it marks where the next page starts.
     */
    private var cursor: String? = null
    /**
     * This is true from the moment a request is sent until onLoadFinished runs, and both paging
     * paths refuse to start a request while it is set.
     */
    private var loading = false
    /**
     * This is 1 for contact, 2 for interact and 3 for publish, as set in initView. It is sent as
     * messageType on every request and given to the adapter, and the value 1 also triggers
     * relationNotifyRead in onDestroy.
     */
    private var msgType = 1
    private var hasMore = true
    private val pageSize = 30

    override fun initView() {

        // A missing extra is treated as the contact list.
        when (intent.getStringExtra(INTENT_TYPE_FROM) ?: FROM_TYPE_CONTACT) {
            FROM_TYPE_INTERACT -> {
                binding.ctvTitle.setTitleName(getString(R.string.text_msg_interact))
                binding.emptyView.setEmptyTip(getString(R.string.text_msg_interact_empty))
                msgType = 2
            }
            FROM_TYPE_PUBLISH -> {
                binding.ctvTitle.setTitleName(getString(R.string.text_msg_publish))
                binding.emptyView.setEmptyTip(getString(R.string.text_msg_publish_empty))
                msgType = 3
            }
            FROM_TYPE_CONTACT -> {
                binding.ctvTitle.setTitleName(getString(R.string.text_msg_contact))
                binding.emptyView.setEmptyTip(getString(R.string.text_msg_contact_empty))
                msgType = 1
            }
        }

        setupViews()
    }

    private fun setupViews() {

        binding.ctvTitle.setBackListener { finish() }
        // The adapter takes msgType when it is built, so initView has to resolve the type before
        // setupViews runs.
        msgAdapter = NoticeMsgAdapter(msgType, ::onItemClick, ::onAvatarClick)
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rlvMsg.layoutManager = layoutManager
        binding.rlvMsg.adapter = msgAdapter
        setupRefreshLayout(layoutManager)
    }

    private fun onItemClick(msgBean: NoticeMsgBean) {
        // The message is marked read before any routing, even when targetType matches no branch.
        msgViewModel.markAsRead(msgBean.id)
        // 5 and 6 both open the novel detail screen, and only 6 passes commentId. Any other value
        // does nothing.
        when (msgBean.targetType) {
            1 -> AgentDetailActivity.launchById(this, msgBean.targetId)
            // 2 -> open dynamic
            2 -> DynamicDetailActivity.start(this, msgBean.targetId, msgBean.commentId)
            3 -> AgcDetailActivity.launch(this, msgBean.targetId, msgBean.commentId)

            4 -> AgentCommentActivity.start2(this, msgBean.targetId, msgBean.commentId)
            5 -> NovelDetailActivity.launch(this, msgBean.targetId, null)
            6 -> NovelDetailActivity.launch(this, msgBean.targetId, msgBean.commentId)

            7 -> AiBroadcastDetailActivity.start5(this, msgBean.targetId, msgBean.commentId)

            8 -> DynamicAvatarActivity.start(this, msgBean.targetId)
            else -> {

            }
        }
    }

    private fun onAvatarClick(msgBean: NoticeMsgBean) {
        // 0 opens a user profile and 1 opens an agent's detail. Any other creator type is ignored.
        when (msgBean.createType) {
            0 -> UserInfoActivity.launch(this, msgBean.createId)
            1 -> AgentDetailActivity.launchById(this, msgBean.createId)
        }
    }

    private fun loadNextPage() {
        if (loading || !hasMore)
            return
        loading = true
        val reqBean = NoticeMsgReqBean(
            pageSize = pageSize,
            cursor = cursor,
            messageType = msgType
        )
        msgViewModel.getMsgList(reqBean)
    }

    private fun resetAndRequest() {
        // A pending next-page reply would be taken for the first page, so the refresh waits for it.
        if (loading && cursor != null) {
            binding.refreshLayout.finishRefresh()
            return
        }
        // Setting cursor to null makes the observer replace the list instead of appending to it,
        // and it also makes onLoadFinished finish the refresh rather than the load-more.
        cursor = null
        loading = true
        hasMore = true
        val reqBean = NoticeMsgReqBean(
            messageType = msgType,
            pageSize = pageSize,
            cursor = null,
        )
        msgViewModel.getMsgList(reqBean)
    }

    fun onLoadFinished(isLoadSuccess: Boolean) {
        loading = false
        // This runs before onSuccess overwrites cursor, so it still shows which kind of request
        // has just finished.
        if (cursor == null) {
            // first page: finish refresh
            binding.refreshLayout.setNoMoreData(false)
            binding.refreshLayout.finishRefresh(isLoadSuccess)
        } else {
            binding.refreshLayout.finishLoadMore(isLoadSuccess)
        }

        // emptyView
        binding.emptyView.visibility = if (msgAdapter.itemCount == 0) View.VISIBLE else View.GONE
    }

    fun setupRefreshLayout(layoutManager: LinearLayoutManager) {
        // 下拉刷新
        LoadMoreHelper.setupRefresh(
            head = binding.refreshHead,
            smartRefreshLayout = binding.refreshLayout,
            onRefreshListener = { resetAndRequest() })
        // 上拉加载
        LoadMoreHelper.addLinearLoadMoreListener(
            recyclerView = binding.rlvMsg,
            layoutManager = layoutManager,
            pageSize = pageSize,
            onLoadMore = {
                if (loading || !hasMore)
                    return@addLinearLoadMoreListener
                loadNextPage()
            }
        )
    }

    override fun initData() {
        msgViewModel.noticeMsgList.observe(this, object : SimpleStateObserver<CursorListBean<NoticeMsgBean>>() {
            override fun onSuccess(data: CursorListBean<NoticeMsgBean>?) {
                super.onSuccess(data)
                if (data != null) {
                    data.list?.let {
                        // cursor == null -> reset
                        if (cursor == null) {
                            msgAdapter.setItems(it)
                        } else {
                            msgAdapter.addItems(it)
                        }
                        // if load all data
                        if (data.cursor == "EOF") {
                            hasMore = false
                            binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        }
                    }
                }

                onLoadFinished(true)
                // Worked example: the first reply carries cursor "c1". onLoadFinished sees null
                // and finishes the refresh, then cursor becomes "c1". The next load-more sends
                // "c1" and its items are appended. onFail leaves cursor as it was, so a retry asks
                // for the same page again.
                cursor = data?.cursor
            }

            override fun onFail(code: Int?, msg: String?) {
                super.onFail(code, msg)
                onLoadFinished(false)
            }
        })
    }

    override fun onDestroy() {
        // Only the contact list sends the relation read notice when it closes.
        if (msgType == 1) {
            msgViewModel.relationNotifyRead()
        }
        super.onDestroy()
    }

    override fun onPostInit() {
        super.onPostInit()
        // The first page is fetched through the same reset path as a pull-to-refresh.
        resetAndRequest()
    }
}
