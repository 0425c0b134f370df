/*
 * Shows a two-column staggered grid of agent cards, paged in from CommonCardFragmentVM, below a
 * header of recent chat sessions fetched through AgentChatVM. initView builds both adapters, joins
 * them in a ConcatAdapter, wires pull-to-refresh and load-more, and requests the first page.
 * initData registers observers that merge each page into VrCardAdapter, fill the header, and apply
 * follow, unfollow and purchase results to single cards. The fields pageNo, hasMore and
 * loadingMore are shared by reloadFirstPage, requestNextPage and finishLoading, and scrollPending
 * links data updates, resume and scroll events to one deferred re-alignment of the list top.
 */
package com.obvatra.sound.hive.android.view.fragment

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.adapter.HomeHeaderAdapter
import com.obvatra.sound.hive.android.adapter.VrCardAdapter
import com.obvatra.sound.hive.android.base.fragment.BaseDbFragment
import com.obvatra.sound.hive.android.bean.CursorListBean
import com.obvatra.sound.hive.android.bean.CustomNetResponse
import com.obvatra.sound.hive.android.bean.request.AgentListReqBean
import com.obvatra.sound.hive.android.bean.request.base.CursorListReqBean
import com.obvatra.sound.hive.android.bean.response.ChatSessionInfo
import com.obvatra.sound.hive.android.bean.response.VrAgentBean
import com.obvatra.sound.hive.android.bean.response.VrAgentList
import com.obvatra.sound.hive.android.bean.response.VrMsgBean
import com.obvatra.sound.hive.android.bean.response.member.MemberBenefitInfo
import com.obvatra.sound.hive.android.bus.LiveDataBus
import com.obvatra.sound.hive.android.bus.ShareFlowBus
import com.obvatra.sound.hive.android.databinding.FragmentAgentBinding
import com.obvatra.sound.hive.android.ex.SpEx
import com.obvatra.sound.hive.android.helper.LoadMoreHelper
import com.obvatra.sound.hive.android.network.observer.SimpleStateObserver
import com.obvatra.sound.hive.android.network.observer.ValueStateObserver
import com.obvatra.sound.hive.android.utils.JsonUtils
import com.obvatra.sound.hive.android.view.activity.AddCardActivity
import com.obvatra.sound.hive.android.view.activity.AgentDetailActivity
import com.obvatra.sound.hive.android.view.activity.ImDetailActivity
import com.obvatra.sound.hive.android.view.activity.SearchCardActivity
import com.obvatra.sound.hive.android.view.activity.UserChatListActivity
import com.obvatra.sound.hive.android.view.activity.VrCoinActivity
import com.obvatra.sound.hive.android.viewmodel.AgentChatVM
import com.obvatra.sound.hive.android.viewmodel.AgentVM
import com.obvatra.sound.hive.android.viewmodel.CommonCardFragmentVM
import com.obvatra.sound.hive.android.viewmodel.RoleQuotaVM
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.CoinConfirmDialogBuilder
import unnamed.AppPreferences
import unnamed.ScreenUtil
import unnamed.SessionStateStore

class AgentFragment : BaseDbFragment<FragmentAgentBinding>(R.layout.fragment_agent) {

    companion object {
        /**
         * Stores the category under the "category_id" argument key; the list requests below send
         * sortType as their categoryId.
         */
        fun newInstance(categoryId: Int): AgentFragment {
            val bundle = Bundle().apply {
                putInt("category_id", categoryId)
            }
            val fragment = AgentFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Source of the paged agent list; observers read its agentList result.
     */
    private val commonCardVm: CommonCardFragmentVM by viewModel()

    /**
     * Supplies the recent conversations shown in the header adapter.
     */
    private val agentChatVm: AgentChatVM by viewModel()



    /**
     * Runs follow, unfollow and purchase ("ass") requests, whose results echo the VrAgentBean they
     * were made for.
     */
    private val agentVm: AgentVM by viewModel()
    /**
     * Refreshes member benefit info after a purchase returns code 100011.
     */
    private val roleQuotaVm: RoleQuotaVM by viewModel()

    private lateinit var mVrCardAdapter: VrCardAdapter

    /**
     * Sent as categoryId in every list request; the shown code never reassigns it.
     */
    private var sortType: Int = 1

    private lateinit var headerAdapter: HomeHeaderAdapter
    /**
     * One-based page last requested: reloadFirstPage resets it to 1, requestNextPage increments
     * it, and finishLoading steps it back on failure.
     */
    private var pageNo: Int = 1
    private val pageSize: Int = 20
    private val spanCount: Int = 2
    /**
     * Cleared once the server total is reached, which stops load-more until the next reload.
     */
    private var hasMore: Boolean = true

    /**
     * True while a list request is in flight, so load-more cannot start a second one;
     * finishLoading clears it on success or failure.
     */
    private var loadingMore = false

    /**
     * Created in initView; onResume checks isInitialized before using it.
     */
    lateinit var staggeredLayoutManager: StaggeredGridLayoutManager

    /**
     * 是否需要将列表对齐到顶部：
     *  数据加载完成后、页面恢复时开启，
     *  滚动停止或向上滚动时再次检查，对齐后关闭
     */
    private var scrollPending = false

    /**
     * Agent price kept between a 100011 purchase result and the benefit refresh it triggers, then
     * consumed or dropped by the benefit observer.
     */
    private var pendingPrice: Long? = null

    /**
     * For linkPayType 2 this compares the cached balance with agentPrice first, e.g. balance 50
     * and price 80 give an insufficient dialog whose confirm opens VrCoinActivity, while balance
     * 100 lets confirm call assAgent; other pay types call assAgent directly.
     */
    private fun purchaseAgent(bean: VrAgentBean) {

        // linkPayType = 2 开启金币付费操作
        if (bean.roleInfo?.linkPayType == 2) {
            val balance = SpEx.getBenefitBalance()
            val insufficient = balance < bean.agentPrice

            val confirmText = getString(if (insufficient) R.string.text_charge_vr_coin else R.string.text_cofirm_ass)
            CoinConfirmDialogBuilder(requireContext())
                .setMessage(getString(R.string.text_ass_role))
                .setBalance(balance)
                .setCost(bean.agentPrice)
                .setInsufficient(insufficient)
                .setConfirm(confirmText) {
                    if (insufficient) {
                        VrCoinActivity.launch(requireContext())
                    } else {
                        agentVm.assAgent(bean)
                    }
                }.setCancel(getString(R.string.text_cancel)) { it.dismiss() }
                .build()
                .show()
        } else {
            agentVm.assAgent(bean)
        }
    }


    /**
     * Intentionally empty; loading starts from initView via reloadFirstPage.
     */
    override fun lazyLoad() {

    }

    override fun initData() {


        // Every observer below uses adapters that initView creates, so results can only be handled
        // after initView has run.
        commonCardVm.agentList.observe(this, object :
            SimpleStateObserver<VrAgentList>() {
            override fun onSuccess(value: VrAgentList?) {
                super.onSuccess(value)
                value?.list?.let {

                    // The first page replaces the cards and later pages append, so a refresh never
                    // leaves stale cards behind.
                    if (pageNo == 1) {
                        mVrCardAdapter.replaceAgents(it)
                    } else {
                        mVrCardAdapter.addAgents(it)
                    }

                    scheduleScrollCheck()

                    if (pageNo == 1) {
                        dataBinding.refreshLayout.finishRefresh()
                    } else {
                        // Only later pages check the end: itemCount counts the cards alone, not
                        // the header, e.g. total 45 in pages of 20 stops after page 3 with 45
                        // cards.
                        if (value.safeTotal <= mVrCardAdapter.itemCount) {
                            hasMore = false
                            dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                        }
                    }
                }
                // Runs even when the list is null, so loadingMore is always released after a
                // response.
                finishLoading(true)
            }

            override fun onFail(code: Int?, message: String?) {
                super.onFail(code, message)
                finishLoading(false)
            }

        })


        agentChatVm.convList.observe(this, object : SimpleStateObserver<CursorListBean<ChatSessionInfo>>(

        ) {
            override fun onSuccess(value: CursorListBean<ChatSessionInfo>?) {
                super.onSuccess(value)
                value?.list?.let {
                    // Header items come from the same session list that read-state events update
                    // by sessionId.
                    headerAdapter.setItems(it)
                    scheduleScrollCheck()
                }
            }
        })


        agentVm.assAgentResult.observe(
            this,
            object : ValueStateObserver<Boolean, VrAgentBean>() {
                override fun onFinish(value: CustomNetResponse<Boolean, VrAgentBean>) {
                    super.onFinish(value)
                    postLoadingVisible(false)
                    // Any other code is only handled by onSuccess; with 100011 the price comes
                    // from the echoed request, or 0 if absent, and the benefit refresh later
                    // decides whether a charge dialog appears.
                    if (value.code == 100011) {
                        pendingPrice =
                            value.requestInfo?.reqInfo?.agentPrice
                                ?: 0L
                        roleQuotaVm.getMemberBenefit()
                    }
                }

                override fun onSuccess(value: CustomNetResponse<Boolean, VrAgentBean>) {
                    super.onSuccess(value)
                    postLoadingVisible(false)

                    // Only a true result marks the echoed agent as linked, redraws its card and
                    // opens the text chat for it.
                    if (value.data != true) return
                    val request = value.requestInfo ?: return
                    val reqInfo = request.reqInfo ?: return
                    reqInfo.isLinked = 1

                    mVrCardAdapter.updateAgent(reqInfo)

                    ImDetailActivity.start(
                        requireContext(),
                        reqInfo,
                        enterTextChat = true
                    )
                }

                override fun onLoading() {
                    super.onLoading()
                    postLoadingVisible(true)
                }
            }
        )

        roleQuotaVm.benefitInfoResult.observe(
            this,
            object : ValueStateObserver<MemberBenefitInfo, String>() {
                override fun onSuccess(value: CustomNetResponse<MemberBenefitInfo, String>) {
                    super.onSuccess(value)
                    val info = value.data
                    if (info != null) {
                        // Caches the fresh benefit info as JSON under "sp_user_benefit_info"
                        // before the pending price is checked against the balance.
                        AppPreferences.getInstance().putString(
                            "sp_user_benefit_info",
                            JsonUtils.toJson(info)
                        )
                    }
                    // The price is cleared on both success and failure, so each 100011 result
                    // leads to at most one charge dialog.
                    pendingPrice?.let(::showCoinChargeDialog)
                    pendingPrice = null
                }

                override fun onFail(code: Int?, message: String?) {
                    super.onFail(code, message)
                    pendingPrice = null
                }
            }
        )

        agentVm.likeInfo2.observe(this, object : ValueStateObserver<Boolean, VrAgentBean>(){
            override fun onSuccess(value: CustomNetResponse<Boolean, VrAgentBean>) {
                super.onSuccess(value)

                if (value.data != true) {
                    return
                }

                val request = value.requestInfo
                if (null != request) {
                    val reqInfo = request.reqInfo
                    if (null != reqInfo) {
                        // Applies the follow locally to the echoed bean instead of reloading the
                        // page, then redraws that card.
                        reqInfo.isFlowedAgent = true
                        reqInfo.fansCount++
                        mVrCardAdapter.updateAgent(reqInfo)
                    }
                }
            }
        })

        agentVm.cancelLikeInfo2.observe(this, object : ValueStateObserver<Boolean, VrAgentBean>(){
            override fun onSuccess(value: CustomNetResponse<Boolean, VrAgentBean>) {
                super.onSuccess(value)

                if (value.data != true) {
                    return
                }

                val request = value.requestInfo
                if (null != request) {
                    val reqInfo = request.reqInfo
                    if (null != reqInfo) {
                        reqInfo.isFlowedAgent = false
                        // Decrements the fan count but never below zero, e.g. 0 stays 0.
                        reqInfo.fansCount = (reqInfo.fansCount - 1).coerceAtLeast(0)
                        mVrCardAdapter.updateAgent(reqInfo)
                    }
                }
            }
        })


        LiveDataBus.getInstance()
            .getQueueLiveData("bus_notice_gen_agc", VrMsgBean::class.java)
            .observe(this, Observer {
                // A generated-message notice keeps the stored read flag for the session,
                // defaulting to unread.
                val isRead = SessionStateStore.isRead(it.sessionId, false)
                updateReadState(it.sessionId, isRead)
            })
        LiveDataBus.getInstance()
            .getLiveDataOf("bus_chat_session_read", Long::class.java)
            .observe(this) { sessionId ->
                val isRead = SessionStateStore.isRead(sessionId, true)
                // A read event defaults the session to read when nothing is stored for it.
                updateReadState(sessionId, isRead)
            }


    }

    fun updateReadState(sessionId: Long, isRead: Boolean) {
        headerAdapter.markSessionRead(sessionId, isRead)
    }

    /**
     * 加载会话列表
     */
    fun loadHomeConversations() {
        // Requests up to 20 recent conversations for the header, independent of the card page
        // size.
        val bean = CursorListReqBean(20)
        agentChatVm.getHomeConv(bean)
    }


    /**
     * 标记需要对齐，并检查列表是否需要滚动到顶部
     */
    private fun scheduleScrollCheck() {
        // Sets the flag first so scroll callbacks can retry if this posted check cannot align yet.
        scrollPending = true
        scrollToFirstItem(dataBinding.rlvVrCard, true)
    }

    /**
     * 滚动到瀑布流列表的第一个子项的顶部
     */
    private fun scrollToFirstItem(rlvVrCard: RecyclerView, checkAtTop: Boolean) {
        // Posting defers the check until after the pending layout pass, once new items have
        // positions.
        rlvVrCard.post {
            if (!scrollPending) return@post

            // One slot per span; spans without a visible item report NO_POSITION and are filtered
            // out, and if none remain nothing happens.
            val firstVisibleItems = IntArray(spanCount)
            staggeredLayoutManager.findFirstVisibleItemPositions(firstVisibleItems)
            val firstPos = firstVisibleItems
                .filter { it != RecyclerView.NO_POSITION }
                .minOrNull() ?: return@post

            // Positions are ConcatAdapter positions, so 0 is the header's first item when it has
            // items; alignment only happens when position 0 is visible.
            if (firstPos != 0) return@post
            // During an upward scroll (checkAtTop false) it aligns only while the list can still
            // scroll up.
            if (!checkAtTop && !rlvVrCard.canScrollVertically(-1)) return@post

            val firstPosView = staggeredLayoutManager.findViewByPosition(firstPos)
            // Keeps the item's current top, or the padding when its view is not laid out, so the
            // jump does not move the visible content.
            val topOffset = firstPosView?.top ?: rlvVrCard.paddingTop

            // With GAP_HANDLING_NONE spans are not rebalanced on their own, so this call clears
            // stale span assignments before re-anchoring.
            staggeredLayoutManager.invalidateSpanAssignments()

            staggeredLayoutManager.scrollToPositionWithOffset(firstPos, topOffset)

            // Cleared only after an alignment, so a check that bails out stays pending for the
            // next idle or upward scroll.
            scrollPending = false
        }
    }

    /**
     * Shows the charge dialog only when the cached balance is below the price, e.g. balance 30 and
     * price 80 show it, while balance 30 and price 0 return at once.
     */
    private fun showCoinChargeDialog(price: Long) {
        val balance = SpEx.getBenefitBalance()
        val insufficient = balance < price
        if (!insufficient) return

        CoinConfirmDialogBuilder(requireContext())
            .setMessage(getString(R.string.text_ass_role))
            .setBalance(balance)
            .setCost(price)
            .setInsufficient(insufficient)
            .setConfirm(getString(R.string.text_charge_vr_coin)) {
                if (insufficient) {
                    VrCoinActivity.launch(requireContext())
                }
            }.setCancel(getString(R.string.text_cancel)) { it.dismiss() }
            .build()
            .show()
    }

    override fun initView() {
        //延迟
        requireActivity().window.decorView.post {
            val statusBarHeight = ScreenUtil.getStatusBarHeight()
            val layoutParams = dataBinding.statusBarView.layoutParams
            layoutParams.height = statusBarHeight
            dataBinding.statusBarView.layoutParams = layoutParams
        }

        // Header callbacks: adding a speaker emits an empty event on "bus_add_device", and
        // clicking a card opens the chat for that session's agent if it has one.
        headerAdapter = HomeHeaderAdapter(
            onAddSpeaker = {
                lifecycleScope.launch {
                    ShareFlowBus.getOrCreateBus("bus_add_device")
                        .emitEvent("")
                }
            },
            onViewMore = { UserChatListActivity.start(requireContext()) },
            onCardSearch = { SearchCardActivity.launch(requireContext()) },
            onCardAdd = { AddCardActivity.start(requireContext(), 1) },
            onCardClick = { item ->
                // The header's cards are recent conversations.
                (item as? ChatSessionInfo)?.agentInfoDO?.let {
                    ImDetailActivity.start(
                        requireContext(),
                        it
                    )
                }
            }
        )
        staggeredLayoutManager =
            StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL).apply {
                // No automatic gap filling, which is why scrollToFirstItem invalidates span
                // assignments itself.
                gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
            }
        dataBinding.rlvVrCard.layoutManager= staggeredLayoutManager
        // With no animator, updateAgent redraws a card in place without a change animation.
        dataBinding.rlvVrCard.itemAnimator =
            null

        dataBinding.rlvVrCard.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                //根据滚动状态判断
                if (newState == RecyclerView.SCROLL_STATE_IDLE && scrollPending) {
                    scrollToFirstItem(recyclerView, true)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // An upward drag (dy < 0) also retries, but only while the list can still scroll
                // up.
                if (dy < 0 && scrollPending) {
                    scrollToFirstItem(recyclerView, false)
                }
            }
        })
        // The like callback toggles on the current isFlowedAgent, and the observers above flip
        // that flag once the server confirms.
        mVrCardAdapter = VrCardAdapter(
            itemClick = { AgentDetailActivity.launchByBean(requireContext(), it) },
            onLickClick = {
                if (it.isFlowedAgent) {
                    agentVm.cancelLikeAgent2(it)
                }else{
                    agentVm.likeAgent2(it)
                }
            },
            onToChatClick = { ImDetailActivity.start(requireContext(), it, entryFrom = 1) },
            onAssClick = { purchaseAgent(it) })
        // Header items come first, so card positions in the grid are shifted by the header's item
        // count.
        dataBinding.rlvVrCard.adapter = ConcatAdapter(headerAdapter, mVrCardAdapter)

        setupLoadMore(staggeredLayoutManager)
        setupRefresh()

        reloadFirstPage()
    }


    private fun setupRefresh() {
        LoadMoreHelper.setupRefresh(dataBinding.refreshHead, dataBinding.refreshLayout, onRefreshListener = {
            reloadFirstPage()
        })
    }


    private fun setupLoadMore(layoutManager: StaggeredGridLayoutManager) {
        // Skips load-more while a request is running or after the last page, the same checks
        // requestNextPage repeats.
        LoadMoreHelper.addStaggeredLoadMoreListener(dataBinding.rlvVrCard, layoutManager, pageSize, {
            if (loadingMore || !hasMore) return@addStaggeredLoadMoreListener
            requestNextPage()
        })
    }

    private fun reloadFirstPage() {
        // A next page in flight would be taken for the first page, so the refresh is dropped.
        if (loadingMore && pageNo > 1) {
            dataBinding.refreshLayout.finishRefresh(false)
            return
        }
        // Blocks load-more until finishLoading; a refresh during another first-page load still
        // goes ahead.
        loadingMore = true
        pageNo = 1
        hasMore = true
        // Both list requests pass isShowLoading false, so list paging never shows the loading
        // dialog.
        commonCardVm.agentList(
            AgentListReqBean(
                pageNum = pageNo, pageSize = pageSize, categoryId = sortType
            ),
            isShowLoading = false
        )

        // 加载会话列表
        loadHomeConversations()
    }

    private fun requestNextPage() {
        if (loadingMore || !hasMore) return
        loadingMore = true
        // Increments before requesting, e.g. pageNo 2 asks for page 3, and finishLoading steps
        // back on failure.
        pageNo++
        commonCardVm.agentList(
            AgentListReqBean(
                pageNum = pageNo, pageSize = pageSize, categoryId = sortType
            ),
            isShowLoading = false
        )
    }

    fun finishLoading(isLoadSuccess: Boolean) {
        loadingMore = false
        if (pageNo == 1) {
            // Clears the no-more-data footer state left by an earlier load-more before the
            // first-page refresh completes.
            dataBinding.refreshLayout.setNoMoreData(false)
            dataBinding.refreshLayout.finishRefresh(isLoadSuccess)
        } else {
            dataBinding.refreshLayout.finishLoadMore(isLoadSuccess)
        }
        // Rollback on failure: a failed page 3 returns pageNo to 2, so the next load-more asks for
        // page 3 again.
        if (!isLoadSuccess && pageNo > 1) {
            pageNo--
        }
    }


    override fun onResume() {
        super.onResume()
        // 页面恢复时重新检查列表是否需要对齐到顶部
        if (::staggeredLayoutManager.isInitialized) {
            // On resume, which can come before initView has created the layout manager, a
            // re-alignment is set pending again and checked at once.
            scrollPending = true
            scrollToFirstItem(dataBinding.rlvVrCard, true)
        }
    }
}
