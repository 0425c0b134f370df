/*
 * Shows one user's content items as a cursor-paged list, fetched through UserAgcVM and drawn by
 * AgcAdapter inside a refresh layout. initView builds the adapter and wires pull-to-refresh and
 * scroll-to-bottom loading, lazyLoad requests the first page, and initData observes the results.
 * The fields cursor, loading and hasMore are shared across these paths: a null cursor means a
 * response replaces the list, otherwise it is appended. Like taps are sent through AgcDetailVM.
 */
package com.obvatra.sound.hive.android.view.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.adapter.agc.AgcAdapter
import com.obvatra.sound.hive.android.base.fragment.BaseDbFragment
import com.obvatra.sound.hive.android.bean.CursorListBean
import com.obvatra.sound.hive.android.bean.request.agc.LikeContentReqBean
import com.obvatra.sound.hive.android.bean.request.agc.UserAgcReqBean
import com.obvatra.sound.hive.android.bean.response.agc.AgcContentInfo
import com.obvatra.sound.hive.android.databinding.FragmentUserAgcBinding
import com.obvatra.sound.hive.android.helper.LoadMoreHelper
import com.obvatra.sound.hive.android.network.observer.SimpleStateObserver
import com.obvatra.sound.hive.android.view.activity.AgentDetailActivity
import com.obvatra.sound.hive.android.view.activity.MultiPhotoViewActivity
import com.obvatra.sound.hive.android.view.activity.UserInfoActivity
import com.obvatra.sound.hive.android.view.activity.agc.AgcDetailActivity
import com.obvatra.sound.hive.android.viewmodel.agc.AgcDetailVM
import com.obvatra.sound.hive.android.viewmodel.agc.UserAgcVM
import org.koin.androidx.viewmodel.ext.android.viewModel

class UserAgcFragment :
    BaseDbFragment<FragmentUserAgcBinding>(R.layout.fragment_user_agc) {

    companion object {
        /**
         * Stores the id under "args_user_id", the key initView reads back.
         */
        fun createInstance(userId: Long): UserAgcFragment {
            val bundle = Bundle()
            bundle.putLong("args_user_id", userId)
            val userAgcFragment = UserAgcFragment()
            userAgcFragment.arguments = bundle
            return userAgcFragment
        }
    }

    /**
     * Stays 0 when the fragment has no arguments.
     */
    private var userId: Long = 0

    lateinit var agcAdapter: AgcAdapter
    val userAgcVM: UserAgcVM by viewModel()
    val agcDetailVM: AgcDetailVM by viewModel()

    // 分页相关
    private var cursor: String? = null
    private val pageSize = 20
    private var loading = false
    private var hasMore = true

    override fun initView() {
        userId = arguments?.getLong("args_user_id") ?: 0L
        agcAdapter = AgcAdapter(
            itemOnClickListener = { data ->
                AgcDetailActivity.launchByInfo(requireContext(), data)
            },
            onLikeClickListener = { data ->
                agcDetailVM.likeAgcContent(LikeContentReqBean(data.id, data.isLike))
            },
            onContentClick = { data ->
                AgcDetailActivity.launchByInfo(requireContext(), data)
            },
            photoClickListener = { photos, clickPosition ->
                val list: MutableList<String> = ArrayList()
                for (item in photos) {
                    // Photos with a null URL are dropped, so the start index subtracts the nulls
                    // before the tapped one; for example, [a, null, c] tapped at 2 gives the list
                    // [a, c] and index 2 - 1 = 1.
                    item.url?.let { list.add(it) }
                }
                MultiPhotoViewActivity.start(requireContext(), list, clickPosition - photos.take(clickPosition).count { it.url == null })
            },
            userInfoClickListener = { data ->
                if (data.creatorType == "agc") {
                    // Only the creator types "agc" and "user" open a screen; any other type does
                    // nothing.
                    AgentDetailActivity.launchById(requireContext(), data.creatorId)
                } else {
                    if (data.creatorType == "user") {
                        UserInfoActivity.launch(requireContext(), data.creatorId)
                    }
                }
            },
        )

        val layoutManager = LinearLayoutManager(requireContext()).apply {
            orientation = RecyclerView.VERTICAL
        }
        dataBinding.rlvContent.layoutManager = layoutManager
        dataBinding.rlvContent.adapter = agcAdapter

        setupLoadMore(layoutManager)
    }

    override fun lazyLoad() {
        loadFirstPage()
    }

    override fun initData() {
        userAgcVM.userAgcInfo.observe(this, object : SimpleStateObserver<CursorListBean<AgcContentInfo>>() {
            override fun onSuccess(result: CursorListBean<AgcContentInfo>?) {
                super.onSuccess(result)
                // A null list leaves the adapter untouched, but finishLoading still runs below.
                result?.list?.let { list ->
                    if (cursor == null) {
                        // cursor still holds the value sent with this request, so a first-page
                        // response replaces the items.
                        agcAdapter.setList(list)
                    } else {
                        agcAdapter.addList(list)
                    }
                    // 判断是否有更多数据
                    if (result.cursor == "EOF") {
                        // An "EOF" cursor ends paging; loadNextPage returns early from now on.
                        hasMore = false
                        dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                }
                finishLoading(true)
                // Assigned after finishLoading so that method still sees the request's cursor. A
                // null result cursor makes the next response count as a first page.
                cursor = result?.cursor
            }

            override fun onFail(code: Int?, message: String?) {
                super.onFail(code, message)
                // The cursor is left as it was, so the next scroll retries the same page.
                finishLoading(false)
            }
        })
    }

    // 加载第一页
    private fun loadFirstPage() {
        loading = true
        // Clearing the cursor makes the response replace the list rather than append to it.
        cursor = null
        hasMore = true
        val params = UserAgcReqBean(pageSize, null, userId)
        userAgcVM.getUserAgcList(params)
    }

    // 加载下一页
    private fun loadNextPage() {
        // Blocks overlapping requests and requests past the last page.
        if (loading || !hasMore) return
        loading = true
        val params = UserAgcReqBean(pageSize, cursor, userId)
        userAgcVM.getUserAgcList(params)
    }

    fun setupLoadMore(layoutManager: LinearLayoutManager) {
        // 下拉刷新/上拉加载
        LoadMoreHelper.setupRefresh(dataBinding.refreshHead, dataBinding.refreshLayout) {
            loadFirstPage()
        }
        // 添加滚动监听，触底自动加载
        LoadMoreHelper.addLinearLoadMoreListener(dataBinding.rlvContent, layoutManager, pageSize) {
            if (!loading && hasMore) {
                loadNextPage()
            }
        }
    }

    // 完成加载后的UI更新
    fun finishLoading(isLoadSuccess: Boolean) {
        loading = false
        if (cursor == null) {
            // Clears the no-more-data state left by an earlier EOF, so load-more works again after
            // a refresh.
            dataBinding.refreshLayout.setNoMoreData(false)
            dataBinding.refreshLayout.finishRefresh(isLoadSuccess)
        } else {
            dataBinding.refreshLayout.finishLoadMore(isLoadSuccess)
        }

        // Runs after every response, including failures, so an empty adapter always shows the
        // empty view.
        if (agcAdapter.itemCount == 0) {
            dataBinding.emptyView.visibility = View.VISIBLE
        } else {
            dataBinding.emptyView.visibility = View.GONE
        }
    }
}
