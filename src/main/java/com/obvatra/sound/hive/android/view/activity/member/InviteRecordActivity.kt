/*
 * Shows a paged list of invite records: opening the screen or pulling to refresh asks for page 1,
 * and scrolling near the end asks for the next page. Results come back through the view model's
 * inviteRecordsResult observer set up in initData. The fields pageNumber, hasMore, isLoading and
 * refreshPending keep at most one request running at a time. A refresh asked for during a request
 * is deferred, and the response to that request is thrown away. handleLoadResult closes the
 * refresh or load-more indicator, toggles the empty view, and steps the page back after a failed
 * load-more. The nested adapter holds the rows, replacing them for page 1 and appending them for
 * later pages.
 */
package com.obvatra.sound.hive.android.view.activity.member

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.base.activity.BaseDbActivity
import com.obvatra.sound.hive.android.bean.BaseListBean
import com.obvatra.sound.hive.android.bean.request.base.BaseListReqBean
import com.obvatra.sound.hive.android.bean.response.member.InviteRecordInfo
import com.obvatra.sound.hive.android.databinding.ActivityInviteRecordBinding
import com.obvatra.sound.hive.android.databinding.ItemInviteRecordBinding
import com.obvatra.sound.hive.android.helper.LoadMoreHelper
import com.obvatra.sound.hive.android.network.observer.SimpleStateObserver
import com.obvatra.sound.hive.android.viewmodel.RoleQuotaVM
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 邀请记录页
 */
class InviteRecordActivity :
    BaseDbActivity<ActivityInviteRecordBinding>(R.layout.activity_invite_record) {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, InviteRecordActivity::class.java))
        }
    }

    private val quotaViewModel by viewModel<RoleQuotaVM>()
    private lateinit var inviteRecordAdapter: InviteRecordAdapter
    private val pageSize = 20
    /**
     * Page numbers start at 1. loadMore raises this before its request, and a failed load-more
     * lowers it again, so it names the page of the request in flight or of the last page loaded.
     */
    private var pageNumber = 1
    /**
     * Recomputed after each successful response by comparing the rows held with the server's
     * total.
     */
    private var hasMore = true
    private var isLoading = false
    /**
     * Set when a refresh comes in while isLoading is true. The next response, whether success or
     * failure, is then dropped and a page-1 request is sent in its place.
     */
    private var refreshPending = false

    override fun initView() {
        binding.ctvTitle.setBackListener { onBackPressed() }

        val manager = LinearLayoutManager(this)
        inviteRecordAdapter = InviteRecordAdapter()
        binding.rvInviteRecord.layoutManager = manager
        binding.rvInviteRecord.adapter = inviteRecordAdapter

        LoadMoreHelper.setupRefresh(binding.refreshHead, binding.refreshLayout) { resetAndRequest() }
        LoadMoreHelper.addLinearLoadMoreListener(
            binding.rvInviteRecord,
            manager,
            pageSize
        ) {
            // The same check is repeated in loadMore, so a scroll callback that fires many times
            // cannot start a second request.
            if (!isLoading && hasMore) {
                loadMore()
            }
        }

        resetAndRequest()
    }

    override fun initData() {
        quotaViewModel.inviteRecordsResult.observe(this, object : SimpleStateObserver<BaseListBean<InviteRecordInfo>>() {

            override fun onSuccess(value: BaseListBean<InviteRecordInfo>?) {
                super.onSuccess(value)
                // A queued refresh means this response belongs to an older request. Dropping it
                // keeps, say, page 3's rows from being appended after the list has been reset to
                // page 1.
                if (consumePendingRefresh()) return

                val items = value?.list.orEmpty()
                if (pageNumber == 1) {
                    inviteRecordAdapter.replaceItems(items)
                } else {
                    inviteRecordAdapter.addItems(items)
                }
                // Example: with a total of 45 and a page size of 20, page 1 gives 20 < 45, so
                // hasMore is true; page 3 brings the count to 45, so it becomes false. A null
                // value counts as a total of 0, which sets hasMore to false.
                hasMore = inviteRecordAdapter.itemCount < (value?.safeTotal ?: 0)
                if (!hasMore) binding.refreshLayout.finishLoadMoreWithNoMoreData()
                handleLoadResult(true)
            }

            override fun onFail(code: Int?, errorMsg: String?) {
                super.onFail(code, errorMsg)
                if (consumePendingRefresh()) return
                handleLoadResult(false)
            }
        })
    }

    fun requestInviteRecords() {
        quotaViewModel.getInviteRecords(
            BaseListReqBean(
                pageNumber,
                pageSize
            )
        )
    }

    private fun loadMore() {
        if (!isLoading && hasMore) {
            // Raised before the request because requestInviteRecords reads pageNumber when it
            // builds its request.
            pageNumber++
            isLoading = true
            requestInviteRecords()
        }
    }

    private fun resetAndRequest() {
        // A refresh asked for while another request is in flight waits for that response.
        if (isLoading) {
            refreshPending = true
            return
        }
        pageNumber = 1
        hasMore = true
        isLoading = true
        requestInviteRecords()
    }

    /**
     * isLoading is cleared first; otherwise resetAndRequest would just set refreshPending again
     * and return. finishLoadMore(false) closes any load-more footer left open by the dropped
     * request. Returning true tells the caller to skip its normal handling.
     */
    private fun consumePendingRefresh(): Boolean {
        if (!refreshPending) return false
        refreshPending = false
        isLoading = false
        binding.refreshLayout.finishLoadMore(false)
        resetAndRequest()
        return true
    }

    private fun handleLoadResult(success: Boolean) {
        isLoading = false

        // Page 1 means this was a refresh. setNoMoreData(false) turns load-more back on after an
        // earlier no-more-data state.
        if (pageNumber == 1) {
            binding.refreshLayout.setNoMoreData(false)
            binding.refreshLayout.finishRefresh(success)
        } else {
            binding.refreshLayout.finishLoadMore(success)
        }

        // Checked after the adapter has been updated, so a failed refresh that leaves earlier rows
        // in place still shows the list rather than the empty view.
        val isEmpty = inviteRecordAdapter.itemCount == 0
        binding.rvInviteRecord.visibility = if (isEmpty) View.GONE else View.VISIBLE
        binding.emptyView.visibility = if (isEmpty) View.VISIBLE else View.GONE

        // Roll back the page index so the failed page can be requested again
        if (!success && pageNumber > 1) {
            pageNumber--
        }
    }

    class InviteRecordAdapter : RecyclerView.Adapter<InviteRecordAdapter.InviteRecordViewHolder>() {

        private val items = mutableListOf<InviteRecordInfo>()

        fun replaceItems(data: List<InviteRecordInfo>) {
            // The whole list changes, so a full data-set change is reported instead of range
            // events.
            items.clear()
            items.addAll(data)
            notifyDataSetChanged()
        }

        fun addItems(data: List<InviteRecordInfo>) {
            // An empty page changes nothing, so no insert event is sent.
            if (data.isEmpty()) return
            val start = items.size
            items.addAll(data)
            notifyItemRangeInserted(start, data.size)
        }

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InviteRecordViewHolder {
            val binding = ItemInviteRecordBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return InviteRecordViewHolder(binding)
        }

        override fun onBindViewHolder(holder: InviteRecordViewHolder, position: Int) {
            holder.bind(items[position])
        }

        class InviteRecordViewHolder(
            private val binding: ItemInviteRecordBinding
        ) : RecyclerView.ViewHolder(binding.root) {

            fun bind(item: InviteRecordInfo) {
                val context = binding.root.context
                binding.tvName.text = item.inviteeUserName.orEmpty()
                binding.tvDate.text = item.exchangeShortTime
                // inviterRewardAmount is converted with toInt before it is formatted into the
                // reward string resource.
                binding.tvReward.text = context.getString(
                    R.string.text_invite_reward_coin,
                    item.inviterRewardAmount.toInt()
                )
            }
        }
    }
}
