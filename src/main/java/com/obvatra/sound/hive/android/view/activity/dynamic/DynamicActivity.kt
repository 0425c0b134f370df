/*
 * Shows a paginated feed of moments created by the agent passed in the launching intent, with
 * like, comment, reply, photo and avatar actions. Pages are fetched by cursor through DynamicVM:
 * reload starts from a null cursor, requestMore continues from the last returned cursor, and both
 * results arrive in the single dynamicList observer. The fields cursor, loading and hasMore are
 * shared by those paths. A null cursor marks the pending response as a first page, which decides
 * whether the adapter is replaced or appended and which indicator is closed. Like and comment
 * results come back through their own observers and patch single items in the adapter.
 */
package com.obvatra.sound.hive.android.view.activity.dynamic

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvatra.sound.hive.android.App
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.adapter.comments.DynamicAdapter
import com.obvatra.sound.hive.android.base.activity.BaseDbActivity
import com.obvatra.sound.hive.android.bean.CursorListBean
import com.obvatra.sound.hive.android.bean.CustomNetResponse
import com.obvatra.sound.hive.android.bean.request.moments.AddMomentsCommentReqBean
import com.obvatra.sound.hive.android.bean.request.moments.LikeMomentsReqBean
import com.obvatra.sound.hive.android.bean.request.moments.MomentsReqBean
import com.obvatra.sound.hive.android.bean.response.VrAgentBean
import com.obvatra.sound.hive.android.bean.response.moments.MomentsCommentInfo
import com.obvatra.sound.hive.android.bean.response.moments.MomentsInfo
import com.obvatra.sound.hive.android.databinding.ActivityDynamicBinding
import com.obvatra.sound.hive.android.dialog.CommentInputDialog
import com.obvatra.sound.hive.android.helper.LoadMoreHelper
import com.obvatra.sound.hive.android.network.observer.SimpleStateObserver
import com.obvatra.sound.hive.android.network.observer.ValueStateObserver
import com.obvatra.sound.hive.android.view.activity.AgentDetailActivity
import com.obvatra.sound.hive.android.view.activity.MultiPhotoViewActivity
import com.obvatra.sound.hive.android.view.activity.UserInfoActivity
import com.obvatra.sound.hive.android.viewmodel.DynamicVM
import org.koin.androidx.viewmodel.ext.android.viewModel

class DynamicActivity : BaseDbActivity<ActivityDynamicBinding>(R.layout.activity_dynamic) {

    private lateinit var dynamicAdapter: DynamicAdapter
    private val viewModel: DynamicVM by viewModel()
    /**
     * Null before the first page arrives and during a reload; otherwise the cursor returned by the
     * last successful page, or "EOF" after the last one.
     */
    private var cursor: String? = null
    /**
     * Set before each page request and cleared in finishLoading on both success and failure, so
     * overlapping page requests are skipped.
     */
    private var loading = false
    private var agentBean: VrAgentBean? = null
    /**
     * Cleared when a page returns the "EOF" cursor and set again only by reload.
     */
    private var hasMore = true
    /**
     * Used as the request page size and also handed to the load-more listener.
     */
    private val pageSize = 20

    override fun initView() {
        // Null when the extra is absent, in which case every request carries a null createId.
        agentBean = intent.getSerializableExtra("intent_agent_bean") as VrAgentBean?
        initBackButton()
        initAdapter()
    }

    private fun initBackButton() {
        binding.ctvTitle.setBackListener { finish() }
    }

    fun initAdapter() {
        // Like sends the opposite state: isLike 1 sends 0, and any other value sends 1. Photos
        // without a url are dropped before opening the viewer, so the tapped position is shifted
        // down by the null urls before it; for urls [a, null, b] and position 2, the viewer gets
        // [a, b] and index 1. An avatar type of 0 opens the user page, and any other type opens
        // the agent page.
        dynamicAdapter = DynamicAdapter(
            onLikeClick = { bindingItem ->
                viewModel.likeMoments(
                    bindingItem,
                    LikeMomentsReqBean(
                        bindingItem.id,
                        if (bindingItem.isLike == 1) 0 else 1
                    )
                )
            },
            onComment = { bindingItem, commentInfo ->
                val hint = commentInfo?.let { "回复@" + it.nickname } ?: App.instance().getString(
                    R.string.text_input_comment_hint
                )
                CommentInputDialog.show(supportFragmentManager, hint) { text ->
                    viewModel.addMomentsComment(
                        bindingItem,
                        if (commentInfo != null) {
                            // Reply to commentInfo: its id, rootId, interactId and interactionNum
                            // are forwarded, and the dialog hint names its nickname.
                            AddMomentsCommentReqBean(
                                text,
                                "moment",
                                bindingItem.id,
                                commentInfo.id,
                                commentInfo.rootId,
                                "user",
                                commentInfo.interactId,
                                commentInfo.interactionNum
                            )
                        } else {
                            // New top-level comment: every reply field is null.
                            AddMomentsCommentReqBean(
                                text,
                                "moment",
                                bindingItem.id,
                                null,
                                null,
                                "user",
                                null,
                                null
                            )
                        }
                    )
                }
            },
            onPhotoClick = { list, position ->
                MultiPhotoViewActivity.start(this@DynamicActivity,ArrayList(list.mapNotNull { it.url }),position - list.take(position).count { it.url == null })
            },
            onAvatarClick = { userId, type ->
                if(type == 0) UserInfoActivity.launch(this@DynamicActivity, userId)
                else AgentDetailActivity.launchById(this@DynamicActivity, userId)
            },
            onMomentClick = {},
        )
        val lm = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rlvMsg.layoutManager = lm
        binding.rlvMsg.adapter = dynamicAdapter
        setupRefreshAndPaging(lm)
        // Loads the first page as soon as the list is wired.
        reload()
    }

    fun setupRefreshAndPaging(layoutManager: LinearLayoutManager) {
        LoadMoreHelper.setupRefresh(
            binding.refreshHead,
            binding.refreshLayout
        ) {
            // Pull-to-refresh restarts from the first page.
            reload()
        }
        LoadMoreHelper.addLinearLoadMoreListener(
            binding.rlvMsg,
            layoutManager,
            pageSize
        ) {
            // Skips while any page is loading or after the last page; requestMore repeats this
            // check.
            if (loading || !hasMore) return@addLinearLoadMoreListener
            requestMore()
        }
    }

    override fun initData() {
        viewModel.dynamicList.observe(this, object : SimpleStateObserver<CursorListBean<MomentsInfo>>() {
            override fun onSuccess(v: CursorListBean<MomentsInfo>?) {
                super.onSuccess(v)
                v?.list?.let {
                    // A null cursor means this response answers reload or a first request, so the
                    // list is replaced instead of appended.
                    if (cursor == null) dynamicAdapter.setData(it)
                    else dynamicAdapter.addData(it)
                    // A cursor of "EOF" marks the last page
                    if (v.cursor == "EOF") {
                        hasMore = false
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                }
                // finishLoading must run before cursor is updated, because it reads cursor to tell
                // a first page (close refresh) from a next page (close load-more).
                finishLoading(true)
                // On a null response the cursor falls back to null, so the next load-more request
                // fetches from the start and replaces the list.
                cursor = v?.cursor
            }

            override fun onFail(code: Int?, msg: String?) {
                super.onFail(code, msg)
                // The cursor is left unchanged, so a later load-more retries the same page.
                finishLoading(false)
            }
        })
        viewModel.momentsCommentInfo.observe(this, object :
            ValueStateObserver<MomentsCommentInfo, MomentsInfo>() {
            override fun onSuccess(value: CustomNetResponse<MomentsCommentInfo, MomentsInfo>) {
                super.onSuccess(value)
                value.data?.let {
                    // Patches the new comment into the moment carried in the response's
                    // requestInfo; nothing happens when data is null.
                    dynamicAdapter.updateComment(it, value.requestInfo?.reqInfo)
                }
            }
        })
        viewModel.likeMoment.observe(this, object : ValueStateObserver<Boolean, MomentsInfo>() {
            override fun onSuccess(value: CustomNetResponse<Boolean, MomentsInfo>) {
                super.onSuccess(value)
                // Only a true result changes the item, using the MomentsInfo carried back in
                // requestInfo.
                if (value.data == true) {
                    dynamicAdapter.updateLike(value.requestInfo?.reqInfo)
                }
            }
        })
    }

    private fun requestMore() {
        if (!loading && hasMore) {
            loading = true
            val req = MomentsReqBean(
                pageSize = pageSize,
                cursor = cursor,
                createType = 1,
                createId = agentBean?.id
            )
            viewModel.getDynamicList(req)
        }
    }

    private fun reload() {
        // A next page in flight would be taken for the first page, so the refresh is dropped.
        if (loading && cursor != null) {
            binding.refreshLayout.finishRefresh(false)
            return
        }
        // Resetting cursor makes the result handler treat the response as a first page.
        cursor = null
        loading = true
        // Reopens paging that an earlier "EOF" closed.
        hasMore = true
        val req = MomentsReqBean(
            pageSize = pageSize,
            cursor = null,
            createType = 1,
            createId = agentBean?.id
        )
        viewModel.getDynamicList(req)
    }

    fun finishLoading(isLoadSuccess : Boolean) {
        loading = false
        // cursor still holds its value from before this response, so null here means a first-page
        // result.
        if (cursor == null) {
            // Clears any no-more-data state on the refresh path.
            binding.refreshLayout.setNoMoreData(false)
            binding.refreshLayout.finishRefresh(isLoadSuccess)
        } else
            binding.refreshLayout.finishLoadMore(isLoadSuccess)
        // The empty view follows the adapter count, so it also appears after a failed first load
        // that left the list empty.
        if (dynamicAdapter.itemCount == 0) {
            binding.emptyView.visibility = View.VISIBLE
        } else {
            binding.emptyView.visibility = View.GONE
        }
    }

    companion object {
        fun start(context: Context, agentBean: VrAgentBean) {
            val starter = Intent(context, DynamicActivity::class.java).apply {
                // This key must match the one read in initView.
                putExtra("intent_agent_bean", agentBean)
            }
            context.startActivity(starter)
        }
    }
}
