/*
 * Runs the current user's profile screen: the header with their details, a two-page tab pager, the
 * VR coin balance, a coin-expiry tip and a once-a-day login reward. initView sizes the status-bar
 * spacers, hooks the app bar scroll, binds clicks and builds the tabs. initData registers
 * observers on the view models and the bus. refreshData, called from onResume and onHiddenChanged,
 * only starts requests, and every screen update happens when those observers fire. The expiry tip
 * and the login reward are limited to one per day by comparing today's formatted date with a date
 * stored in AppPreferences, and the selected page is saved and restored so setupTabs can reopen
 * it.
 */
package com.obvatra.sound.hive.android.view.fragment

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.adapter.SafeFragmentStateAdapter
import com.obvatra.sound.hive.android.base.fragment.BaseDbFragment
import com.obvatra.sound.hive.android.bean.CustomNetResponse
import com.obvatra.sound.hive.android.bean.response.CategoryBean
import com.obvatra.sound.hive.android.bean.response.UserInfoBean
import com.obvatra.sound.hive.android.bean.response.member.MemberBenefitInfo
import com.obvatra.sound.hive.android.bean.response.vrcoin.VrCoinExpireBean
import com.obvatra.sound.hive.android.bean.response.vrcoin.VrCoinRewardBean
import com.obvatra.sound.hive.android.bus.LiveDataBus
import com.obvatra.sound.hive.android.databinding.FragmentMineBinding
import com.obvatra.sound.hive.android.ex.copyToClipboard
import com.obvatra.sound.hive.android.ex.loadImageUrl
import com.obvatra.sound.hive.android.ex.toNum
import com.obvatra.sound.hive.android.network.observer.SimpleStateObserver
import com.obvatra.sound.hive.android.network.observer.ValueStateObserver
import com.obvatra.sound.hive.android.utils.JsonUtils
import com.obvatra.sound.hive.android.utils.UserInfoUtils
import com.obvatra.sound.hive.android.view.activity.EditUserActivity
import com.obvatra.sound.hive.android.view.activity.SettingActivity
import com.obvatra.sound.hive.android.view.activity.SubscribeActivity
import com.obvatra.sound.hive.android.view.activity.UserDeviceActivity
import com.obvatra.sound.hive.android.view.activity.VrCoinActivity
import com.obvatra.sound.hive.android.view.activity.member.InviteFriendNewActivity
import com.obvatra.sound.hive.android.viewmodel.RoleQuotaVM
import com.obvatra.sound.hive.android.viewmodel.UserInfoVM
import com.obvatra.sound.hive.android.viewmodel.VrCoinVM
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.DateFormatUtils
import unnamed.AppPreferences
import unnamed.RewardDialog
import unnamed.ScreenUtil
import unnamed.TabViewHelper
import unnamed.ToastUtils

class MineFragment : BaseDbFragment<FragmentMineBinding>(R.layout.fragment_mine) {
    private val userInfoVM by viewModel<UserInfoVM>()
    private val roleQuotaVM by viewModel<RoleQuotaVM>()
    private val vrCoinVM by viewModel<VrCoinVM>()
    /**
     * The last user passed to showUserInfo, read by the click listeners. It is null until the
     * first load arrives, so the listeners use safe calls and EditUserActivity can receive null.
     */
    private var userInfo: UserInfoBean? = null
    /**
     * Kept index-aligned with categories: fragments[i] is the page for categories[i]. setupTabs
     * clears and refills both lists together.
     */
    private val fragments = ArrayList<Fragment>()

    private val categories = ArrayList<CategoryBean>()
    /**
     * The page that setupTabs opens. It defaults to 0 and is replaced by the saved page in
     * onViewStateRestored.
     */
    private var tabPosition = 0
    /**
     * Both listeners are kept so a later setupTabs call can remove the previous one before adding
     * a new one. Without this, each rebuild would stack another listener.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null

    /**
     * Fetches expiry info unless the tip was already dismissed today. The stored date is written
     * only by the tvKnowBtn handler.
     */
    private fun checkVrCoinTip() {
        val now = DateFormatUtils.formatDay(System.currentTimeMillis())
        val last = AppPreferences.getInstance().getString("sp_last_vr_coin_tip_date", "")

        if (now != last) {
            // The tip is not shown here. The vrCoinExpireResult observer in initData shows or
            // hides it depending on the amount returned.
            vrCoinVM.getVrCoinExpireInfo()
        } else {
            dataBinding.clVrCoinTip.visibility = View.GONE
        }
    }

    private fun bindClickListeners() {
        dataBinding.tvEditUser.setOnClickListener {
            EditUserActivity.start(requireContext(), userInfo)
        }

        dataBinding.ivSetting.setOnClickListener { SettingActivity.launch(requireContext()) }

        // The two subscription cards open the same activity with different arguments, 1 here and 2
        // below.
        dataBinding.clSubUser.setOnClickListener {
            SubscribeActivity.start(requireContext(), 1)
        }

        dataBinding.clSub.setOnClickListener {
            SubscribeActivity.start(requireContext(), 2)
        }

        dataBinding.clTalked.setOnClickListener {
            // If no user has loaded yet, the format argument is null instead of a count.
            ToastUtils.show(
                getString(
                    R.string.text_talk_count,
                    userInfo?.chatCount?.toNum()
                )
            )
        }

        dataBinding.clFans.setOnClickListener {
            ToastUtils.show(getString(R.string.text_fans_count, userInfo?.fansCount?.toNum()))
        }

        dataBinding.ivCopy.setOnClickListener {
            userInfo?.userCode?.copyToClipboard(requireContext())
        }

        dataBinding.rclDevices.setOnClickListener {
            UserDeviceActivity.start(requireContext())
        }
        dataBinding.llVrCoinNum.setOnClickListener {
            VrCoinActivity.launch(requireContext())
        }

        dataBinding.rclVrCoin.setOnClickListener {
            VrCoinActivity.launch(requireContext())
        }
        dataBinding.tvInviteFriend.setOnClickListener {
            InviteFriendNewActivity.start(requireContext())
        }
        // An empty listener still makes the title bar clickable, so taps on it are taken by the
        // bar itself.
        dataBinding.clTitleView.setOnClickListener {
        }
        // Dismissing the tip stores today's date, so checkVrCoinTip skips the expiry request for
        // the rest of the day. It also reports the info as read to the view model.
        dataBinding.tvKnowBtn.setOnClickListener {
            dataBinding.clVrCoinTip.visibility = View.GONE
            AppPreferences.getInstance().putString(
                "sp_last_vr_coin_tip_date",
                DateFormatUtils.formatDay(System.currentTimeMillis())
            )
            vrCoinVM.readExpireInfo()
        }
    }

    /**
     * Rebuilds the categories, the page fragments, the adapter, the tabs and both listeners from
     * scratch. It clears its lists and removes earlier listeners first, so it can run more than
     * once, as it does from initView and again from onViewStateRestored.
     */
    private fun setupTabs() {
        categories.clear()
        fragments.clear()

        @Suppress("LocalVariableName") val R_color_99FFFFFF =
            R.color.color_99FFFFFF

        @Suppress("LocalVariableName") val R_color_F3F3F3 =
            R.color.color_F3F3F3
        val titles =
            resources.getStringArray(R.array.user_info_tab)

        // Ids 18 and 19 choose which fragment the when below creates. Titles are read by position,
        // so user_info_tab must hold at least two entries or this throws.
        categories.add(CategoryBean(18, titles[0]))  //用户信息
        categories.add(CategoryBean(19, titles[1]))

        categories.forEach {
            when (it.id) {
                18 -> fragments.add(
                    UserInfoFragment.newInstance(
                        userId = UserInfoUtils.getUseId(),
                        hasMoreMenu = true
                    )
                )

                19 -> fragments.add(UserAgcFragment.createInstance(UserInfoUtils.getUseId()))
            }
        }

        // The adapter's factory returns fragments[position], so the order of fragments must match
        // the order of categories.
        val adapter = SafeFragmentStateAdapter(
            this, categories
        ) {
            fragments[it]
        }

        dataBinding.viewPager.adapter = adapter

        // 页面切换监听
        pageChangeCallback?.let { dataBinding.viewPager.unregisterOnPageChangeCallback(it) }
        // Swiping the pager selects the matching tab. The tab listener then sets the pager to the
        // page it is already on.
        dataBinding.viewPager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    dataBinding.tabLayout.selectTab(
                        dataBinding.tabLayout.getTabAt(
                            position
                        )
                    )
                }
            }.also { pageChangeCallback = it }
        )

        // TabLayout 联动 ViewPager2
        val tabLayout = dataBinding.tabLayout
        // New tabs are drawn in the unselected style (13f, 99FFFFFF). The selected style (14f,
        // F3F3F3) is applied only by updateTab.
        tabLayout.removeAllTabs()
        categories.forEachIndexed { index, it ->
            val tab = tabLayout.newTab()
            tab.customView = TabViewHelper.createTabView(
                requireContext(),
                it.categoryName ?: "",
                index,
                13f,
                R_color_99FFFFFF
            )
            tabLayout.addTab(tab)
        }

        tabSelectedListener?.let { tabLayout.removeOnTabSelectedListener(it) }
        // A selected tab gets the larger, brighter style and moves the pager. An unselected tab
        // goes back to the base style.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                TabViewHelper.updateTab(
                    tab,
                    true,
                    13f,
                    R_color_99FFFFFF,
                    14f,
                    R_color_F3F3F3
                )
                dataBinding.viewPager.currentItem = dataBinding.tabLayout.selectedTabPosition
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                TabViewHelper.updateTab(
                    tab,
                    false,
                    13f,
                    R_color_99FFFFFF,
                    14f,
                    R_color_F3F3F3
                )
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        }.also { tabSelectedListener = it })

        // Opens the restored page without animation. Example: with tabPosition 1, the pager fires
        // onPageSelected(1), which selects and styles tab 1 through the listeners.
        dataBinding.viewPager.setCurrentItem(tabPosition, false)

        // TabLayout auto-selects the first tab added, and the listener is attached after the tabs
        // exist, so that first selection was never styled. When tabPosition is 0 the pager does
        // not change page, and only this explicit call gives the tab its selected look.
        dataBinding.tabLayout.getTabAt(tabPosition)?.let { tab ->
            TabViewHelper.updateTab(
                tab,
                true,
                13f,
                R_color_99FFFFFF,
                14f,
                R_color_F3F3F3
            )
            dataBinding.viewPager.currentItem = dataBinding.tabLayout.selectedTabPosition
        }
    }

    /**
     * Runs through decorView.post from initView, so it executes after the current work on the main
     * thread. Both spacer views are set to the status bar height.
     */
    private fun adjustStatusBarHeight() {
        val statusHeight = ScreenUtil.getStatusBarHeight()

        dataBinding.statusBarView.layoutParams =
            dataBinding.statusBarView.layoutParams.apply { height = statusHeight }
        dataBinding.statusVrCoinBar.layoutParams =
            dataBinding.statusVrCoinBar.layoutParams.apply { height = statusHeight }
        // The collapsed toolbar keeps room for the status bar plus the toolbar. Otherwise
        // collapsing would slide the toolbar under the status bar. holdView reserves the same
        // height.
        dataBinding.ctbLayout.minimumHeight =
            statusHeight + resources.getDimension(R.dimen.custom_toolbar_h).toInt()
        dataBinding.holdView.layoutParams = dataBinding.holdView.layoutParams.apply {
            height = statusHeight + resources.getDimension(R.dimen.custom_toolbar_h).toInt()
        }
    }

    private fun onAppBarOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // The offset runs from 0 (expanded) down to -totalScrollRange (collapsed), so alpha runs
        // from 0 to 1. Example: with a range of 300, an offset of -150 gives 0.5, a half-opaque
        // dark title bar.
        val alpha = -verticalOffset.toFloat() / appBarLayout.totalScrollRange
        dataBinding.clTitleView.setBackgroundColor(resources.getColor(R.color.color_121214))
        dataBinding.clTitleView.alpha = alpha
        dataBinding.clTab.setBackgroundColor(resources.getColor(R.color.color_121214))
        dataBinding.clUserInfo.visibility = View.VISIBLE
        // Only when fully expanded is the title bar transparent at full alpha and the compact user
        // row hidden. At any scroll past that point, the compact row shows and the bar fades in.
        if (alpha == 0f) {
            //展开状态
            dataBinding.clTab.setBackgroundResource(R.drawable.bg_common_card_gray14)
            dataBinding.clTitleView.setBackgroundColor(resources.getColor(R.color.transparent))
            dataBinding.clTitleView.alpha = 1f
            dataBinding.clUserInfo.visibility = View.GONE
        }
    }

    private fun fetchUserInfo() {
        userInfoVM.loadUserInfo()
    }

    /**
     * Also called with bus data. A null argument clears the stored userInfo but leaves every view
     * as it was.
     */
    private fun showUserInfo(userInfo: UserInfoBean?) {
        this.userInfo = userInfo

        userInfo?.let {
            // roleType 1 shows the office tag and any other value hides it.
            if (it.roleType == 1) {
                dataBinding.ivOfficeTag.visibility = View.VISIBLE
            } else {
                dataBinding.ivOfficeTag.visibility = View.GONE
            }

            //初始化本地用户信息缓存
            AppPreferences.getInstance().putString(
                "sp_user_info",
                JsonUtils.toJson(it)
            )

            //用户头像
            it.avatarUrl.loadImageUrl(
                dataBinding.civAvatar,
                placeDrawable = R.drawable.ic_default_avatar
            )

            it.avatarUrl.loadImageUrl(
                dataBinding.civAvatar2,
                placeDrawable = R.drawable.ic_default_avatar
            )

            it.avatarUrl.loadImageUrl(
                dataBinding.ivHead
            )

            //用户名字
            dataBinding.tvUserName.text = it.nickname

            dataBinding.tvUserName2.text = it.nickname

            //粉丝数
            dataBinding.tvFansNum.text = it.fansCount.toNum()

            //交谈数
            dataBinding.tvTalkedNum.text = it.chatCount.toNum()

            //订阅用户数
            dataBinding.tvSubUserNum.text = it.followerCount.toNum()

            //订阅数
            dataBinding.tvSubNum.text = it.followingCount.toNum()

            //UserId
            dataBinding.tvUserId.text = resources.getString(
                R.string.text_user_uid,
                it.userCode
            )

            dataBinding.tvUserIntro.text = it.introduction ?: resources.getString(
                R.string.text_intro_default
            )

            dataBinding.ivGender.visibility = View.VISIBLE
            // genderType 0 shows the female icon and 1 the male icon. Any other value hides the
            // icon, which was made visible just above.
            when (it.genderType) {
                0 -> {
                    dataBinding.ivGender.setImageResource(R.drawable.ic_gender_female_tag)
                }

                1 -> {
                    dataBinding.ivGender.setImageResource(R.drawable.ic_gender_male_tag)
                }

                else -> {
                    dataBinding.ivGender.visibility = View.GONE
                }
            }
        }
    }

    /**
     * 检查登录奖励
     */
    fun checkLoginReward() {
        val now = DateFormatUtils.formatDay(System.currentTimeMillis())
        val last = AppPreferences.getInstance().getString("sp_last_login_reward_date", "")
        if (now != last) {
            vrCoinVM.getVrCoinRewardStatus()
        }
    }

    override fun lazyLoad() {
    }

    /**
     * setupTabs runs here once with the current tabPosition.
     */
    override fun initView() {
        requireActivity().window.decorView.post {
            adjustStatusBarHeight()
        }

        dataBinding.appBarLayout.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { layout, verticalOffset ->
                onAppBarOffsetChanged(
                    layout,
                    verticalOffset
                )
            }
        )

        bindClickListeners()
        setupTabs()
    }
    override fun initData() {
        // Each observer uses the fragment itself as its lifecycle owner.
        userInfoVM.userInfo.observe(this, object :
            SimpleStateObserver<UserInfoBean>() {
            override fun onSuccess(data: UserInfoBean?) {
                super.onSuccess(data)
                showUserInfo(data)
            }
        })

        // User updates posted on the bus from elsewhere in the app go through the same
        // showUserInfo path as a fresh load.
        LiveDataBus.getInstance().getLiveDataOf(
            "bus_update_user_info",
            UserInfoBean::class.java
        ).observe(this) {
            showUserInfo(it)
        }

        vrCoinVM.vrCoinRewardStatusResult.observe(this,
            object : SimpleStateObserver<VrCoinRewardBean>() {
                override fun onSuccess(data: VrCoinRewardBean?) {
                    super.onSuccess(data)
                    // A status without a reward means today's reward has not been granted yet, so
                    // it is claimed.
                    if (data != null && !data.hasReward) {
                        vrCoinVM.getVrCoinReward()
                    }
                }
            })

        vrCoinVM.vrCoinRewardResult.observe(this,
            object : SimpleStateObserver<VrCoinRewardBean>() {
                override fun onSuccess(data: VrCoinRewardBean?) {
                    super.onSuccess(data)
                    if (data != null && data.hasReward) {
                        val today = DateFormatUtils.formatDay(System.currentTimeMillis())
                        AppPreferences.getInstance()
                            .putString("sp_last_login_reward_date", today)
                        // Refreshing the member benefit updates tvVrCoinNum through
                        // benefitInfoResult so it includes the new reward.
                        roleQuotaVM.getMemberBenefit()
                        RewardDialog(
                            requireContext(),
                            data.rewardAmount
                        ).show()
                    }
                }
            })

        vrCoinVM.vrCoinExpireResult.observe(this,
            object : SimpleStateObserver<VrCoinExpireBean>() {
                override fun onSuccess(data: VrCoinExpireBean?) {
                    super.onSuccess(data)
                    //过期金额
                    val expireCoinTotal = data?.expireCoinTotal ?: 0L
                    if (expireCoinTotal > 0) {
                        val text = getString(
                            R.string.text_vr_coin_expire_tip,
                            expireCoinTotal,
                            data?.days ?: 0
                        )

                        val spannable = SpannableString(text)

                        // 查找过期金额的位置
                        val start = text.indexOf(expireCoinTotal.toString())
                        if (start >= 0) {
                            spannable.setSpan(
                                ForegroundColorSpan(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.color_B4E678
                                    )
                                ),
                                start,
                                start + expireCoinTotal.toString().length,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        }

                        // 设置给 TextView
                        dataBinding.tvVrCoinTipContent.text = spannable

                        dataBinding.clVrCoinTip.visibility = View.VISIBLE
                    } else dataBinding.clVrCoinTip.visibility = View.GONE
                }
            })

        roleQuotaVM.benefitInfoResult.observe(this,
            object : ValueStateObserver<MemberBenefitInfo, String>() {
                override fun onSuccess(data: CustomNetResponse<MemberBenefitInfo, String>) {
                    super.onSuccess(data)
                    //Vr币
                    if (data.data != null) {
                        AppPreferences.getInstance().putString(
                            "sp_user_benefit_info",
                            JsonUtils.toJson(data.data!!)
                        )
                    }
                    dataBinding.tvVrCoinNum.text =
                        data.data?.totalBalance.toNum().toString()
                }
            })
    }

    /**
     * Issues the user, expiry, login-reward and benefit requests. Each result reaches the screen
     * only through the observers registered in initData.
     */
    fun refreshData() {
        fetchUserInfo()
        checkVrCoinTip()
        checkLoginReward()
        roleQuotaVM.getMemberBenefit()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // A fragment that is shown again after being hidden by a transaction gets no onResume, so
        // it refreshes here. The isResumed check leaves the refresh before the first resume to
        // onResume.
        if (!hidden && isResumed) {
            refreshData()
        }
    }

    override fun onResume() {
        super.onResume()
        // A hidden fragment does not refresh when its activity resumes. It refreshes when it
        // becomes visible through onHiddenChanged.
        if (!isHidden) {
            refreshData()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved under the key that onViewStateRestored reads back.
        outState.putInt("current_tab_position", dataBinding.viewPager.currentItem)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.let {
            tabPosition = it.getInt("current_tab_position", 0)
        }
        // Rebuilds the tabs so the restored tabPosition is used. With no saved state the previous
        // value is kept.
        setupTabs()
    }
}
