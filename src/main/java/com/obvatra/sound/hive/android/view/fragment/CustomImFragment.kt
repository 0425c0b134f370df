/*
 * Shows a paged list of chat sessions for one list type, asking the view model for pages and
 * putting the results into SessionListAdapter. Pull-to-refresh goes through refreshFirstPage and
 * scrolling to the end goes through loadNextPage; each sets isLoading and pageIndex before the
 * request. The sessionList observer then replaces or appends rows, and onLoadFinished clears the
 * flag, steps back the page on failure and runs any deferred refresh. A long press opens a popup
 * whose action either cancels a follow or deletes a session, and the matching result observer
 * removes that row. LiveDataBus events keep this list in step with other lists on removed likes,
 * follow state, read state and new-message notices.
 */
package com.obvatra.sound.hive.android.view.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.adapter.SessionListAdapter
import com.obvatra.sound.hive.android.base.fragment.BaseDbFragment
import com.obvatra.sound.hive.android.bean.BaseListBean
import com.obvatra.sound.hive.android.bean.data.RefreshInfo
import com.obvatra.sound.hive.android.bean.request.SessionListReqBean
import com.obvatra.sound.hive.android.bean.response.SessionBean
import com.obvatra.sound.hive.android.bean.response.VrMsgBean
import com.obvatra.sound.hive.android.bus.LiveDataBus
import com.obvatra.sound.hive.android.databinding.FragmentCustomImBinding
import com.obvatra.sound.hive.android.helper.LoadMoreHelper
import com.obvatra.sound.hive.android.network.observer.SimpleStateObserver
import com.obvatra.sound.hive.android.view.activity.ImDetailActivity
import com.obvatra.sound.hive.android.viewmodel.CustomImFragmentVM
import com.obvatra.sound.hive.android.widget.NoScrollOnLongPressRecyclerView
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.DensityUtil
import unnamed.OperatePopupWindow
import unnamed.SessionStateStore

/**
 * Bundle key under which newInstance stores the list type that initView reads back.
 */
private const val ARG_CATEGORY_IM_TYPE = "args_category_im_type"

class CustomImFragment : BaseDbFragment<FragmentCustomImBinding>(R.layout.fragment_custom_im) {
    private lateinit var imListAdapter: SessionListAdapter
    private val viewModel: CustomImFragmentVM by viewModel()

    /**
     * 1-based page of the latest request. loadNextPage raises it before sending, so while a
     * request is in flight it names the page being fetched. The sessionList observer replaces the
     * rows when it is 1 and appends them otherwise.
     */
    var pageIndex = 1
    private val pageSize = 20

    //用于控制加载更多是否继续触发
    private var hasMore = true

    //是否正在加载
    private var isLoading = false

    //列表类型，默认是1，2为点赞列表
    private var imType = 1

    private var pendingPosition = -1

    private var pendingSession: SessionBean? = null

    /**
     * Set when a first-page refresh arrives during a next-page load; onLoadFinished clears it and
     * then starts the refresh.
     */
    private var refreshPending = false

    companion object {
        /**
         * Stores the list type in the fragment arguments, where initView reads it back.
         */
        fun newInstance(catKey: Int, imType: Int): CustomImFragment {
            val args = Bundle()
            args.putInt(ARG_CATEGORY_IM_TYPE, imType)

            return CustomImFragment().apply {
                arguments = args
            }
        }
    }

    override fun initView() {
        // The fallback to 1 applies only when arguments is null; a bundle without the key makes
        // getInt return 0.
        imType = arguments?.getInt(ARG_CATEGORY_IM_TYPE) ?: 1

        // A tap opens the detail screen for the session and ignores a null one. A long press shows
        // a popup placed relative to the touch point.
        imListAdapter = SessionListAdapter(requireContext(), imType, imItemClick = {
            it?.let {
                ImDetailActivity.start(requireContext(), it, 2)
            }
        }, imItemLongClick = { sessionData, x, y, itemHeight ->
            val offsetX = DensityUtil.dpToPx(if (imType == 1) 55f else 43f) // 如果 OperatePopupWindow 的宽度不固定，需测量宽度
            val window = OperatePopupWindow(
                requireContext(),
                imType,
                itemHeight,
                onOperateClick = { position ->
                    sessionData.agentInfoDO?.let {
                        // Only one follow/delete reply is tracked at a time. Both result observers
                        // find the row by this session's id to remove it and reset the index to -1
                        // on success or failure.
                        pendingPosition = position
                        pendingSession = sessionData
                        // Both actions need the session's agentInfoDO; without it nothing is sent
                        // and no result is pending. Type 2 cancels the follow of that agent, and
                        // other types delete the session.
                        if (imType == 2) {
                            viewModel.cancelFollowAgent(it.id)
                        } else {
                            viewModel.deleteSession(sessionData.id, it.id)
                        }
                    }
                },
                {
                    // Redraws the row at the given index only if it still exists, so a list that
                    // shrank since the popup opened is not asked to redraw a missing row.
                    if (imListAdapter.itemCount - 1 >= it) {
                        imListAdapter.notifyItemChanged(it)
                    }
                })
            window.showAtLocation(
                requireView(),
                Gravity.NO_GRAVITY,
                x.toInt() - offsetX,
                y + DensityUtil.dpToPx(62f)
            )
        })

        val llm = LinearLayoutManager(requireContext())
        dataBinding.rlvMsg.layoutManager = llm
        dataBinding.rlvMsg.adapter = imListAdapter
        val animator = DefaultItemAnimator()
        // Zero durations make row removals and refreshes take effect at once, with no animation
        // between states.
        animator.removeDuration = 0
        animator.changeDuration = 0
        dataBinding.rlvMsg.itemAnimator = animator
        dataBinding.rlvMsg.setLongPressListener(object : NoScrollOnLongPressRecyclerView.OnLongPressListener {
            override fun onLongPressChanged(active: Boolean) {
                // Publishes whether a long press is active, for any observer of this bus key
                // outside this fragment.
                LiveDataBus.getInstance().getLiveData("bus_long_press_active").postValue(active)
            }
        })
        // Reaching the end of the list calls loadNextPage, and a pull calls refreshFirstPage. Both
        // paths share the isLoading and hasMore guards.
        setupLoadMore(llm)
        setupRefresh()
    }

    override fun initData() {
        LiveDataBus.getInstance().getLiveDataOf("bus_refresh_data", RefreshInfo::class.java).observe(this) {
            // Only refreshType 1 reloads the first page; other types are ignored.
            if (it.isNeedRefresh) {
                when (it.refreshType) {
                    1 -> {
                        refreshFirstPage()
                    }
                }
            }
        }

        viewModel.sessionList.observe(this, object : SimpleStateObserver<BaseListBean<SessionBean>>() {
            override fun onSuccess(data: BaseListBean<SessionBean>?) {
                super.onSuccess(data)
                // A success with a null list still calls onLoadFinished, so the loading flag and
                // the spinners are reset.
                if (data?.list != null) {
                    data.list?.let {
                        if (pageIndex == 1) {
                            imListAdapter.setSessions(it.toMutableList())
                        } else {
                            imListAdapter.appendSessions(it.toMutableList())
                        }
                        if (pageIndex == 1) {
                            dataBinding.refreshLayoutMsg.finishRefresh()
                        } else {
                            // Paging stops once the reported total is covered. For example, with a
                            // total of 40 and 40 rows after page 2, hasMore becomes false and the
                            // footer shows no more data. onLoadFinished still runs afterwards.
                            if (data.safeTotal <= imListAdapter.itemCount) {
                                hasMore = false
                                dataBinding.refreshLayoutMsg.finishLoadMoreWithNoMoreData()
                            }
                        }
                    }
                    onLoadFinished(true)
                } else {
                    onLoadFinished(true)
                }
            }

            override fun onFail(code: Int?, errorString: String?) {
                super.onFail(code, errorString)
                onLoadFinished(false)
            }
        })
        viewModel.cancelFollowInfo.observe(this, object : SimpleStateObserver<Boolean>() {
            override fun onSuccess(data: Boolean?) {
                super.onSuccess(data)
                // A success whose value is not true sends no event and removes no row; it only
                // clears the pending index.
                if (data == true && pendingPosition != -1) {
                    // The list may have been refreshed or shortened since the request was sent, so
                    // the row is found again by the pending session's id.
                    pendingPosition = imListAdapter.sessions.indexOfFirst { it.id == pendingSession?.id }
                    if (pendingPosition >= 0 && imListAdapter.sessions.size - 1 >= pendingPosition) {
                        // The session is posted so that lists of the other type, which observe
                        // this key further down, clear its follow flag.
                        imListAdapter.sessions[pendingPosition].let { session ->
                            LiveDataBus.getInstance().getLiveData("bus_refresh_talk_like_status").postValue(session)

                            // 删除 item
                            imListAdapter.removeItemAt(pendingPosition)

                            updateEmptyView()
                        }
                    }
                }
                pendingPosition = -1
            }

            override fun onFail(code: Int?, errorString: String?) {
                super.onFail(code, errorString)
                pendingPosition = -1
            }
        })
        viewModel.deleteSession.observe(this, object : SimpleStateObserver<Any>() {
            override fun onSuccess(data: Any?) {
                super.onSuccess(data)
                if (pendingPosition != -1) {
                    pendingPosition = imListAdapter.sessions.indexOfFirst { it.id == pendingSession?.id }
                    // The removed session is posted on bus_refresh_like_list, which type-2 lists
                    // observe to drop the same session.
                    if (pendingPosition >= 0 && imListAdapter.sessions.size - 1 >= pendingPosition) {
                        // 推送刷新点赞列表
                        imListAdapter.sessions[pendingPosition].let { session ->
                            LiveDataBus.getInstance().getLiveData("bus_refresh_like_list").postValue(session)
                            // 更新已查看列表
                            if (session.unReadCnt > 0) {
                                // An unread session being deleted is first marked read in the
                                // store. Its id is then broadcast so every list observing
                                // bus_chat_session_read, this one included, updates its read
                                // badge.
                                SessionStateStore.markRead(session.id)
                                LiveDataBus.getInstance().getLiveDataOf("bus_chat_session_read", Long::class.java).postValue(session.id)
                            }
                            // 删除 item
                            imListAdapter.removeItemAt(pendingPosition)

                            updateEmptyView()
                        }
                    }
                }
                pendingPosition = -1
            }

            override fun onFail(code: Int?, errorString: String?) {
                super.onFail(code, errorString)
                pendingPosition = -1
            }
        })
        // 订阅刷新点赞列表事件
        if (imType == 2) {
            // Type-2 lists drop the row for a session deleted in another list, if it is present
            // here.
            LiveDataBus.getInstance().getLiveDataOf("bus_refresh_like_list", SessionBean::class.java).observe(this) {
                imListAdapter.sessions.firstOrNull { session -> session.id == it.id }?.let {
                    imListAdapter.removeItemAt(imListAdapter.sessions.indexOf(it))
                    updateEmptyView()
                }
            }
        } else {
            // Other types keep the row but clear its agent's follow flag and redraw only that
            // position.
            LiveDataBus.getInstance().getLiveDataOf("bus_refresh_talk_like_status", SessionBean::class.java).observe(this) {
                imListAdapter.sessions.firstOrNull { session -> session.id == it.id }?.let { session ->
                    session.agentInfoDO?.isFlowedAgent = false
                    val pos = imListAdapter.sessions.indexOf(session)
                    imListAdapter.refreshItem(pos)
                }
            }
        }
        LiveDataBus.getInstance().getLiveDataOf("bus_chat_session_read", Long::class.java).observe(this) {
            // The read state is taken from SessionStateStore, not from the event, with true as the
            // second argument.
            updateReadState(it!!, SessionStateStore.isRead(it, true))
        }
        // Each queued new-message notice updates the read state of its session, looked up with
        // false as the second argument.
        LiveDataBus.getInstance().getQueueLiveData("bus_notice_gen_agc", VrMsgBean::class.java).observe(this) {
            val id = it.sessionId
            val read = SessionStateStore.isRead(id, false)
            updateReadState(id, read)
        }
    }

    private fun setupLoadMore(lm: LinearLayoutManager) {
        LoadMoreHelper.addLinearLoadMoreListener(dataBinding.rlvMsg, lm, pageSize) {
            // The helper can fire many times while the user scrolls; the guard stops a second page
            // request while one is running or after the last page.
            if (!isLoading && hasMore) {
                loadNextPage()
            }
        }
    }

    private fun setupRefresh() {
        LoadMoreHelper.setupRefresh(
            dataBinding.refreshHead,
            dataBinding.refreshLayoutMsg,
            onRefreshListener = {
                refreshFirstPage()
            })
    }

    private fun loadNextPage() {
        // Checks the guards again, because the method can be reached without going through the
        // scroll listener.
        if (isLoading || !hasMore) return
        isLoading = true
        // For example, pageIndex goes from 2 to 3 here. If page 3 fails, onLoadFinished sets it
        // back to 2, so the next try asks for page 3 again.
        pageIndex += 1
        val body = SessionListReqBean(pageIndex, pageSize, imType)
        viewModel.getSessionList(body)
    }

    private fun refreshFirstPage() {
        // A refresh requested during a next-page load runs once that load finishes; otherwise it
        // does not wait. It resets hasMore so paging can resume.
        if (isLoading && pageIndex > 1) {
            refreshPending = true
            return
        }
        // A refresh that arrives while a first-page load is running is not deferred; it sends
        // another request for page 1.
        isLoading = true
        pageIndex = 1
        hasMore = true
        val body = SessionListReqBean(1, pageSize, imType)
        viewModel.getSessionList(body)
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Order matters here. The refresh header or the load-more footer is settled using the
     * pageIndex of the request that just finished, before the rollback changes it. The deferred
     * refresh runs last, after isLoading is false, so refreshFirstPage does not defer it again.
     */
    fun onLoadFinished(ok: Boolean) {
        isLoading = false
        if (pageIndex == 1) {
            dataBinding.refreshLayoutMsg.setNoMoreData(false)
            dataBinding.refreshLayoutMsg.finishRefresh(ok)
        } else {
            dataBinding.refreshLayoutMsg.finishLoadMore(ok)
        }
        // The empty view is shown only when the first page came back with no rows. Any other
        // result hides it.
        if (imListAdapter.itemCount == 0 && pageIndex == 1) {
            dataBinding.emptyViewSub.visibility = View.VISIBLE
        } else {
            dataBinding.emptyViewSub.visibility = View.GONE
        }
        // 失败就回退页码，以便下次重试仍拿到这一页
        if (!ok && pageIndex > 1) pageIndex -= 1
        if (refreshPending) {
            refreshPending = false
            refreshFirstPage()
        }
    }

    // 局部更新已读状态
    private fun updateReadState(id: Long, read: Boolean) {
        imListAdapter.updateReadStatus(id, read)
    }

    /**
     * Only shows the empty view and never hides it, because it is called only after a row is
     * removed, which can only shrink the list.
     */
    fun updateEmptyView() {
        if (imListAdapter.itemCount == 0) {
            dataBinding.emptyViewSub.visibility = View.VISIBLE
        }
    }

    override fun lazyLoad() {
        // The first page is loaded here, so no request is sent until this method is called.
        refreshFirstPage()
    }
}
