/*
 * Shows one agent's detail screen: a header with the agent's profile and actions, stacked over a
 * cursor-paged list of its comic content in a single RecyclerView. initView reads the agent ID, a
 * need-jump flag and an optional figure from the intent. It builds both adapters with their
 * callbacks, then asks for the first content page and the agent info; initData subscribes to the
 * view-model results that fill them in. The loadingMore, cursor and hasMore fields are shared by
 * refresh, load-more and the list observer, so each reply can be told apart as a first page or a
 * following one. When the need-jump flag is false, the screen works as a bind-role picker: list
 * taps do nothing and a bottom button binds the passed figure.
 */
package com.obvatra.sound.hive.android.view.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvatra.sound.hive.android.App
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.adapter.AgentDetailHeadAdapter
import com.obvatra.sound.hive.android.adapter.agc.AgcAdapter
import com.obvatra.sound.hive.android.base.activity.BaseDbActivity
import com.obvatra.sound.hive.android.bean.CursorListBean
import com.obvatra.sound.hive.android.bean.CustomNetResponse
import com.obvatra.sound.hive.android.bean.request.agc.AgcGenReqBean
import com.obvatra.sound.hive.android.bean.request.agc.AgcListReqBean
import com.obvatra.sound.hive.android.bean.request.agc.LikeContentReqBean
import com.obvatra.sound.hive.android.bean.response.FigureBean
import com.obvatra.sound.hive.android.bean.response.VrAgentBean
import com.obvatra.sound.hive.android.bean.response.agc.AgcContentInfo
import com.obvatra.sound.hive.android.bean.response.member.MemberBenefitInfo
import com.obvatra.sound.hive.android.bean.response.moments.MomentsPhotoInfo
import com.obvatra.sound.hive.android.databinding.ActivityAgentDetailBinding
import com.obvatra.sound.hive.android.ex.getPalette
import com.obvatra.sound.hive.android.ex.loadImageFromTop
import com.obvatra.sound.hive.android.ex.loadImageUrl
import com.obvatra.sound.hive.android.ex.SpEx
import com.obvatra.sound.hive.android.helper.LoadMoreHelper
import com.obvatra.sound.hive.android.network.observer.SimpleStateObserver
import com.obvatra.sound.hive.android.network.observer.ValueStateObserver
import com.obvatra.sound.hive.android.utils.JsonUtils
import com.obvatra.sound.hive.android.utils.UserInfoUtils
import com.obvatra.sound.hive.android.view.activity.agc.AgcDetailActivity
import com.obvatra.sound.hive.android.view.activity.dynamic.DynamicActivity
import com.obvatra.sound.hive.android.viewmodel.AgentVM
import com.obvatra.sound.hive.android.viewmodel.RoleQuotaVM
import com.obvatra.sound.hive.android.viewmodel.agc.AgcDetailVM
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.AgentActionDialog
import unnamed.AnalyticsTracker
import unnamed.BindFigureDialogBuilder
import unnamed.CoinConfirmDialogBuilder
import unnamed.AppPreferences
import unnamed.MoreMenuDialog
import unnamed.PrivacySettingDialog
import unnamed.ShareImageDialog
import unnamed.ToastUtils

/**
 * 智能体详情页面
 * 展示智能体头像背景、基本信息、关注状态，以及关联漫剧列表
 */
class AgentDetailActivity : BaseDbActivity<ActivityAgentDetailBinding>(R.layout.activity_agent_detail) {

    private lateinit var headAdapter: AgentDetailHeadAdapter
    private lateinit var agcAdapter: AgcAdapter

    /**
     * Backdrop color taken from the chat background's palette; once set it is never replaced, and
     * animateHoldColor stops early.
     */
    private var paletteColor: Int? = null
    private var actionDialog: AgentActionDialog? = null
    /**
     * The poster dialog is read from outside through the getter, but only this class assigns it;
     * it is created at most once, and only when an agent is loaded.
     */
    var posterDialog: ShareImageDialog? = null
        private set
    private var moreMenuDialog: MoreMenuDialog? = null
    private var agentBean: VrAgentBean? = null

    /** 传递过来的形象信息（用于绑定角色） */
    private var figureBean: FigureBean? = null
    /**
     * True while a content-list request is outstanding; it is set by reloadAgcContents and
     * loadMoreAgc and cleared in onAgcLoadFinished.
     */
    private var loadingMore = false
    /**
     * Cursor of the next page; null means the next reply is treated as the first page, which
     * replaces the list instead of appending.
     */
    private var cursor: String? = null

    val agentVm by viewModel<AgentVM>()
    private val agcDetailVm by viewModel<AgcDetailVM>()
    val roleQuotaVm by viewModel<RoleQuotaVM>()

    /** 当前展示的智能体ID */
    private var agentId: Long = -1

    /**
     * Defaults to true when the intent has no such extra; when false, list callbacks and the more
     * button do nothing, and the bind-role bottom menu is shown.
     */
    private var needJump = true

    /** 漫剧列表分页大小 */
    private val pageSize = 20

    /** 是否还有更多数据 */
    private var hasMore = true

    override fun isTransparentStatusBar(): Boolean = true

    override fun getStatusBarTargetView(): View = binding.statusBarView

    override fun initView() {
        // Stays -1 when no ID was passed; bindAgentDetail later overwrites it with the ID of the
        // bean the server returns.
        agentId = intent.getLongExtra(KEY_AGENT_ID, -1)
        needJump = intent.getBooleanExtra(KEY_NEED_JUMP, true)
        figureBean = intent.getSerializableExtra(KEY_FIGURE_BEAN) as FigureBean?

        val onFollowerCountClick: (String?) -> Unit = {
            ToastUtils.show(getString(R.string.text_fans_count, it))
        }
        val onTalkCountClick: (String?) -> Unit = {
            ToastUtils.show(getString(R.string.text_talk_count, it))
        }
        val onReviewCountClick: (String?) -> Unit = {
            ToastUtils.show(getString(R.string.text_comment_count, it))
        }
        // Ignores its argument and reads the loaded agentBean; nothing happens until the agent
        // info has arrived or if it has no role info.
        val onAgentConfig: (VrAgentBean?) -> Unit = { _ ->
            agentBean?.let {
                if (it.roleInfo != null) {
                    // The template editor is used only when both the template code and its detail
                    // are present; otherwise the plain role editor opens.
                    if (it.templateCode != null && it.templateDetail != null) {
                        AgentTemplateActivity.startFromAgent(this, it)
                    } else {
                        CreateAgentRoleActivity.startEdit(this, it)
                    }
                }
            }

        }
        // Falls back to user ID 0 when the agent or its author is not loaded yet.
        val onAuthorClick: (VrAgentBean?) -> Unit = { _ ->
            val userId = agentBean?.authorInfoDTO?.userId ?: 0L
            UserInfoActivity.launch(this, userId)
        }
        // The header is not flipped here; it changes only when the likeInfo or cancelLikeInfo
        // observer reports success.
        val onFollow: (VrAgentBean?) -> Unit = { bean ->
            if (bean?.isFlowedAgent == true) {
                agentVm.cancelLikeAgent(agentId)
            } else {
                agentVm.likeAgent(agentId)
            }
        }
        val onWorldView: (VrAgentBean?) -> Unit = { agent ->
            agent?.let {
                AboutAgentActivity.start(this, it)
            }
        }
        val onReview: (VrAgentBean?) -> Unit = { agent ->
            agent?.let {
                AgentCommentActivity.startWithBean(this, it)
            }
        }
        val onAnalysis: (VrAgentBean?) -> Unit = { agent ->
            agent?.let {
                // An agent with isLinked == 0 cannot open this; after a successful assignment,
                // assAgentResult sets isLinked to 1, which unlocks it.
                if (it.isLinked == 0) {
                    ToastUtils.show(this.getString(R.string.text_agent_unlink_tips))
                    return@let
                }
                DynamicActivity.start(this, it)
            }
        }
        val onRefine: (VrAgentBean?) -> Unit = { agent ->
            agent?.let {
                if (it.isLinked == 0) {
                    ToastUtils.show(this.getString(R.string.text_agent_unlink_tips))
                    return@let
                }
                DynamicAvatarActivity.start(this, it.id)
            }
        }
        val openChat: (VrAgentBean?) -> Unit = { agent -> agent?.let { ImDetailActivity.start(this, it) } }
        val onAssignRole: (VrAgentBean?) -> Unit = { agent -> agent?.let { showAssignConfirm(it) } }
        headAdapter = AgentDetailHeadAdapter(
            needJump,
            onFollowerCountClick,
            onTalkCountClick,
            onReviewCountClick,
            onAgentConfig,
            onAuthorClick,
            onFollow,
            onWorldView,
            onReview,
            onAnalysis,
            onRefine,
            openChat,
            onAssignRole
        )

        val openContentDetail: (AgcContentInfo) -> Unit = { agc ->
            if (needJump) {
                AgcDetailActivity.launchByInfo(
                    this,
                    agc
                )
            }
        }
        val onContentLikeStateChange: (AgcContentInfo) -> Unit = { agc ->
            if (needJump) {
                val post = LikeContentReqBean(agc.id, agc.isLike)
                agcDetailVm.likeAgcContent(post)
            }
        }
        val onGenerateComic: (AgcContentInfo) -> Unit = { _ ->
            if (needJump) {
                val post = AgcGenReqBean(agentId)
                agcDetailVm.generateComic(post)
            }
        }
        val onContentClick: (AgcContentInfo) -> Unit = { agc ->
            if (needJump) {
                AgcDetailActivity.launchByInfo(this, agc)
            }
        }
        val openPhoto: (List<MomentsPhotoInfo>, Int) -> Unit = { list, index ->
            if (needJump) {
                // Photos with a null URL are left out of the viewer list, and index is shifted back
                // by those left out before it.
                val urls = list.mapNotNull { it.url }
                // Example: urls [a, null, c] and index 2 give the list [a, c]; one null comes
                // before index 2, so the viewer opens at 1, which is c.
                MultiPhotoViewActivity.start(this, urls.toMutableList(), index - list.take(index).count { it.url == null })
            }
        }

        agcAdapter = AgcAdapter(
            needJump,
            openContentDetail,
            onContentLikeStateChange,
            onGenerateComic,
            onContentClick,
            openPhoto
        )

        val layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        binding.rlvContent.layoutManager = layoutManager

        // The header adapter comes first, so it is always the top row above the content items.
        val concatAdapter = ConcatAdapter(headAdapter, agcAdapter)
        binding.rlvContent.adapter = concatAdapter

        // 下拉刷新和加载更多
        setupRefreshAndLoadMore(layoutManager)

        initClickListeners()

        // Both requests start at the same time; their results arrive through the observers
        // registered in initData.
        reloadAgcContents()

        fetchAgentInfo(agentId)
    }

    /**
     * 获取智能体信息
     */
    private fun fetchAgentInfo(agentId: Long) {
        agentVm.getAgentInfo(agentId)
    }

    /**
     * 初始化点击事件
     */
    private fun initClickListeners() {
        // The back arrow goes through onBackPressed, so it behaves the same as the system back
        // action.
        binding.ctvTitle.setBackListener { onBackPressed() }

        // 更多操作按钮
        binding.ivVrMore.setOnClickListener {
            if (needJump) {
                showAgentActionDialog()
            }
        }

        // 分配角色按钮
        binding.btnAssRole.setConfirmListener {
            // Does nothing until the agent info has loaded.
            agentBean?.let {
                showBindFigureDialog(it)
            }
        }

        // 占位点击（消费事件避免穿透）
        binding.clTitleView.setOnClickListener {
            // do nothing
        }
    }

    /**
     * 重新加载智能体的漫剧列表
     */
    private fun reloadAgcContents() {
        // A next page in flight would be taken for the first page, so the refresh is dropped.
        if (loadingMore && cursor != null) {
            binding.refreshLayout.finishRefresh(false)
            return
        }
        // Clearing the cursor before the request makes the list observer and onAgcLoadFinished
        // treat the reply as a refresh.
        cursor = null
        loadingMore = true
        hasMore = true
        val post = AgcListReqBean(pageSize, null, agentId)
        agcDetailVm.getAgentContentList(post)
    }

    /**
     * 加载更多漫剧
     */
    private fun loadMoreAgc() {
        // The same check is also made in the scroll listener; repeating it here keeps a second
        // page from being requested while one is already in flight or after the last page.
        if (loadingMore || !hasMore) return
        loadingMore = true
        val post = AgcListReqBean(pageSize, cursor, agentId)
        agcDetailVm.getAgentContentList(post)
    }

    /**
     * 显示智能体操作弹窗
     */
    fun showAgentActionDialog() {
        // The dialog is built once, so the own-agent flag is fixed from the agentBean present at
        // the first tap.
        if (actionDialog == null) {
            val isSelf = UserInfoUtils.isCurrentUser(agentBean?.userId)
            actionDialog = AgentActionDialog(
                this,
                isSelf,
                { showPosterDialog() },
                { agentBean?.let { ReportActivity.start(this, 1, it.id) } },
                { showPermissionDialog() }
            )
        }
        actionDialog?.show()
    }

    /**
     * 显示海报分享弹窗
     */
    fun showPosterDialog() {
        if (posterDialog == null) {
            // With no agent loaded, no dialog is made and show() does nothing, but the more menu
            // below still opens.
            agentBean?.let {
                posterDialog = ShareImageDialog(
                    this,
                    it,
                    {},
                    {},
                    {}
                )
            }
        }
        posterDialog?.show()
        // 延迟显示更多菜单
        binding.ivVrMore.postDelayed({ showMoreMenu() }, 200)
    }

    /**
     * 显示更多菜单
     */
    fun showMoreMenu() {
        if (moreMenuDialog == null) {
            moreMenuDialog = MoreMenuDialog(
                this,
                { posterDialog?.shareToWechat() },
                { posterDialog?.shareToMoment() },
                { posterDialog?.saveImageToGallery() }
            )
        }
        moreMenuDialog?.show()
    }

    /**
     * 绑定智能体详情数据
     */
    fun bindAgentDetail(bean: VrAgentBean) {
        this.agentBean = bean
        // The server's ID takes over from the intent's, so later like, generate and list calls use
        // it.
        this.agentId = bean.id
        headAdapter.setAgentBean(bean)

        // 官方标识
        if (bean.agentType == 1) {
            binding.ivOfficeTag2.visibility = View.VISIBLE
        } else {
            binding.ivOfficeTag2.visibility = View.GONE
        }

        binding.tvRoleName.text = bean.agentName

        val roleInfo = bean.roleInfo
        if (roleInfo != null) {
            loadImageFromTop(roleInfo.chatBgUrl, binding.ivAgentBg)

            // 提取并应用主色调
            paletteColor?.let {
                animateHoldColor(it)
            } ?: run {
                getPalette(roleInfo.chatBgUrl, this) { palette ->
                    if (paletteColor == null) {
                        // 0 is the default passed in, so a result of 0 means no dominant swatch
                        // was found, and the backdrop stays unchanged.
                        val dominantColor = palette.getDominantColor(0)
                        if (dominantColor != 0) {
                            val hsv = FloatArray(3)
                            Color.colorToHSV(dominantColor, hsv)
                            // Saturation is kept between 0.25 and 0.7 unless it is exactly 0, so
                            // grays stay gray; brightness is kept between 0.08 and 0.5. Example: S
                            // 0.9 and V 0.8 become S 0.7 and V 0.5.
                            hsv[1] = if (hsv[1] != 0f) hsv[1].coerceIn(0.25f, 0.7f) else 0f
                            hsv[2] = hsv[2].coerceIn(0.08f, 0.5f)
                            val finalColor = Color.HSVToColor(hsv)

                            // Must run before paletteColor is set, because animateHoldColor
                            // returns early once that field is non-null.
                            animateHoldColor(finalColor)
                            paletteColor = finalColor
                        }
                    }
                }
            }

            bean.icon.loadImageUrl(binding.civRoleAvatar)
        }

        // 分配角色模式
        if (!needJump) {
            binding.ivVrMore.visibility = View.GONE
            binding.clBottomMenu.visibility = View.VISIBLE
            binding.btnAssRole.setBtnName(getString(R.string.text_bind_role_detail, agentBean?.agentName))
        }
    }

    /**
     * 动画过渡背景色
     */
    fun animateHoldColor(targetColor: Int) {
        // 已绑定过主色调，使用主色调，不能再刷新颜色
        if (paletteColor != null) return

        if (targetColor != Color.TRANSPARENT) {
            // Starts from the backdrop's current solid color, or from the default dark color when
            // the background is not a ColorDrawable.
            val currentColor = (binding.holdView.background as? ColorDrawable)?.color
                ?: App.getInstance().getColor(R.color.color_121214)

            if (currentColor == targetColor) return

            val animator = ValueAnimator.ofObject(ArgbEvaluator(), currentColor, targetColor)
            animator.duration = 300
            animator.addUpdateListener { animation ->
                val animatedValue = animation.animatedValue as Int
                binding.holdView.setBackgroundColor(animatedValue)
                setNavigationBarColor2(animatedValue)

                // 更新列表项的背景色
                val childCount = binding.rlvContent.childCount
                // Only rows attached at this moment are repainted on each frame; other rows get
                // the color from the adapters when the animation ends.
                for (i in 0 until childCount) {
                    val childView = binding.rlvContent.getChildAt(i)
                    val vh = binding.rlvContent.getChildViewHolder(childView)
                    if (vh is AgentDetailHeadAdapter.AcgDetailHeadHolder) {
                        vh.applyBgColor(animatedValue)
                    } else if (vh is AgcAdapter.AgcHolder) {
                        vh.updateBgColor(animatedValue)
                    } else if (vh is AgcAdapter.AgcLoadingHolder) {
                        vh.updateBgColor(animatedValue)
                    }

                }
            }
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Handing the final color to both adapters lets rows bound later, after
                    // scrolling or paging, use it.
                    agcAdapter.setBgColor(targetColor)
                    headAdapter.setBgColor(targetColor)
                }
            })
            animator.start()
        }
    }

    /**
     * 更新头部空视图状态
     */
    private fun updateHeadEmptyState() {
        // Runs after every list load, including failed ones, so the header's empty view follows
        // the current item count.
        headAdapter.setShowEmptyView(agcAdapter.itemCount == 0)
    }

    /**
     * 显示分配角色确认弹窗
     */
    fun showAssignConfirm(bean: VrAgentBean) {
        val vrCoin = SpEx.getBenefitBalance()
        // Example: a balance of 50 against a price of 80 is insufficient, so the confirm button
        // opens the recharge screen instead of assigning.
        val insufficient = vrCoin < bean.agentPrice

        val confirmText = getString(
            if (insufficient) R.string.text_charge_vr_coin
            else R.string.text_cofirm_ass
        )

        CoinConfirmDialogBuilder(this)
            .setMessage(getString(R.string.text_ass_role))
            .setBalance(vrCoin)
            .setCost(bean.agentPrice)
            .setInsufficient(insufficient)
            .setConfirm(confirmText) {
                // The result of assAgent is handled by the assAgentResult observer in initData.
                if (insufficient) VrCoinActivity.launch(this) else agentVm.assAgent(bean)
            }
            .setCancel(getString(R.string.text_cancel)) { it.dismiss() }
            .build()
            .show()
    }

    /**
     * 漫剧加载完成回调
     */
    fun onAgcLoadFinished(isLoadSuccess: Boolean) {
        // Called before the list observer updates cursor, so the cursor still belongs to the
        // request that just finished and picks which indicator to close.
        loadingMore = false
        if (cursor == null) {
            // A refresh clears any earlier no-more-data state before the refresh indicator is
            // closed.
            binding.refreshLayout.setNoMoreData(false)
            binding.refreshLayout.finishRefresh(isLoadSuccess)
        } else {
            binding.refreshLayout.finishLoadMore(isLoadSuccess)
        }
        updateHeadEmptyState()
    }

    override fun initData() {
        // 监听智能体漫剧列表
        agcDetailVm.agentAgcList.observe(this, object : SimpleStateObserver<CursorListBean<AgcContentInfo>>() {
            override fun onSuccess(value: CursorListBean<AgcContentInfo>?) {
                super.onSuccess(value)
                value?.list?.let {
                    // A null cursor means this reply answers a refresh, so it replaces the list;
                    // otherwise it is appended.
                    if (cursor == null) {
                        agcAdapter.setList(it)
                    } else {
                        agcAdapter.addList(it)
                    }

                    // The server marks the last page with the cursor "EOF"; hasMore then blocks
                    // further load-more calls until a refresh resets it.
                    if (value.cursor == "EOF") {
                        hasMore = false
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                }
                onAgcLoadFinished(true)
                // Stored only after onAgcLoadFinished; a null value here makes the next reply
                // count as a first page.
                cursor = value?.cursor
            }

            override fun onFail(code: Int?, message: String?) {
                super.onFail(code, message)
                onAgcLoadFinished(false)
            }
        })

        // 监听智能体信息
        agentVm.agentInfo.observe(this, object : SimpleStateObserver<VrAgentBean>() {
            override fun onSuccess(value: VrAgentBean?) {
                super.onSuccess(value)
                value?.let { bindAgentDetail(it) }
            }
        })

        // 监听关注成功
        agentVm.likeInfo.observe(this, object : SimpleStateObserver<Boolean>() {
            override fun onSuccess(value: Boolean?) {
                super.onSuccess(value)
                if (value == true) {
                    headAdapter.followAgent()
                }
            }
        })

        // 监听取消关注成功
        agentVm.cancelLikeInfo.observe(this, object : SimpleStateObserver<Boolean>() {
            override fun onSuccess(value: Boolean?) {
                super.onSuccess(value)
                if (value == true) {
                    headAdapter.unfollowAgent()
                }
            }
        })

        // 监听权限设置成功
        agentVm.agentPerResult.observe(this, object : SimpleStateObserver<Boolean>() {
            override fun onSuccess(value: Boolean?) {
                super.onSuccess(value)
                if (value == true) {
                    // The agent is fetched again so the header shows the new public and comment
                    // settings.
                    agentBean?.let { fetchAgentInfo(it.id) }
                }
            }
        })

        // 监听绑定卡片成功
        agentVm.bindCardInfo.observe(this, object : SimpleStateObserver<Any>() {
            override fun onSuccess(value: Any?) {
                super.onSuccess(value)
                // After a successful figure bind, the chat opens in bind mode and the benefits are
                // fetched again so their cached copy is refreshed.
                agentBean?.let { ImDetailActivity.start(this@AgentDetailActivity, it, fromBind = true) }
                roleQuotaVm.getMemberBenefit()
            }
        })

        agentVm.assAgentResult.observe(this, object : ValueStateObserver<Boolean, VrAgentBean>() {
            override fun onLoading() {
                super.onLoading()
                // A loading dialog stays visible while the assignment request runs, and is hidden
                // on both success and failure.
                postDialogVisibility(true)
            }

            override fun onSuccess(value: CustomNetResponse<Boolean, VrAgentBean>) {
                super.onSuccess(value)
                postDialogVisibility(false)
                if (value.data == true && value.requestInfo != null) {
                    val reqInfo = value.requestInfo?.reqInfo
                    if (reqInfo != null) {
                        agentBean?.let {
                            // The cached agent is marked as linked here, so the analysis and
                            // refine actions work without fetching the agent again.
                            it.isLinked = 1
                            headAdapter.setAgentBean(it)
                        }
                        ImDetailActivity.start(this@AgentDetailActivity, reqInfo, fromLink = true)
                    }
                }
            }

            override fun onFail(code: Int?, message: String?) {
                super.onFail(code, message)
                postDialogVisibility(false)
                if (code == 100011) {
                    // For this failure code, benefits are fetched with a request tag, so the
                    // benefit observer below may open the recharge dialog.
                    roleQuotaVm.getMemberBenefit("update")
                }
            }
        })

        // 监听权益信息更新
        roleQuotaVm.benefitInfoResult.observe(this, object : ValueStateObserver<MemberBenefitInfo, String>() {
            override fun onSuccess(value: CustomNetResponse<MemberBenefitInfo, String>) {
                super.onSuccess(value)
                val valueInfo = value.data
                if (valueInfo != null) {
                    // The latest benefit info is cached as JSON in preferences under a fixed key.
                    AppPreferences.getInstance().put(
                        "sp_user_benefit_info",
                        JsonUtils.toJson(valueInfo)
                    )
                }
                val requestInfo = value.requestInfo?.reqInfo
                // Only a request that carried request info, such as the tagged one after a failed
                // assignment, leads to the charge dialog; plain refreshes only update the cache.
                if (requestInfo != null) {
                    showChargeDialog()
                }
            }
        })
    }

    /**
     * 显示充值弹窗
     */
    fun showChargeDialog() {
        val vrCoin = SpEx.getBenefitBalance()
        // With no agent loaded the cost is 0, so the dialog is never shown.
        val cost = agentBean?.agentPrice ?: 0L
        val insufficient = vrCoin < cost
        // The dialog appears only when the cached balance is below the agent's price.
        if (!insufficient) return

        val confirmText = getString(R.string.text_charge_vr_coin)
        CoinConfirmDialogBuilder(this)
            .setMessage(getString(R.string.text_ass_role))
            .setBalance(vrCoin)
            .setCost(cost)
            .setInsufficient(insufficient)
            .setConfirm(confirmText) { VrCoinActivity.launch(this) }
            .setCancel(getString(R.string.text_cancel)) { it.dismiss() }
            .build()
            .show()
    }

    /**
     * 显示权限设置弹窗
     */
    fun showPermissionDialog() {
        // Nothing happens until the agent info has loaded.
        val agent = agentBean ?: return

        PrivacySettingDialog(
            this,
            agent.isPublic ?: 1,
            agent.roleInfo?.allowComment ?: 1
        ) { isPublic, isComment ->
            agentVm.setAgentPermission(agent.id, isPublic, isComment)
        }.show()
    }

    /**
     * 显示绑定角色弹窗
     */
    fun showBindFigureDialog(agent: VrAgentBean) {
        BindFigureDialogBuilder(this)
            .setTitle(getString(R.string.text_bind_figure, agent.agentName))
            .setMessage(getString(R.string.text_bind_figure_tip))
            .setCancel(getString(R.string.text_cancel)) { it.dismiss() }
            .setConfirm(getString(R.string.text_confirm)) {
                // Sends the figure taken from the intent, which may be null; success is handled by
                // the bindCardInfo observer.
                agentVm.bindFigure(agent.id, figureBean)
                it.dismiss()
            }
            .build()
            .show()
    }

    /**
     * 设置下拉刷新和加载更多
     */
    fun setupRefreshAndLoadMore(layoutManager: LinearLayoutManager) {
        // Pull-to-refresh reloads from the first page, or is closed as failed while a next page is
        // loading.
        LoadMoreHelper.setupRefresh(
            binding.refreshHead,
            binding.refreshLayout,
            onRefreshListener = { reloadAgcContents() }
        )

        // The helper receives pageSize along with the list and its layout manager; when it asks
        // for more, the request is sent only if no load is running and more pages remain.
        LoadMoreHelper.addLinearLoadMoreListener(
            binding.rlvContent,
            layoutManager,
            pageSize,
            onLoadMore = {
                if (!loadingMore && hasMore) loadMoreAgc()
            }
        )
    }

    companion object {
        /** Intent Key: 智能体ID */
        private const val KEY_AGENT_ID = "intent_agent_bea_id"

        /** Intent Key: 是否需要跳转 */
        private const val KEY_NEED_JUMP = "intent_need_jump"

        /** Intent Key: 形象信息 */
        private const val KEY_FIGURE_BEAN = "intent_figure_bean"

        /**
         * 通过智能体ID启动
         */
        fun launchById(context: Context, agentId: Long, needJump: Boolean = false) {
            // Records a role-details click, then opens the screen with only the agent ID; the
            // agent details are fetched by that ID in initView.
            AnalyticsTracker.trackRoleDetailsClick()
            val intent = Intent(context, AgentDetailActivity::class.java).apply {
                putExtra(KEY_AGENT_ID, agentId)
            }
            context.startActivity(intent)
        }

        /**
         * 通过智能体实体启动
         */
        fun launchByBean(context: Context, bean: VrAgentBean, needJump: Boolean = false) {
            AnalyticsTracker.trackRoleDetailsClick()
            val intent = Intent(context, AgentDetailActivity::class.java).apply {
                putExtra(KEY_AGENT_ID, bean.id)
            }
            context.startActivity(intent)
        }

        /**
         * 带形象信息启动（用于绑定角色）
         */
        fun launchWithFigure(context: Context, bean: VrAgentBean, needJump: Boolean, figureBean: FigureBean?) {
            // No analytics event is sent here; the need-jump flag and the figure go into the
            // intent, so false opens the screen in bind-role mode.
            val intent = Intent(context, AgentDetailActivity::class.java).apply {
                putExtra(KEY_AGENT_ID, bean.id)
                putExtra(KEY_NEED_JUMP, needJump)
                putExtra(KEY_FIGURE_BEAN, figureBean)
            }
            context.startActivity(intent)
        }
    }
}
