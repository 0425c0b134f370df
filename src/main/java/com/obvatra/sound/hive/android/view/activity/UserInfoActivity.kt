/*
 * Shows a user's profile: a collapsing header with avatar, name, counts and subscribe buttons,
 * above a two-page tab pager. initView reads the user id from the launch intent, wires the clicks,
 * builds the tabs and requests the profile, while initData observes the results. The request goes
 * to loadUserInfo or getOtherUserInfo depending on whether the id belongs to the current user.
 * Both results go through bindUserInfo, which also caches the bean in userInfo for the click
 * handlers. A successful subscribe or cancel triggers a fresh profile load, so the button state
 * always comes from the response rather than being flipped locally.
 */
package com.obvatra.sound.hive.android.view.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.adapter.SafeFragmentStateAdapter2
import com.obvatra.sound.hive.android.base.activity.BaseDbActivity
import com.obvatra.sound.hive.android.bean.response.CategoryBean
import com.obvatra.sound.hive.android.bean.response.UserInfoBean
import com.obvatra.sound.hive.android.databinding.ActivityUserInfoBinding
import com.obvatra.sound.hive.android.ex.copyToClipboard
import com.obvatra.sound.hive.android.ex.loadImageUrl
import com.obvatra.sound.hive.android.ex.toNum
import com.obvatra.sound.hive.android.network.observer.SimpleStateObserver
import com.obvatra.sound.hive.android.utils.UserInfoUtils
import com.obvatra.sound.hive.android.view.fragment.UserAgcFragment
import com.obvatra.sound.hive.android.view.fragment.UserInfoFragment
import com.obvatra.sound.hive.android.viewmodel.SubscribeVM
import com.obvatra.sound.hive.android.viewmodel.UserInfoVM
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ScreenUtil
import unnamed.TabViewHelper
import unnamed.ToastUtils

class UserInfoActivity : BaseDbActivity<ActivityUserInfoBinding>(R.layout.activity_user_info) {

    companion object {

        /**
         * @param context 要跳转到该页面的页面context对象
         * **/
        fun launch(context: Context, userId: Long) {
            context.startActivity(Intent(context, UserInfoActivity::class.java).apply {
                // The key must match the one read in initView; if the extra is absent the page
                // runs with user id 0.
                putExtra("intent_user_id", userId)
            })
        }
    }

    private val userInfoVM by viewModel<UserInfoVM>()
    /**
     * Shared with the subscribe and cancel buttons; its two result streams are observed in
     * initData.
     */
    val subscribeVM by viewModel<SubscribeVM>()

    /**
     * Null until the first successful load, so the copy and count toasts read it through safe
     * calls.
     */
    private var userInfo: UserInfoBean? = null
    /**
     * Assigned in initView before setupTabs and loadUserInfo run, because both pass it on; the
     * click handlers read it at click time.
     */
    private var userId = 0L

    /**
     * Kept in the same order as tabCategories, so an adapter position indexes both lists alike.
     */
    private val fragments = mutableListOf<Fragment>()
    private val tabCategories = ArrayList<CategoryBean>()

    private fun setupClickListeners() {
        binding.clSubUser.setOnClickListener { onFollowerCountClick(it) }
        binding.clSub.setOnClickListener { onFollowingCountClick(it) }
        binding.clTalked.setOnClickListener { onChatCountClick(it) }
        binding.clFans.setOnClickListener { onFansCountClick(it) }
        binding.tvBtnHasSub.setOnClickListener { onCancelSubClick(it) }
        binding.tvBtnSub.setOnClickListener { onSubscribeClick(it) }
        binding.ctvTitle.setBackListener { onBackPressed() }
        binding.ivCopy.setOnClickListener { onCopyUidClick(it) }
        binding.clTitleView.setOnClickListener { onTitleViewClick(it) }
    }

    private fun onCancelSubClick(view: View) {
        subscribeVM.cancelSubscription(userId)
    }

    private fun onSubscribeClick(view: View) {
        subscribeVM.subscription(userId)
    }

    private fun onCopyUidClick(view: View) {
        userInfo?.userCode?.copyToClipboard(this)
    }

    private fun onTitleViewClick(view: View) {}

    /**
     * For the current user the count opens SubscribeActivity with mode 1 (mode 2 for the following
     * count); for anyone else it only shows a toast with the formatted number.
     */
    private fun onFollowerCountClick(view: View) {
        if (UserInfoUtils.isCurrentUser(userId)) {
            SubscribeActivity.start(this, 1)
        } else {
            ToastUtils.show(getString(R.string.text_followed_count, userInfo?.followerCount?.toNum()))
        }
    }

    private fun onFollowingCountClick(view: View) {
        if (UserInfoUtils.isCurrentUser(userId)) {
            SubscribeActivity.start(this, 2)
        } else {
            ToastUtils.show(getString(R.string.text_follow_count, userInfo?.followingCount?.toNum()))
        }
    }

    private fun onChatCountClick(view: View) {
        ToastUtils.show(getString(R.string.text_talk_count, userInfo?.chatCount?.toNum()))
    }

    private fun onFansCountClick(view: View) {
        ToastUtils.show(getString(R.string.text_fans_count, userInfo?.fansCount?.toNum()))
    }

    private fun adjustToolbarHeight() {
        val statusBarHeight = ScreenUtil.getStatusBarHeight()
        // The collapsed bar height is the toolbar dimension plus the status bar, so the pinned
        // area stays under the transparent status bar; holdView is sized the same way to reserve
        // that space.
        binding.ctbLayout.minimumHeight =
            resources.getDimension(R.dimen.custom_toolbar_h).toInt() + statusBarHeight
        binding.holdView.layoutParams = binding.holdView.layoutParams.apply {
            height = statusBarHeight + resources.getDimension(R.dimen.custom_toolbar_h).toInt()
        }
    }

    /**
     * AppBarLayout滚动监听器
     * @param appBarLayout AppBarLayout对象
     * @param verticalOffset 垂直偏移量
     */
    private fun onAppBarOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        //获取透明度的具体逻辑
        val alpha = (-verticalOffset).toFloat() / appBarLayout.totalScrollRange

        //处理标题
        binding.clTitleView.setBackgroundColor(resources.getColor(R.color.color_121214))
        // verticalOffset runs from 0 when fully expanded to -totalScrollRange when collapsed, e.g.
        // a range of 400 and an offset of -100 give alpha 0.25, so the title bar fades in while
        // scrolling.
        binding.clTitleView.alpha = alpha

        //处理吸顶
        binding.clTab.setBackgroundColor(
            resources.getColor(R.color.color_121214)
        )
        // The compact header is shown for any offset except zero, where the block below hides it
        // again.
        binding.clUserInfo.visibility = View.VISIBLE

        // When fully expanded, this restores the card background on the tab strip, makes the title
        // bar transparent but fully opaque so its back button stays visible, and hides the compact
        // header.
        if (alpha == 0.toFloat()) {
            binding.clTab.setBackgroundResource(R.drawable.bg_common_card_gray14)
            binding.clTitleView.setBackgroundColor(resources.getColor(R.color.transparent))
            binding.clTitleView.alpha = 1f
            binding.clUserInfo.visibility = View.GONE
        }
    }

    fun setupTabs() {
        // Both lists are cleared first so that calling this again does not duplicate tabs or
        // fragments.
        tabCategories.clear()
        fragments.clear()
        val tabNames = resources.getStringArray(R.array.user_info_tab)
        tabCategories.add(CategoryBean(18, tabNames[0]))
        tabCategories.add(CategoryBean(19, tabNames[1]))
        tabCategories.forEach {
            when (it.id) {
                // Each category id maps to one fragment type; an id with no branch would add no
                // fragment and leave the positions misaligned.
                18 -> fragments.add(UserInfoFragment.newInstance(userId, false))
                19 -> fragments.add(UserAgcFragment.createInstance(userId))
            }
        }

        // 设置ViewPager的Adapter
        binding.viewPager.adapter = SafeFragmentStateAdapter2(this,tabCategories
        ) { pos ->
            fragments[pos]
        }

        // 当ViewPager页面切换时，改变TABLayout的
        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Keeps the tab strip in step with swipes; selecting the tab that is already selected
            // only reaches onTabReselected, which does nothing, so the two listeners do not loop.
            override fun onPageSelected(position: Int) {
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position))
            }
        })

        val tabLayout = binding.tabLayout

        // Each tab gets a custom view from TabViewHelper, using the 13f size and the dim colour as
        // the unselected look.
        tabCategories.forEachIndexed { index, category ->
            val tab = tabLayout.newTab()
            val tabView = TabViewHelper.createTabView(
                this,
                category.categoryName.orEmpty(),
                index,
                13f,
                R.color.color_99FFFFFF
            )

            tab.customView = tabView
            tabLayout.addTab(tab)
        }

        // 添加标签选中和未选中监听器
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // A selected tab is restyled to 14f with the bright colour and then moves the pager to
            // its position.
            override fun onTabSelected(tab: TabLayout.Tab) {
                TabViewHelper.updateTab(
                    tab,
                    true,
                    13f,
                    R.color.color_99FFFFFF,
                    14f,
                    R.color.color_F3F3F3
                )
                binding.viewPager.setCurrentItem(tabLayout.selectedTabPosition)
            }

            // Returns the tab to the 13f, dim-colour look it was built with.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                TabViewHelper.updateTab(
                    tab,
                    false,
                    13f,
                    R.color.color_99FFFFFF,
                    14f,
                    R.color.color_F3F3F3
                )
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                // 不做处理
            }
        })

        // 处理初始选中状态
        binding.viewPager.setCurrentItem(0)
        // The first addTab selects tab 0 before the selection listener exists, so it never
        // received the selected style; it is applied here by hand.
        tabLayout.getTabAt(0)?.let { initialTab ->
            TabViewHelper.updateTab(
                initialTab,
                true,
                13f,
                R.color.color_99FFFFFF,
                14f,
                R.color.color_F3F3F3
            )
            binding.viewPager.setCurrentItem(tabLayout.selectedTabPosition)
        }
    }

    fun loadUserInfo() {
        // The current user and other users are loaded through different calls, which publish to
        // separate LiveData streams.
        if (UserInfoUtils.isCurrentUser(userId)) {
            userInfoVM.loadUserInfo()
        } else {
            userInfoVM.getOtherUserInfo(userId)
        }
    }

    override fun initView() {
        // Posted so that it runs after the decor view is attached, not during view setup.
        window.decorView.post {
            adjustToolbarHeight()
        }
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, i ->
            onAppBarOffsetChanged(appBarLayout, i)
        })

        // Read after the listeners are attached but before the tabs and the request, which both
        // need it.
        userId = intent.getLongExtra("intent_user_id", 0L)

        setupClickListeners()
        setupTabs()

        loadUserInfo()
    }

    fun bindUserInfo(userInfoBean: UserInfoBean?) {
        // Cached even when null, so a failed or empty result leaves the click handlers with
        // nothing to show.
        this.userInfo = userInfoBean

        userInfoBean?.let {
            // A roleType of 1 shows ivOfficeTag; every other value hides it.
            if (it.roleType == 1) {
                binding.ivOfficeTag.visibility = View.VISIBLE
            } else {
                binding.ivOfficeTag.visibility = View.GONE
            }

            // The same avatar URL fills both avatar views, with a default image, and the header
            // background, which has no fallback.
            it.avatarUrl.loadImageUrl(binding.civAvatar, R.drawable.ic_default_avatar)
            it.avatarUrl.loadImageUrl(binding.civAvatar2, R.drawable.ic_default_avatar)
            it.avatarUrl.loadImageUrl(binding.ivHead)
            binding.tvUserName.text = it.nickname
            binding.tvUserName2.text = it.nickname
            binding.tvFansNum.text = it.fansCount.toNum()
            binding.tvTalkedNum.text = it.chatCount.toNum()
            binding.tvSubUserNum.text = it.followerCount.toNum()
            binding.tvSubNum.text = it.followingCount.toNum()
            binding.tvUserId.text = getString(R.string.text_user_uid, it.userCode)
            // A null introduction falls back to the default intro string.
            binding.tvUserIntro.text = it.introduction ?: resources.getString(R.string.text_intro_default)
            
            // Values 0 and 1 choose between the two gender tag drawables; any other value hides
            // the gender icon.
            when (it.genderType) {
                0 -> {
                    binding.ivGender.setImageResource(R.drawable.ic_gender_female_tag)
                }
                1 -> {
                    binding.ivGender.setImageResource(R.drawable.ic_gender_male_tag)
                }
                else -> {
                    binding.ivGender.visibility = View.GONE
                }
            }

            // On one's own profile both subscribe buttons are hidden; otherwise exactly one is
            // shown, according to isSubscripted.
            if (UserInfoUtils.isCurrentUser(userId)) {
                binding.tvBtnSub.visibility = View.GONE
                binding.tvBtnHasSub.visibility = View.GONE
            } else {
                if (it.isSubscripted) {
                    binding.tvBtnHasSub.visibility = View.VISIBLE
                    binding.tvBtnSub.visibility = View.GONE
                } else {
                    binding.tvBtnHasSub.visibility = View.GONE
                    binding.tvBtnSub.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun initData() {
        // Both profile streams end in bindUserInfo; which one fires depends on the branch taken in
        // loadUserInfo.
        userInfoVM.userInfo.observe(this, object : SimpleStateObserver<UserInfoBean>() {
            override fun onSuccess(data: UserInfoBean?) {
                super.onSuccess(data)
                bindUserInfo(data)
            }

            override fun onFail(code: Int?, msg: String?) {
                super.onFail(code, msg)
                // A failure with code 40001 closes the page; other failures are left to the base
                // observer.
                if (code == 40001) {
                    finish()
                }
            }
        })

        userInfoVM.otherUserInfo.observe(this, object : SimpleStateObserver<UserInfoBean>() {
            override fun onSuccess(data: UserInfoBean?) {
                super.onSuccess(data)
                bindUserInfo(data)
            }

            override fun onFail(code: Int?, msg: String?) {
                super.onFail(code, msg)
                if (code == 40001) {
                    finish()
                }
            }
        })

        subscribeVM.subResult.observe(this, object : SimpleStateObserver<Boolean>() {
            override fun onSuccess(data: Boolean?) {
                super.onSuccess(data)
                // Only an explicit true reloads the profile, which then re-runs bindUserInfo and
                // swaps the visible subscribe button.
                if (data == true) {
                    loadUserInfo()
                }
            }
        })

        subscribeVM.cancelSubResult.observe(this, object : SimpleStateObserver<Boolean>() {
            override fun onSuccess(data: Boolean?) {
                super.onSuccess(data)
                // Same rule as for subscribing: a true result reloads the profile so the cancel
                // takes effect in the header.
                if (data == true) {
                    loadUserInfo()
                }
            }
        })
    }

    /**
     * Together with the transparent status bar below, this gives the base activity the view it
     * adjusts for the status bar.
     */
    override fun getStatusBarTargetView(): View = binding.statusBarView

    override fun isTransparentStatusBar(): Boolean = true
}
