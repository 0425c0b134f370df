/*
 * Runs a keyword search over VR agent cards and shows the results in a two-column staggered grid,
 * with paged loading, optional single selection, follow toggling and assignment with a
 * coin-balance check. initView wires the views and the adapter, and initData subscribes to the
 * three view models. A search resets paging and asks searchVm for page 1; the load-more listener
 * requests each later page, and the agentList observer merges the results, updates hasMore and
 * asks for a scroll back to the top. An assignment answer with code 100011 parks the price in
 * pendingPrice until roleQuotaVm returns benefit info, and that reply decides whether a charge
 * dialog opens. The fields loading, hasMore, pageNo and pendingScrollToTop are shared by these
 * callbacks and gate one another.
 */
package com.obvatra.sound.hive.android.view.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.adapter.VrCardAdapter
import com.obvatra.sound.hive.android.base.activity.BaseDbActivity
import com.obvatra.sound.hive.android.bean.CustomNetResponse
import com.obvatra.sound.hive.android.bean.request.AgentSearchReqBean
import com.obvatra.sound.hive.android.bean.response.FigureBean
import com.obvatra.sound.hive.android.bean.response.VrAgentBean
import com.obvatra.sound.hive.android.bean.response.VrAgentList
import com.obvatra.sound.hive.android.bean.response.member.MemberBenefitInfo
import com.obvatra.sound.hive.android.databinding.ActivitySearchCardBinding
import com.obvatra.sound.hive.android.ex.SpEx
import com.obvatra.sound.hive.android.helper.LoadMoreHelper
import com.obvatra.sound.hive.android.network.observer.SimpleStateObserver
import com.obvatra.sound.hive.android.network.observer.ValueStateObserver
import com.obvatra.sound.hive.android.utils.JsonUtils
import com.obvatra.sound.hive.android.viewmodel.AgentVM
import com.obvatra.sound.hive.android.viewmodel.RoleQuotaVM
import com.obvatra.sound.hive.android.viewmodel.SearchCardActivityVM
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.CoinConfirmDialogBuilder
import unnamed.AppPreferences

/**
 * Reads two intent extras in initView, so start it through launch in the companion object so that
 * the extra keys match.
 */
class SearchCardActivity :
    BaseDbActivity<ActivitySearchCardBinding>(R.layout.activity_search_card) {

    private lateinit var vrCardAdapter: VrCardAdapter
    private lateinit var staggeredLayoutManager: StaggeredGridLayoutManager
    /**
     * Taken from the intent extra in initView. When true, the confirm button is shown and
     * onItemSelect tracks one chosen agent; when false, selection callbacks are ignored.
     */
    private var needSelect = false
    /**
     * Set by onItemSelect for any index other than -1 and cleared for -1. The confirm button and
     * the bindCardInfo observer read it.
     */
    private var selectedAgent: VrAgentBean? = null
    /**
     * True while a page request is in flight. loadNextPage refuses to start another request until
     * resetLoadingState clears it on success or failure.
     */
    private var loading = false
    /**
     * Holds an agent price from an assignment answer with code 100011 until the benefit-info reply
     * arrives. That reply clears it, whether it succeeds or fails.
     */
    private var pendingPrice: Long? = null

    val searchVm by viewModel<SearchCardActivityVM>()
    private val agentVm by viewModel<AgentVM>()
    private val roleQuotaVm by viewModel<RoleQuotaVM>()

    /**
     * One-based page index sent with every request. Page 1 replaces the list and higher pages
     * append to it.
     */
    private var pageNo = 1
    private val pageSize = 20
    private val spanCount = 2
    private var hasMore = true
    private var keyword = ""
    /**
     * Set when results land and cleared only once scrollToTopIfNeeded actually realigns the grid,
     * so the scroll listener can retry on later idle or upward-scroll events.
     */
    private var pendingScrollToTop = false

    /**
     * Sits in front of vrCardAdapter in the ConcatAdapter, so adapter position 0 in the layout
     * manager is always this spacer and the cards start at position 1.
     */
    private val spacerAdapter = FullSpanSpacerAdapter()

    override fun initView() {
        needSelect = intent.getBooleanExtra("intent_is_need_select", false)
        val figureBean = intent.getSerializableExtra("intent_figure_bean") as FigureBean?
        if (needSelect) {
            binding.btnConfirm.visibility = View.VISIBLE
        } else {
            binding.btnConfirm.visibility = View.GONE
        }
        binding.ivBack.setOnClickListener { onBackPressed() }
        binding.ivSearchBtn.setOnClickListener {
            performSearch()
        }

        vrCardAdapter = VrCardAdapter(
            needSelect,
            itemClick = {
                // 卡片点击，进入详情
                AgentDetailActivity.launchByBean(this, it)
            },
            onLickClick = { agent ->
                if (agent.isFlowedAgent) {
                    agentVm.cancelLikeAgent2(agent)
                } else {
                    agentVm.likeAgent2(agent)
                }
            },
            onToChatClick = {
                ImDetailActivity.start(this, it, 1)
            },
            onAssClick = { agent ->
                handleAssignClick(agent)
            },
            onItemSelect = { idx, agent ->
                if (needSelect){
                    // An index of -1 from the adapter means nothing is selected, which disables
                    // confirm. Any other index enables confirm and remembers the agent.
                    if (idx==-1){
                        binding.btnConfirm.setEnableClick(false)
                        selectedAgent = null
                    }else{
                        binding.btnConfirm.setEnableClick(true)
                        selectedAgent = agent
                    }
                }
            }
        )
        // GAP_HANDLING_NONE stops the layout manager from moving items between spans by itself.
        // Span realignment is instead triggered explicitly in scrollToTopIfNeeded.
        staggeredLayoutManager = StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL).apply {
            gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        }
        binding.rlvVrCard.layoutManager = staggeredLayoutManager
        // With no item animator, updateAgent changes redraw in place without change animations.
        binding.rlvVrCard.itemAnimator = null
        binding.rlvVrCard.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Once scrolling stops, a pending realign is retried even if the list already sits
                // at its top.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && pendingScrollToTop) {
                    postScrollRecyclerToTop(recyclerView, allowAtTop = true)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // A negative dy means upward scrolling. This retry passes allowAtTop false, so it
                // only proceeds while the list can still scroll further up.
                if (dy < 0 && pendingScrollToTop) {
                    postScrollRecyclerToTop(recyclerView, allowAtTop = false)
                }
            }
        })
        binding.rlvVrCard.adapter = ConcatAdapter(spacerAdapter, vrCardAdapter)
        setupLoadMore(staggeredLayoutManager)
        // Paging comes only from LoadMoreHelper, so all pull actions of the refresh layout are
        // switched off.
        disableRefresh()
        binding.emptyView.setBtnListener {
            // 空态按钮点击，跳转到创建VR体页面
            showDefaultChargeDialog()
        }
        // Does nothing while no agent is selected. Otherwise it opens the detail screen with the
        // figure bean read from the launch intent.
        binding.btnConfirm.setConfirmListener {
            this.selectedAgent?.also {
                AgentDetailActivity.launchWithFigure(
                    this,
                    it,
                    needJump = false,
                    figureBean = figureBean
                )
            }
        }

    }


    /**
     * Only agents whose roleInfo.linkPayType is 2 go through a confirmation dialog; a null
     * roleInfo or any other type assigns at once. Example: a balance of 50 and an agentPrice of 80
     * mark the case insufficient, so the button switches to the charge text and confirming opens
     * VrCoinActivity instead of assigning.
     */
    private fun handleAssignClick(agent: VrAgentBean) {
        val linkType2ConfirmCondition = agent.roleInfo?.linkPayType == 2
        if (linkType2ConfirmCondition) {
            val benefitBalance = SpEx.getBenefitBalance()
            val insufficient = benefitBalance < agent.agentPrice
            val priceText = getString(
                if (insufficient) R.string.text_charge_vr_coin else R.string.text_cofirm_ass
            )
            CoinConfirmDialogBuilder(this)
                .setMessage(getString(R.string.text_ass_role))
                .setBalance(benefitBalance)
                .setCost(agent.agentPrice)
                .setInsufficient(insufficient)
                .setConfirm(priceText) {
                    if (insufficient) {
                        VrCoinActivity.launch(this@SearchCardActivity)
                    } else {
                        agentVm.assAgent(agent)
                    }
                }
                .setCancel(getString(R.string.text_cancel)) { it.dismiss() }
                .build()
                .show()
        } else {
            agentVm.assAgent(agent)
        }
    }

    /**
     * Compares the stored balance with a fixed cost of 300. Below that, a dialog offers only
     * recharging; otherwise the creation screen opens with refSource 2 and no dialog is shown. For
     * example, a balance of 299 shows the dialog and a balance of 300 skips it.
     */
    fun showDefaultChargeDialog() {
        val cost = 300L
        val benefitBalance = SpEx.getBenefitBalance()
        val insufficient = benefitBalance < cost
        if (insufficient) {
            CoinConfirmDialogBuilder(this)
                .setMessage(getString(R.string.text_ass_role))
                .setBalance(benefitBalance)
                .setCost(cost)
                .setInsufficient(insufficient)
                .setConfirm(getString(R.string.text_charge_vr_coin)) {
                    VrCoinActivity.launch(this@SearchCardActivity)
                }
                .setCancel(getString(R.string.text_cancel)) { it.dismiss() }
                .build()
                .show()
        } else {
            CreateAgentRoleActivity.startCreate(this, refSource = 2)
        }
    }

    private fun requestScrollToTop() {
        pendingScrollToTop = true
        // Sets the flag before the first attempt, so that if this attempt cannot realign yet, the
        // scroll listener keeps retrying.
        postScrollRecyclerToTop(binding.rlvVrCard, allowAtTop = true)
    }

    private fun postScrollRecyclerToTop(recyclerView: RecyclerView, allowAtTop: Boolean) {
        // Posting defers the check until after the pending layout pass, so
        // findFirstVisibleItemPositions sees the newly bound items.
        recyclerView.post {
            scrollToTopIfNeeded(allowAtTop, recyclerView)
        }
    }

    // 列表回到顶部时重新计算瀑布流的跨度分配并对齐首项
    private fun scrollToTopIfNeeded(allowAtTop: Boolean, recyclerView: RecyclerView) {
        if (!pendingScrollToTop) {
            return
        }
        // Holds one slot per span. Spans with no visible item report NO_POSITION and are dropped,
        // so minPos is null when nothing is laid out, and the flag then stays set for a later try.
        val firstVisible = IntArray(spanCount)
        staggeredLayoutManager.findFirstVisibleItemPositions(firstVisible)
        val minPos = firstVisible
            .filter { it != RecyclerView.NO_POSITION }
            .minOrNull()
        if (minPos != null) {
            // Realignment happens only while position 0, the spacer, is visible. If the user has
            // scrolled away from the top, the request stays pending.
            if (minPos != 0) {
                return
            }
            // For upward-scroll retries, nothing is done once the list cannot scroll up any more.
            if (!allowAtTop && !recyclerView.canScrollVertically(-1)) {
                return
            }
            // Keeps the first item at its current top, falling back to the top padding when its
            // view is not attached, so the realign causes no visible jump.
            val targetTop = staggeredLayoutManager.findViewByPosition(minPos)?.top
                ?: recyclerView.paddingTop
            // Invalidating before the scroll makes the layout manager recompute span assignments
            // during the next layout. This realigns items that were appended after a partial page.
            staggeredLayoutManager.invalidateSpanAssignments()
            staggeredLayoutManager.scrollToPositionWithOffset(minPos, targetTop)
            pendingScrollToTop = false
        }
    }

    /**
     * Resets paging to page 1 and clears the adapter before reading the keyword. An empty keyword
     * therefore leaves an empty list with the empty view shown, and no request is sent.
     */
    private fun performSearch() {
        loading = true
        hasMore = true
        pageNo = 1
        vrCardAdapter.clearAgents()
        binding.emptyView.visibility = View.GONE
        keyword = binding.etSearchBox.text.toString()
        if (keyword.isEmpty()) {
            binding.emptyView.visibility = View.VISIBLE
            return
        }
        searchVm.agentSearch(AgentSearchReqBean(pageNo, pageSize, keyword), false)
    }

    private fun loadNextPage() {
        // pageNo is increased before the request is sent. finishLoading steps it back if that page
        // fails.
        if (loading || !hasMore) return
        loading = true
        pageNo++
        searchVm.agentSearch(AgentSearchReqBean(pageNo, pageSize, keyword), false)
    }

    private fun resetLoadingState() {
        loading = false
        // hasMore is reopened here. On a later page, the success observer sets it false again once
        // the total has been reached.
        hasMore = true
    }

    fun setupLoadMore(layoutManager: StaggeredGridLayoutManager) {
        LoadMoreHelper.addStaggeredLoadMoreListener(
            binding.rlvVrCard,
            layoutManager,
            pageSize = pageSize
        ) {
            // This repeats the guard in loadNextPage, so duplicate load-more callbacks while a
            // page is in flight are dropped.
            if (!loading && hasMore) {
                loadNextPage()
            }
        }
    }

    fun disableRefresh() {
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableAutoLoadMore(false)
        binding.refreshLayout.setEnableLoadMore(false)
    }

    /**
     * Handles failures, and successes that carry no data or no list. Example: page 3 fails, so
     * finishLoadMore(false) runs and pageNo returns to 2, and the next load-more asks for page 3
     * again. Page 1 is never decremented.
     */
    fun finishLoading(isLoadSuccess: Boolean) {
        resetLoadingState()
        if (pageNo == 1) {
            binding.refreshLayout.setNoMoreData(false)
            binding.refreshLayout.finishRefresh(isLoadSuccess)
        } else {
            binding.refreshLayout.finishLoadMore(isLoadSuccess)
        }
        if (!isLoadSuccess && pageNo > 1) pageNo--
    }

    override fun initData() {
        searchVm.agentList.observe(this, object : SimpleStateObserver<VrAgentList>() {
            override fun onSuccess(data: VrAgentList?) {
                super.onSuccess(data)
                // Clears loading first, so a load-more fired during the adapter update below can
                // already request the next page.
                resetLoadingState()
                val list = data?.list
                if (data != null && list != null) {
                    if (pageNo == 1) {
                        // An empty first page only shows the empty view; no scroll is requested
                        // because the list has no cards.
                        if (list.isEmpty()) {
                            binding.emptyView.visibility = View.VISIBLE
                        } else {

                            vrCardAdapter.replaceAgents(list)
                            requestScrollToTop()
                        }
                    } else {
                        // A later page appends, even when it is empty. An empty page adds nothing,
                        // and the total check below decides whether paging continues.
                        vrCardAdapter.addAgents(list)
                        requestScrollToTop()
                    }
                    if (pageNo == 1) {
                        binding.refreshLayout.setNoMoreData(false)
                        binding.refreshLayout.finishRefresh()
                    } else {
                        // Compared with the adapter's agent count after appending. Example: with a
                        // total of 45 and a pageSize of 20, the adapter holds 45 after page 3, so
                        // hasMore becomes false and later load-more calls are ignored. Page 1
                        // never sets hasMore to false here.
                        val total = data.safeTotal
                        if (total <= vrCardAdapter.agents.size) {
                            hasMore = false
                            binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        } else {
                            binding.refreshLayout.finishLoadMore(true)
                        }
                    }
                } else {
                    finishLoading(true)
                }
            }

            override fun onFail(code: Int?, message: String?) {
                super.onFail(code, message)
                finishLoading(false)
            }
        })


        // Opens chat for the currently selected agent and closes this screen. Nothing happens when
        // no agent is selected.
        searchVm.bindCardInfo.observe(this, object : SimpleStateObserver<Any>() {
            override fun onSuccess(data: Any?) {
                super.onSuccess(data)
                selectedAgent?.also {
                    ImDetailActivity.start(
                        this@SearchCardActivity,
                        it
                    )
                    finish()
                }
            }
        })
        // VR体分配结果
        agentVm.assAgentResult.observe(this, object : ValueStateObserver<Boolean, VrAgentBean>() {
            override fun onFinish(netResponse: CustomNetResponse<Boolean, VrAgentBean>) {
                super.onFinish(netResponse)
                postDialogVisibility(false)
                val code = netResponse.code
                // Code 100011 stores the request's agent price, or 0 when it is missing, and asks
                // for fresh member benefit info. Whether a charge dialog opens waits for that
                // reply.
                if (code == 100011) {
                    val price = netResponse.requestInfo?.reqInfo?.agentPrice ?: 0L
                    pendingPrice = price
                    roleQuotaVm.getMemberBenefit()
                }
            }

            override fun onLoading() {
                super.onLoading()
                // Shows the blocking dialog while the assignment request runs. The onSuccess and
                // onFinish handlers hide it again.
                postDialogVisibility(true)
            }

            override fun onSuccess(netResponse: CustomNetResponse<Boolean, VrAgentBean>) {
                super.onSuccess(netResponse)
                postDialogVisibility(false)
                // Only a true data payload counts as an assignment. The request's own agent object
                // is marked linked, pushed back to the adapter and opened in chat.
                if (netResponse.data == true) {
                    val agentList = netResponse.requestInfo?.reqInfo
                    if (agentList != null) {
                        agentList.isLinked = 1
                        vrCardAdapter.updateAgent(agentList)
                        ImDetailActivity.start(
                            this@SearchCardActivity,
                            agentList,
                            instanceShortcut = true
                        )
                    }
                }
            }
        })
        // VR体权益结果
        roleQuotaVm.benefitInfoResult.observe(
            this,
            object : ValueStateObserver<MemberBenefitInfo, String>() {
                override fun onFail(code: Int?, message: String?) {
                    super.onFail(code, message)
                    // Clearing the price here means a later benefit reply cannot open a charge
                    // dialog for an old assignment.
                    pendingPrice = null
                }

                override fun onSuccess(netResponse: CustomNetResponse<MemberBenefitInfo, String>) {
                    super.onSuccess(netResponse)
                    val benefitInfo = netResponse.data
                    if (benefitInfo != null) {
                        // Stores the benefit info as JSON under a fixed preferences key. Nothing
                        // is stored when data is null.
                        AppPreferences.instance().put(
                            "sp_user_benefit_info",
                            JsonUtils.toJson(benefitInfo)
                        )
                    }
                    // A dialog is considered only when an assignment was waiting. showChargeDialog
                    // then rechecks the stored balance and stays silent if the balance now covers
                    // the price.
                    val price = pendingPrice
                    if (price != null) {
                        showChargeDialog(price)
                    }
                    pendingPrice = null
                }
            })

        // 关注前端接口
        agentVm.likeInfo2.observe(this, object : ValueStateObserver<Boolean, VrAgentBean>() {
            override fun onSuccess(netResponse: CustomNetResponse<Boolean, VrAgentBean>) {
                super.onSuccess(netResponse)
                if (netResponse.data == true) {
                    val agentList = netResponse.requestInfo?.reqInfo
                    if (agentList != null) {
                        agentList.isFlowedAgent = true
                        // Mutates the agent object carried by the request, then hands it to
                        // updateAgent so the card shows the new follow state and count.
                        agentList.fansCount += 1
                        vrCardAdapter.updateAgent(agentList)
                    }
                }
            }
        })

        // 取消关注前端接口
        agentVm.cancelLikeInfo2.observe(this, object : ValueStateObserver<Boolean, VrAgentBean>() {
            override fun onSuccess(netResponse: CustomNetResponse<Boolean, VrAgentBean>) {
                super.onSuccess(netResponse)
                if (netResponse.data == true) {
                    val agentList = netResponse.requestInfo?.reqInfo
                    if (agentList != null) {
                        agentList.isFlowedAgent = false
                        // The fan count is floored at zero, so unfollowing with a count of 0 keeps
                        // it at 0 rather than going to -1.
                        agentList.fansCount = maxOf(0, agentList.fansCount - 1)
                        vrCardAdapter.updateAgent(agentList)
                    }
                }
            }
        })
    }

    /**
     * Shows a recharge-only dialog, and only when the stored balance is below the price. Example:
     * with a balance of 120 and a price of 100, nothing is shown.
     */
    private fun showChargeDialog(price: Long) {
        val benefitBalance = SpEx.getBenefitBalance()
        val insufficient = benefitBalance < price
        if (!insufficient) {
            return
        }
        CoinConfirmDialogBuilder(this)
            .setMessage(getString(R.string.text_ass_role))
            .setBalance(benefitBalance)
            .setCost(price)
            .setInsufficient(insufficient)
            .setConfirm(getString(R.string.text_charge_vr_coin)) {
                VrCoinActivity.launch(this@SearchCardActivity)
            }
            .setCancel(getString(R.string.text_cancel)) { it.dismiss() }
            .build()
            .show()
    }

    /**
     * 占位置顶 Spacer
     */
    private class FullSpanSpacerAdapter : RecyclerView.Adapter<FullSpanSpacerAdapter.SpacerViewHolder>() {

        /**
         * Exists only to hold the single spacer view; it is never bound to data.
         */
        class SpacerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpacerViewHolder {
            val view = View(parent.context)
            /**
             * Full width with a height of 1, so the spacer is barely visible but gives the grid a
             * fixed first item.
             */
            view.layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                1
            )
            return SpacerViewHolder(view)
        }

        override fun onBindViewHolder(holder: SpacerViewHolder, position: Int) {}

        /**
         * Always one item, so every card position is offset by one in the concatenated list.
         */
        override fun getItemCount(): Int = 1

        override fun onViewAttachedToWindow(holder: SpacerViewHolder) {
            super.onViewAttachedToWindow(holder)
            // The params set in onCreateViewHolder are plain RecyclerView.LayoutParams. Once
            // attached under the staggered layout manager, they are its own type, so the full-span
            // flag is set here to make the spacer cover both columns.
            val layoutParams = holder.itemView.layoutParams
            if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
                layoutParams.isFullSpan = true
            }
        }
    }

    companion object {
        /**
         * Writes the same extra keys that initView reads. figureBean is later passed on by the
         * confirm button.
         */
        fun launch(context: Context, isNeedSelect: Boolean = false, figureBean: FigureBean? = null) {
            val intent = Intent(context, SearchCardActivity::class.java)
            intent.putExtra("intent_is_need_select", isNeedSelect)
            intent.putExtra("intent_figure_bean", figureBean)
            context.startActivity(intent)
        }
    }
}
