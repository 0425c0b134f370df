/*
 * Shows a cursor-paged feed of moments in a RecyclerView, with pull-to-refresh and load-more when
 * the list is scrolled. fetchFirstPage and fetchNextPage set the shared loading, hasMore and
 * cursor state and ask the view model for a page. The dynamicList observer replaces or appends
 * adapter data, then calls finishLoading to close the matching indicator and show or hide the
 * empty view. Adapter callbacks send likes and comments, open photos, and navigate to profiles.
 * Like and comment results come back with the MomentsInfo that was sent, so the adapter can update
 * that item.
 */
package com.obvatra.sound.hive.android.view.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvatra.sound.hive.android.App
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.adapter.comments.DynamicAdapter
import com.obvatra.sound.hive.android.base.fragment.BaseDbFragment
import com.obvatra.sound.hive.android.bean.CursorListBean
import com.obvatra.sound.hive.android.bean.CustomNetResponse
import com.obvatra.sound.hive.android.bean.request.moments.AddMomentsCommentReqBean
import com.obvatra.sound.hive.android.bean.request.moments.LikeMomentsReqBean
import com.obvatra.sound.hive.android.bean.request.moments.MomentsReqBean
import com.obvatra.sound.hive.android.bean.response.moments.MomentsCommentInfo
import com.obvatra.sound.hive.android.bean.response.moments.MomentsInfo
import com.obvatra.sound.hive.android.databinding.FragmentDynamicBinding
import com.obvatra.sound.hive.android.dialog.CommentInputDialog
import com.obvatra.sound.hive.android.helper.LoadMoreHelper
import com.obvatra.sound.hive.android.network.observer.SimpleStateObserver
import com.obvatra.sound.hive.android.network.observer.ValueStateObserver
import com.obvatra.sound.hive.android.view.activity.AgentDetailActivity
import com.obvatra.sound.hive.android.view.activity.MultiPhotoViewActivity
import com.obvatra.sound.hive.android.view.activity.UserInfoActivity
import com.obvatra.sound.hive.android.viewmodel.DynamicVM
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ScreenUtil

class DynamicFragment : BaseDbFragment<FragmentDynamicBinding>(
    layoutId = R.layout.fragment_dynamic,
) {
    private val viewModel: DynamicVM by viewModel()

    private lateinit var dynamicAdapter: DynamicAdapter
    /**
     * A null cursor means the request in flight, or the next one, is for the first page. The
     * observer and finishLoading read it to choose between replacing and appending, and between
     * closing the refresh indicator and the load-more indicator.
     */
    private var cursor: String? = null
    private var loading = false
    /**
     * This becomes false once a response carries the "EOF" cursor, and fetchFirstPage sets it back
     * to true.
     */
    private var hasMore = true
    private val pageSize = 20

    private fun obtainViewModel(): DynamicVM = viewModel

    override fun createObserver() {
        obtainViewModel().dynamicList.observe(this, object :
            SimpleStateObserver<CursorListBean<MomentsInfo>>() {
            override fun onSuccess(value: CursorListBean<MomentsInfo>?) {
                super.onSuccess(value)
                value?.list?.let {
                    // The cursor has not been advanced yet, so it still holds the value sent with
                    // this request.
                    if (cursor == null) {
                        dynamicAdapter.setData(it)
                    } else {
                        dynamicAdapter.addData(it)
                    }
                    // "EOF" marks the last page. After it, the footer shows no more data and
                    // load-more requests stop.
                    if (value.cursor == "EOF") {
                        hasMore = false
                        dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                }
                // finishLoading must run before the cursor is advanced so it still sees the
                // request's cursor. For example, a first page returning "abc" closes the refresh
                // indicator, and only then is cursor set to "abc".
                finishLoading(true)
                cursor = value?.cursor
            }

            override fun onFail(code: Int?, message: String?) {
                super.onFail(code, message)
                // The cursor is kept on failure, so the next attempt asks for the same page again.
                finishLoading(false)
            }
        })

        obtainViewModel().momentsCommentInfo.observe(this, object :
            ValueStateObserver<MomentsCommentInfo, MomentsInfo>() {
            override fun onSuccess(value: CustomNetResponse<MomentsCommentInfo, MomentsInfo>) {
                super.onSuccess(value)
                value.data?.let { commentData ->
                    val momentsInfo = value.requestInfo?.reqInfo
                    dynamicAdapter.updateComment(commentData, momentsInfo)
                }
            }
        })

        obtainViewModel().likeMoment.observe(this, object :
            ValueStateObserver<Boolean, MomentsInfo>() {
            override fun onSuccess(value: CustomNetResponse<Boolean, MomentsInfo>) {
                super.onSuccess(value)
                // The item is only updated when the server reports true. A false or null result
                // leaves the adapter unchanged.
                if (value.data == true) {
                    val momentsInfo = value.requestInfo?.reqInfo
                    dynamicAdapter.updateLike(momentsInfo)
                }
            }
        })
    }

    override fun initView() {
        // 适配沉浸式状态栏
        requireActivity().window.decorView.post {
            adjustStatusBarHeight()
        }

        // 初始化列表
        dynamicAdapter = DynamicAdapter(
            onLikeClick = { momentsInfo ->
                val requestBean = LikeMomentsReqBean(
                    momentId = momentsInfo.id,
                    likeStatus = if (momentsInfo.isLike == 1) 0 else 1,
                )
                obtainViewModel().likeMoments(momentsInfo, requestBean)
            },
            onComment = { momentsInfo, commentInfo ->
                showCommentInput(momentsInfo, commentInfo)
            },
            onPhotoClick = { photos, doPosition ->
                val list = photos.mapNotNull { it.url }
                MultiPhotoViewActivity.start(
                    context = requireContext(),
                    photos = list.toMutableList(),
                    position = doPosition - photos.take(doPosition).count { it.url == null },
                )
            },
            onAvatarClick = { id, type ->
                // 0 表示用户，其他表示智能体
                if (type == 0) {
                    UserInfoActivity.launch(requireContext(), id)
                } else {
                    AgentDetailActivity.launchById(requireContext(), id)
                }
            },
            onMomentClick = { momentsInfo ->
                if (momentsInfo.createType == 0) {
                    UserInfoActivity.launch(requireContext(), momentsInfo.createId)
                } else {
                    AgentDetailActivity.launchById(
                        requireContext(),
                        momentsInfo.createId
                    )
                }
            },
        )

        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        dataBinding.rlvMsg.layoutManager = layoutManager
        dataBinding.rlvMsg.adapter = dynamicAdapter

        // 初始化加载更多
        setupLoadMore(layoutManager)
    }

    override fun initData() {
        fetchFirstPage()
    }

    /**
     * 适配沉浸式状态栏
     */
    private fun adjustStatusBarHeight() {
        val statusBarHeight = ScreenUtil.getStatusBarHeight()
        dataBinding.statusBarView.layoutParams = dataBinding.statusBarView.layoutParams.apply {
            height = statusBarHeight
        }
    }

    /**
     * 初始化加载更多
     */
    fun setupLoadMore(layoutManager: LinearLayoutManager) {
        // 下拉刷新
        LoadMoreHelper.setupRefresh(
            head = dataBinding.refreshHead,
            smartRefreshLayout = dataBinding.refreshLayout,
            onRefreshListener = {
                fetchFirstPage()
            },
        )

        // 上拉加载
        LoadMoreHelper.addLinearLoadMoreListener(
            recyclerView = dataBinding.rlvMsg,
            layoutManager = layoutManager,
            pageSize = pageSize,
            onLoadMore = {
                if (!loading && hasMore) {
                    fetchNextPage()
                }
            },
        )
    }

    /**
     * 刷新加载
     */
    private fun fetchFirstPage() {
        // A next page in flight would be taken for the first page, so the refresh is dropped.
        if (loading && cursor != null) {
            dataBinding.refreshLayout.finishRefresh(false)
            return
        }
        // Clearing the cursor makes the response replace the list instead of appending to it.
        cursor = null
        loading = true
        hasMore = true
        val requestBean = MomentsReqBean(
            pageSize = pageSize,
            cursor = null,
        )
        obtainViewModel().getDynamicList(requestBean)
    }

    /**
     * 加载更多
     */
    private fun fetchNextPage() {
        // This repeats the caller's check, so a direct call cannot start a parallel or
        // past-the-end request.
        if (loading || !hasMore) {
            return
        }
        loading = true
        val requestBean = MomentsReqBean(
            pageSize = pageSize,
            cursor = cursor,
        )
        obtainViewModel().getDynamicList(requestBean)
    }

    /**
     * 加载完成后的操作
     */
    fun finishLoading(isLoadSuccess: Boolean) {
        loading = false
        if (cursor == null) {
            // This clears the no-more-data state set after "EOF", so load-more works again after a
            // refresh.
            dataBinding.refreshLayout.setNoMoreData(false)
            dataBinding.refreshLayout.finishRefresh(isLoadSuccess)
        } else {
            dataBinding.refreshLayout.finishLoadMore(isLoadSuccess)
        }
        // The empty view is recomputed after every load, including failed ones, from whatever the
        // adapter holds.
        if (dynamicAdapter.itemCount == 0) {
            dataBinding.emptyView.visibility = View.VISIBLE
        } else {
            dataBinding.emptyView.visibility = View.GONE
        }
    }

    fun showCommentInput(momentsInfo: MomentsInfo, commentInfo: MomentsCommentInfo?) {
        // Replying to a comment uses a hint with that comment's nickname. A top-level comment uses
        // the string resource instead.
        val hint = if (commentInfo != null) {
            "回复@" + commentInfo.nickname
        } else {
            App.instance().getString(R.string.text_input_comment_hint)
        }
        CommentInputDialog.show(childFragmentManager, hint, { text ->
            val params = if (commentInfo != null) {
                AddMomentsCommentReqBean(
                    content = text,
                    targetType = "moment",
                    targetId = momentsInfo.id,
                    parentId = commentInfo.id,
                    rootId = commentInfo.rootId,
                    userType = "user",
                    interactId = commentInfo.interactId,
                    interactionNum = commentInfo.interactionNum,
                )
            } else {
                AddMomentsCommentReqBean(
                    content = text,
                    targetType = "moment",
                    targetId = momentsInfo.id,
                    userType = "user",
                )
            }
            // Passing momentsInfo lets the momentsCommentInfo observer hand the new comment to
            // updateComment for the right moment.
            obtainViewModel().addMomentsComment(momentsInfo, params)
        })
    }
}
