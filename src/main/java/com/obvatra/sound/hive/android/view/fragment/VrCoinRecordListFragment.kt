/*
 * Shows a paged list of coin records for one record type, replacing the list on refresh and
 * appending later pages as the user scrolls. The type comes from the arguments in onCreate and is
 * mapped to a request recordType. initView wires the refresh and load-more triggers, and initData
 * observes the view model result once. Every request goes through loadRecords to the view model.
 * The shared fields page, loading and hasMore gate the requests, and onLoadFinished settles the
 * refresh layout, the empty view and the page number.
 */
package com.obvatra.sound.hive.android.view.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.adapter.CoinRecordAdapter
import com.obvatra.sound.hive.android.base.fragment.BaseDbFragment
import com.obvatra.sound.hive.android.bean.BaseListBean
import com.obvatra.sound.hive.android.bean.request.pay.VrCoinRecordReqBean
import com.obvatra.sound.hive.android.bean.response.pay.VrCoinRecordBean
import com.obvatra.sound.hive.android.databinding.FragmentVrCoinRecordListBinding
import com.obvatra.sound.hive.android.helper.LoadMoreHelper
import com.obvatra.sound.hive.android.network.observer.SimpleStateObserver
import com.obvatra.sound.hive.android.viewmodel.pay.RechargeVM
import kotlin.collections.emptyList
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * VR 币流水记录列表 Fragment
 * 根据传入的 type 分页加载对应 recordType 的记录
 */
class VrCoinRecordListFragment :
    BaseDbFragment<FragmentVrCoinRecordListBinding>(R.layout.fragment_vr_coin_record_list) {

    companion object {
        private const val ARG_TYPE = "arg_type"

        /**
         * The type travels in the arguments bundle and onCreate reads it back; with no arguments,
         * type stays 0.
         */
        fun newInstance(type: Int): VrCoinRecordListFragment {
            return VrCoinRecordListFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_TYPE, type)
                }
            }
        }
    }

    private val viewModel: RechargeVM by viewModel()

    private var type = 0
    private var page = 1
    /**
     * Sent with every request and also passed to the load-more listener.
     */
    private val pageSize = 50
    private var hasMore = true
    /**
     * Set when a request starts and cleared only in onLoadFinished, so next-page loads wait for
     * the current request.
     */
    private var loading = false

    private lateinit var recordAdapter: CoinRecordAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            type = it.getInt(ARG_TYPE)
        }
    }

    /**
     * 根据 type 获取对应的 recordType 参数
     * type=0 -> 3，type=1 -> 1，type=2 -> 2，其他 -> 1
     */
    fun getRecordType(): Int {
        return when (type) {
            0 -> 3
            1 -> 1
            2 -> 2
            else -> 1
        }
    }

    override fun initView() {
        // The adapter gets the raw type, not the mapped recordType.
        recordAdapter = CoinRecordAdapter(type)
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        dataBinding.recyclerView.layoutManager = layoutManager
        dataBinding.recyclerView.adapter = recordAdapter

        LoadMoreHelper.setupRefresh(dataBinding.refreshHead, dataBinding.refreshLayout) { resetAndLoad() }

        LoadMoreHelper.addLinearLoadMoreListener(dataBinding.recyclerView, layoutManager, pageSize) {
            if (!loading && hasMore) {
                loadNextPage()
            }
        }
    }

    override fun initData() {
        viewModel.coinRecordResult.observe(this, object : SimpleStateObserver<BaseListBean<VrCoinRecordBean>>() {
            override fun onSuccess(value: BaseListBean<VrCoinRecordBean>?) {
                super.onSuccess(value)
                // A null result counts as an empty list, so a failed-looking page 1 still clears
                // the adapter.
                val list = value?.list ?: emptyList<VrCoinRecordBean>()
                if (page == 1) {
                    recordAdapter.replaceRecords(list)
                } else {
                    recordAdapter.appendRecords(list)
                }
                // Compares the server total with the rows now shown; for example, a total of 120
                // after two pages of 50 shows 100, so more remain, and after the third page 120 is
                // not above 120. A missing total counts as 0, which ends paging.
                hasMore = (value?.safeTotal ?: 0) > recordAdapter.itemCount
                if (!hasMore) {
                    dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
                // Runs after the adapter update, so the empty check sees the new count.
                onLoadFinished(true)
            }

            override fun onFail(code: Int?, message: String?) {
                super.onFail(code, message)
                onLoadFinished(false)
            }
        })
    }

    override fun lazyLoad() {
        resetAndLoad()
    }

    private fun resetAndLoad() {
        // A next page in flight would be taken for the first page, so the refresh is dropped.
        if (loading && page > 1) {
            dataBinding.refreshLayout.finishRefresh(false)
            return
        }
        // Page 1 makes the success handler replace the list instead of appending.
        page = 1
        hasMore = true
        loading = true
        loadRecords()
    }

    private fun loadNextPage() {
        if (!loading && hasMore) {
            loading = true
            // The page is raised before the request, and onLoadFinished lowers it again if the
            // request fails.
            page++
            loadRecords()
        }
    }

    /**
     * Reads the current page and sets no loading flag, so callers must set page and loading first.
     */
    fun loadRecords() {
        viewModel.getCoinRecord(
            VrCoinRecordReqBean(page, pageSize, getRecordType())
        )
    }

    private fun onLoadFinished(success: Boolean) {
        loading = false
        // page still holds the page just requested, which decides whether refresh or load-more is
        // finished.
        if (page == 1) {
            dataBinding.refreshLayout.setNoMoreData(false)
            dataBinding.refreshLayout.finishRefresh(success)
        } else {
            dataBinding.refreshLayout.finishLoadMore(success)
        }
        // The empty view also shows after a failed first load, because the adapter is then still
        // empty.
        val isEmpty = recordAdapter.itemCount == 0
        dataBinding.recyclerView.visibility = if (isEmpty) View.GONE else View.VISIBLE
        dataBinding.emptyView.visibility = if (isEmpty) View.VISIBLE else View.GONE
        // 加载失败时回退页码，以便重试同一页
        if (!success && page > 1) page--
    }
}
