/*
 * Shows one of two user lists: followers, loaded by getFollowers for type 1, or subscriptions,
 * loaded by getSubscriptionList for type 2, chosen by the launch extra. Both lists are built and
 * loaded, but only the chosen one is visible. Each list has its own adapter, page counter and
 * refresh layout. The load functions record the requested page before the request, so the matching
 * observer knows whether to replace or append. Subscribing or unsubscribing in either list reloads
 * both from page 1.
 */
package com.obvatra.sound.hive.android.view.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.adapter.SubscribedAdapter
import com.obvatra.sound.hive.android.base.activity.BaseDbActivity
import com.obvatra.sound.hive.android.bean.BaseListBean
import com.obvatra.sound.hive.android.bean.response.UserInfoBean
import com.obvatra.sound.hive.android.databinding.ActivitySubscribeBinding
import com.obvatra.sound.hive.android.network.observer.SimpleStateObserver
import com.obvatra.sound.hive.android.viewmodel.SubscribeVM
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 订阅我的（1）/ 我的订阅（2）两个用户列表，可订阅或取消订阅
 */
class SubscribeActivity : BaseDbActivity<ActivitySubscribeBinding>(R.layout.activity_subscribe) {

    companion object {
        /**
         * type 1 shows followers and 2 shows subscriptions; any other value hides both lists.
         */
        fun start(context: Context, type: Int) {
            val intent = Intent(context, SubscribeActivity::class.java)
            intent.putExtra("intent_subscribe_type", type)
            context.startActivity(intent)
        }
    }

    private val subscribeVM: SubscribeVM by viewModel()
    private lateinit var subscribedAdapter: SubscribedAdapter
    private lateinit var subAdapter: SubscribedAdapter
    private val pageSize = 20
    /**
     * Pages are 1-based, and each counter holds the page last requested for its list, not the last
     * one received.
     */
    private var subscribedPage = 1
    private var subPage = 1

    override fun initView() {
        binding.ctvTitle.setBackListener { onBackPressed() }
        // Both adapters share onSubClick; the second argument tells each adapter which list it
        // shows.
        subscribedAdapter = SubscribedAdapter(this, 1, ::onSubClick)
        subAdapter = SubscribedAdapter(this, 2, ::onSubClick)
        // A refresh reloads page 1, and load-more asks for the page after the one last requested.
        setupList(binding.rlvSubscribed, binding.refreshLayoutSubscribed, subscribedAdapter, { loadSubscribed(1) }) {
            loadSubscribed(subscribedPage + 1)
        }
        setupList(binding.rlvSub, binding.refreshLayoutSub, subAdapter, { loadSub(1) }) { loadSub(subPage + 1) }
    }

    private fun setupList(
        list: RecyclerView, refresh: SmartRefreshLayout, adapter: SubscribedAdapter,
        onRefresh: () -> Unit, onLoadMore: () -> Unit
    ) {
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        refresh.setOnRefreshListener { onRefresh() }
        refresh.setOnLoadMoreListener { onLoadMore() }
    }

    private fun onSubClick(subscribe: Boolean, info: UserInfoBean) {
        // The result comes back through subResult or cancelSubResult, whose observers reload both
        // lists.
        if (subscribe) subscribeVM.subscription(info.id) else subscribeVM.cancelSubscription(info.id)
    }

    private fun showTab(type: Int) {
        binding.ctvTitle.setTitleName(getString(if (type == 2) R.string.text_subscribed_title else R.string.text_sub_title))
        // Only the chosen type's refresh layout is shown; the hidden list still loads and keeps
        // its data.
        binding.refreshLayoutSubscribed.visibility = if (type == 1) View.VISIBLE else View.GONE
        binding.refreshLayoutSub.visibility = if (type == 2) View.VISIBLE else View.GONE
        // The empty views depend on the visibility just set, so they are updated after it.
        updateEmpty()
    }

    private fun loadSubscribed(page: Int) {
        // Recorded before the request, so onPage treats the response as a refresh for page 1 and
        // as an append otherwise.
        subscribedPage = page
        subscribeVM.getFollowers(page, pageSize)
    }

    private fun loadSub(page: Int) {
        subPage = page
        subscribeVM.getSubscriptionList(page, pageSize)
    }

    override fun initData() {
        subscribeVM.subscribedInfo.observe(this, object : SimpleStateObserver<BaseListBean<UserInfoBean>>() {
            override fun onSuccess(value: BaseListBean<UserInfoBean>?) {
                super.onSuccess(value)
                onPage(value, subscribedPage, subscribedAdapter, binding.refreshLayoutSubscribed)
            }

            override fun onFail(code: Int?, message: String?) {
                super.onFail(code, message)
                // On failure, both refresh and load-more are ended as failed so the layout's
                // spinners stop.
                binding.refreshLayoutSubscribed.finishRefresh(false)
                binding.refreshLayoutSubscribed.finishLoadMore(false)
            }
        })
        subscribeVM.subInfo.observe(this, object : SimpleStateObserver<BaseListBean<UserInfoBean>>() {
            override fun onSuccess(value: BaseListBean<UserInfoBean>?) {
                super.onSuccess(value)
                onPage(value, subPage, subAdapter, binding.refreshLayoutSub)
            }

            override fun onFail(code: Int?, message: String?) {
                super.onFail(code, message)
                binding.refreshLayoutSub.finishRefresh(false)
                binding.refreshLayoutSub.finishLoadMore(false)
            }
        })
        // A (un)subscribe changes both lists, so both reload from their first page.
        subscribeVM.subResult.observe(this, object : SimpleStateObserver<Boolean>() {
            override fun onSuccess(value: Boolean?) {
                super.onSuccess(value)
                reloadAll()
            }
        })
        subscribeVM.cancelSubResult.observe(this, object : SimpleStateObserver<Boolean>() {
            override fun onSuccess(value: Boolean?) {
                super.onSuccess(value)
                reloadAll()
            }
        })
    }

    private fun onPage(
        value: BaseListBean<UserInfoBean>?, page: Int, adapter: SubscribedAdapter, refresh: SmartRefreshLayout
    ) {
        val items = value?.list ?: listOf()
        // Page 1 replaces the adapter's items; later pages append to them.
        if (page == 1) adapter.setBeans(items) else adapter.addBeans(items)
        refresh.finishRefresh(true)
        // The last page is the one that brings the count up to the total.
        if (adapter.itemCount >= value?.safeTotal ?: 0 || items.isEmpty()) {
            // For example, with a total of 45 and a page size of 20, page 3 brings the count to
            // 45, which ends load-more. An empty page also ends it, and so does a null response,
            // because its total counts as 0.
            refresh.finishLoadMoreWithNoMoreData()
        } else {
            refresh.finishLoadMore(true)
            // Clears a no-more-data state left by an earlier page, so load-more works again after
            // a refresh.
            refresh.setNoMoreData(false)
        }
        updateEmpty()
    }

    private fun updateEmpty() {
        // An empty view shows only when its list is the visible one and holds no items.
        binding.emptyViewSubscribed.visibility =
            if (binding.refreshLayoutSubscribed.visibility == View.VISIBLE && subscribedAdapter.itemCount == 0) View.VISIBLE else View.GONE
        binding.emptyViewSub.visibility =
            if (binding.refreshLayoutSub.visibility == View.VISIBLE && subAdapter.itemCount == 0) View.VISIBLE else View.GONE
    }

    private fun reloadAll() {
        // Both lists reload, even though only one is visible.
        loadSubscribed(1)
        loadSub(1)
    }

    override fun onPostInit() {
        // A missing extra defaults to type 1.
        showTab(intent.getIntExtra("intent_subscribe_type", 1))
        reloadAll()
    }
}
