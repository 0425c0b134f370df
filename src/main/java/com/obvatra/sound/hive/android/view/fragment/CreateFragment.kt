/*
 * Shows a paged list of agent templates together with a balance figure and a tip about expiring
 * coins, and routes taps to the create, template or top-up screens. initView wires the adapter,
 * scroll pagination and pull-to-refresh, and lazyLoad starts the first request through reloadData.
 * Replies come back through the observers set up in initData. The fields page, isLoading and
 * hasMore are shared between the request side and these observers, so page must still hold the
 * requested page when its reply arrives. finishLoad ends every list request, successful or not.
 */
package com.obvatra.sound.hive.android.view.fragment

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.adapter.AgentTemplateAdapter
import com.obvatra.sound.hive.android.base.fragment.BaseDbFragment
import com.obvatra.sound.hive.android.bean.BaseListBean
import com.obvatra.sound.hive.android.bean.CustomNetResponse
import com.obvatra.sound.hive.android.bean.response.AgentTempBean
import com.obvatra.sound.hive.android.bean.response.member.MemberBenefitInfo
import com.obvatra.sound.hive.android.bean.response.vrcoin.VrCoinExpireBean
import com.obvatra.sound.hive.android.databinding.FragemtCreateBinding
import com.obvatra.sound.hive.android.ex.SpEx
import com.obvatra.sound.hive.android.ex.toNum
import com.obvatra.sound.hive.android.helper.LoadMoreHelper
import com.obvatra.sound.hive.android.network.observer.SimpleStateObserver
import com.obvatra.sound.hive.android.network.observer.ValueStateObserver
import com.obvatra.sound.hive.android.utils.JsonUtils
import com.obvatra.sound.hive.android.utils.UserInfoUtils
import com.obvatra.sound.hive.android.view.activity.AgentTemplateActivity
import com.obvatra.sound.hive.android.view.activity.CreateAgentRoleActivity
import com.obvatra.sound.hive.android.view.activity.VrCoinActivity
import com.obvatra.sound.hive.android.viewmodel.CreateFragmentVM
import com.obvatra.sound.hive.android.viewmodel.RoleQuotaVM
import com.obvatra.sound.hive.android.viewmodel.VrCoinVM
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.CoinConfirmDialogBuilder
import unnamed.DateFormatUtils
import unnamed.AppPreferences
import unnamed.ScreenUtil

class CreateFragment : BaseDbFragment<FragemtCreateBinding>(R.layout.fragemt_create) {

    /**
     * Set true before each list request and cleared only in finishLoad, so scroll events cannot
     * start overlapping page loads.
     */
    private var isLoading = false
    /**
     * Comes from the fragment arguments or from updateAgentType; the value 1 changes both click
     * routing and the title icon.
     */
    private var agentType = 0
    /**
     * Cached so updateAgentType can redraw the header without a new request.
     */
    private var memberBenefitInfo: MemberBenefitInfo? = null

    private lateinit var templateAdapter: AgentTemplateAdapter

    val createViewModel by viewModel<CreateFragmentVM>()
    val vrCoinViewModel by viewModel<VrCoinVM>()
    private val roleQuotaViewModel by viewModel<RoleQuotaVM>()

    /**
     * The page most recently requested; the list observer reads it to decide between replacing and
     * appending, so a reply is always treated as belonging to the current value.
     */
    var page = 1
        private set
    private val pageSize = 20
    /**
     * Cleared once the loaded item count reaches the server total and set back to true only by
     * reloadData.
     */
    private var hasMore = true

    override fun initData() {
        createViewModel.agentTemps.observe(this, object : SimpleStateObserver<BaseListBean<AgentTempBean>>() {

            override fun onSuccess(data: BaseListBean<AgentTempBean>?) {
                super.onSuccess(data)
                // A null list skips the adapter update, but finishLoad still runs below and ends
                // the refresh or load-more state.
                if (data?.list != null) {
                    val dataList = data.list
                    if (dataList != null) {
                        if (page == 1) {
                            templateAdapter.replaceBeans(dataList)
                        } else {
                            templateAdapter.appendBeans(dataList)
                        }
                        if (page == 1) {
                            dataBinding.refreshLayout.finishRefresh()
                        } else {
                            // Example: with a total of 45 and 20 per page, after page 3 the
                            // adapter holds 45 items, 45 <= 45, so loading stops. This check runs
                            // only for pages after the first.
                            val total = data.safeTotal
                            if (total <= templateAdapter.itemCount) {
                                hasMore = false
                                dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                            }
                        }
                    }
                }
                finishLoad(true)
            }

            override fun onFail(code: Int?, msg: String?) {
                super.onFail(code, msg)
                finishLoad(false)
            }
        })

        roleQuotaViewModel.benefitInfoResult.observe(this, object : ValueStateObserver<MemberBenefitInfo, String>() {

            override fun onSuccess(value: CustomNetResponse<MemberBenefitInfo, String>) {
                super.onSuccess(value)
                value.data?.let { updateBenefitInfo(it) }
            }

        })

        vrCoinViewModel.vrCoinExpireResult.observe(this, object : SimpleStateObserver<VrCoinExpireBean>() {

            override fun onSuccess(data: VrCoinExpireBean?) {
                super.onSuccess(data)
                // A null bean or a non-positive expiring total hides the tip.
                val info = (data?.expireCoinTotal ?: 0L) > 0L
                if (info) {
                    val coinTxt = data?.expireCoinTotal ?: 0L
                    val daysTxt = data?.days ?: 0
                    val tipText = getString(R.string.text_vr_coin_expire_tip, coinTxt, daysTxt)
                    val spannable = SpannableString(tipText)
                    // Finds the first place the plain number appears in the formatted text; if the
                    // resource renders it differently, indexOf returns -1 and the tip is shown
                    // without colour.
                    val index = tipText.indexOf(coinTxt.toString())
                    if (index >= 0) {
                        spannable.setSpan(
                            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.color_B4E678)),
                            index, index + coinTxt.toString().length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                    dataBinding.tvVrCoinTipContent.text = spannable
                    dataBinding.clVrCoinTip.visibility = View.VISIBLE
                } else {
                    dataBinding.clVrCoinTip.visibility = View.GONE
                }
            }
        })
    }

    /**
     * Called in place of an eager load in initData, so the first template request waits for
     * lazyLoad.
     */
    override fun lazyLoad() {
        reloadData()
    }

    override fun initView() {
        // Falls back to 0 when the fragment has no arguments.
        agentType = arguments?.getInt("args_fragment_create_agent_type") ?: 0

        // 状态栏高度
        requireActivity().window.decorView.post { applyStatusBarHeight() }

        // 列表适配器
        templateAdapter = AgentTemplateAdapter { bean ->
            val isAi = UserInfoUtils.isSpecialRole()
            // Special-role users in agent type 1 open the template screen directly, with no
            // balance check; every other case goes through handleTemplateSelect.
            if (isAi) {
                if (agentType == 1) {
                    AgentTemplateActivity.startFromTemplate(requireActivity(), bean, agentType)
                } else {
                    handleTemplateSelect(bean)
                }
            } else {
                handleTemplateSelect(bean)
            }
        }
        val layoutManager = LinearLayoutManager(requireContext())
        dataBinding.rclTemps.layoutManager = layoutManager
        dataBinding.rclTemps.adapter = templateAdapter
        dataBinding.rclTemps.addItemDecoration(TemplateItemDecoration())

        // Must run after the layout manager and adapter are set on rclTemps, because both helpers
        // attach to that list.
        initPagination(layoutManager)
        initRefresh()
        bindClickListeners()
    }

    private fun bindClickListeners() {
        dataBinding.clBtnCreate.setOnClickListener {
            val isAi = UserInfoUtils.isSpecialRole()
            // Same routing as a template tap, but the create path checks against a fixed cost.
            if (isAi) {
                if (agentType == 1) {
                    CreateAgentRoleActivity.startCreate(requireActivity(), refSource = 1, createAgentType = agentType)
                } else {
                    showCreateOrChargeDialog()
                }
            } else {
                showCreateOrChargeDialog()
            }
        }

        dataBinding.llVrCoinNum.setOnClickListener {
            VrCoinActivity.launch(requireContext())
        }

        dataBinding.tvKnowBtn.setOnClickListener {
            dataBinding.clVrCoinTip.visibility = View.GONE
            // Saving today's date makes refreshVrCoinTip skip the expiry request for the rest of
            // the day.
            val dateStr = DateFormatUtils.formatDate(System.currentTimeMillis())
            AppPreferences.getInstance().put("sp_last_vr_coin_tip_date", dateStr)
            vrCoinViewModel.readExpireInfo()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Covers show/hide switching, where onResume is not called; the isResumed check keeps it
        // from running while the fragment is not resumed.
        if (!hidden && isResumed) {
            refreshOnShow()
            roleQuotaViewModel.getMemberBenefit()
        }
    }

    override fun onResume() {
        super.onResume()
        // Covers returning from another screen while this fragment is the visible one.
        if (!isHidden) {
            refreshOnShow()
            roleQuotaViewModel.getMemberBenefit()
        }
    }

    private fun applyStatusBarHeight() {
        // Sizes the spacer view to the status bar so the content starts below it; it is posted
        // from initView so that it runs after the current view work.
        val statusBarHeight = ScreenUtil.statusBarHeight()
        val params = dataBinding.statusBarView.layoutParams
        params.height = statusBarHeight
        dataBinding.statusBarView.layoutParams = params
    }

    fun initPagination(layoutManager: LinearLayoutManager) {
        LoadMoreHelper.addLinearLoadMoreListener(dataBinding.rclTemps, layoutManager, pageSize) {
            // The helper is given pageSize; the flags are checked here and again inside
            // loadNextPage.
            if (!isLoading && hasMore) {
                loadNextPage()
            }
        }
    }

    private fun loadNextPage() {
        if (isLoading || !hasMore) return
        isLoading = true
        // Incremented before the request; on failure finishLoad steps it back, so if page 3 fails,
        // page returns to 2 and the next scroll asks for 3 again.
        page += 1
        createViewModel.getAgentTempList(page, pageSize)
    }

    private fun reloadData() {
        // No isLoading check here, so a pull-to-refresh always resets paging; a reply still
        // pending for a later page is then handled as page 1.
        isLoading = true
        page = 1
        hasMore = true

        createViewModel.getAgentTempList(page, pageSize)
        roleQuotaViewModel.getMemberBenefit()
    }

    private fun initRefresh() {
        LoadMoreHelper.setupRefresh(dataBinding.refreshHead, dataBinding.refreshLayout) {
            reloadData()
        }
    }

    /**
     * 更新类型
     */
    fun updateAgentType(type: Int) {
        // If no benefit info has arrived yet, only the field changes and the header waits for the
        // next benefit reply.
        agentType = type
        memberBenefitInfo?.let { updateBenefitInfo(it) }
    }

    /**
     * 刷新
     */
    fun refreshOnShow() {
        refreshVrCoinTip()
    }

    /**
     * 刷新币过期信息
     */
    fun refreshVrCoinTip() {
        // The expiry info is requested only when today's formatted date differs from the date
        // saved by the dismiss button; otherwise the tip stays hidden.
        val today = DateFormatUtils.formatDate(System.currentTimeMillis())
        val lastTip = AppPreferences.getInstance().getString("sp_last_vr_coin_tip_date", "")

        if (today != lastTip) {
            vrCoinViewModel.getVrCoinExpireInfo()
        } else {
            dataBinding.clVrCoinTip.visibility = View.GONE
        }
    }

    /**
     * 点击模板处理
     */
    fun handleTemplateSelect(bean: AgentTempBean) {
        // Uses the locally stored balance, not a fresh request. Example: balance 200 and price 300
        // opens the top-up dialog; a balance of 300 proceeds, since only strictly less counts as
        // insufficient.
        val balance = SpEx.getBenefitBalance()
        val cost = bean.agentPrice
        val insufficientFunds = balance < cost

        if (insufficientFunds) {
            val actionVrCoin = getString(R.string.text_charge_vr_coin)
            CoinConfirmDialogBuilder(requireContext())
                .setMessage(getString(R.string.text_ass_role))
                .setBalance(balance)
                .setCost(cost)
                .setInsufficient(insufficientFunds)
                .setConfirm(actionVrCoin) { dialog ->
                    VrCoinActivity.launch(requireContext())
                }
                .setCancel(getString(R.string.text_cancel), DismissDialogAltAction)
                .build()
                .show()
        } else {
            AgentTemplateActivity.startFromTemplate(requireActivity(), bean, agentType)
        }
    }

    /**
     * 显示创建或充值弹窗
     */
    private fun showCreateOrChargeDialog() {
        val balance = SpEx.getBenefitBalance()
        // Creating from scratch is checked against this fixed price instead of a template's
        // agentPrice.
        val cost = 300L
        val insufficientFunds = balance < cost

        if (insufficientFunds) {
            val actionVrCoin = getString(R.string.text_charge_vr_coin)
            CoinConfirmDialogBuilder(requireContext())
                .setMessage(getString(R.string.text_ass_role))
                .setBalance(balance)
                .setCost(cost)
                .setInsufficient(insufficientFunds)
                .setConfirm(actionVrCoin) { dialog ->
                    VrCoinActivity.launch(requireContext())
                }
                .setCancel(getString(R.string.text_cancel), DismissDialogAction)
                .build()
                .show()
        } else {
            CreateAgentRoleActivity.startCreate(requireActivity(), refSource = 1, createAgentType = agentType)
        }
    }

    /**
     * 更新权益UI并缓存权益信息
     */
    fun updateBenefitInfo(info: MemberBenefitInfo) {
        memberBenefitInfo = info
        // Both branches write the same balance text; only the title icon differs by agent type.
        if (agentType == 1) {
            dataBinding.ctvTitle.setMiddleIcon(R.drawable.ic_office_tag_blue)
            dataBinding.tvVrCoinNum.text = info.totalBalance.toNum().toString()
        } else {
            dataBinding.ctvTitle.setMiddleIconShow(false)
            dataBinding.tvVrCoinNum.text = info.totalBalance.toNum().toString()
        }

        // Stored as JSON under a fixed key, replacing any earlier copy on every benefit reply.
        AppPreferences.getInstance().put("sp_user_benefit_info", JsonUtils.toJson(info))
    }

    /**
     * 加载完成
     */
    fun finishLoad(success: Boolean) {
        isLoading = false
        // A first-page result clears the no-more-data flag, so load-more works again after a
        // refresh.
        if (page == 1) {
            dataBinding.refreshLayout.setNoMoreData(false)
            dataBinding.refreshLayout.finishRefresh(success)
        } else {
            dataBinding.refreshLayout.finishLoadMore(success)
        }

        // The empty view appears only for an empty first page; a failed later page leaves the
        // current list visible.
        val isListEmpty = templateAdapter.itemCount == 0 && page == 1
        if (isListEmpty) {
            dataBinding.emptyView.visibility = View.VISIBLE
        } else {
            dataBinding.emptyView.visibility = View.GONE
        }

        // Reverts the increment from loadNextPage so the failed page is requested again.
        if (!success && page > 1) {
            page -= 1
        }
    }
}
