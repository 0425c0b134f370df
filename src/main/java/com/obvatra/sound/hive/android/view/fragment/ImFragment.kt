/*
 * Builds the Messages tab: three notice entries that each open NoticeMsgActivity with their own
 * from-type string, unread dots fed by MsgVM's unreadNoticeCount, and a ViewPager2 of two
 * CustomImFragment pages kept in step with a TabLayout. The unread counts are requested from both
 * onResume and onHiddenChanged. Each request is guarded so it goes out only while the fragment is
 * both resumed and shown.
 */
package com.obvatra.sound.hive.android.view.fragment

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.adapter.SafeFragmentStateAdapter
import com.obvatra.sound.hive.android.base.fragment.BaseDbFragment
import com.obvatra.sound.hive.android.bean.response.CategoryBean
import com.obvatra.sound.hive.android.bean.response.msg.UnreadCountBean
import com.obvatra.sound.hive.android.databinding.FragmentImBinding
import com.obvatra.sound.hive.android.network.observer.SimpleStateObserver
import com.obvatra.sound.hive.android.view.activity.NoticeMsgActivity
import com.obvatra.sound.hive.android.viewmodel.msg.MsgVM
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ScreenUtil
import unnamed.TabViewHelper

/**
 * 消息：联系人 / 互动 / 发布 三个通知入口，下面是聊过的会话和关注的智能体两个列表
 */
class ImFragment : BaseDbFragment<FragmentImBinding>(R.layout.fragment_im) {

    private val msgVM by viewModel<MsgVM>()
    private val fragments = arrayListOf<Fragment>()

    override fun initView() {
        // Posting to the decor view runs the resize later from its message queue rather than
        // inside initView; the spacer view then takes the status bar's height as its own.
        requireActivity().window.decorView.post {
            val params = dataBinding.statusBarView.layoutParams
            params.height = ScreenUtil.getStatusBarHeight()
            dataBinding.statusBarView.layoutParams = params
        }
        dataBinding.clContact.setOnClickListener { openNotices("from_type_contact") }
        dataBinding.clInteract.setOnClickListener { openNotices("from_type_interact") }
        dataBinding.clPublish.setOnClickListener { openNotices("from_type_publish") }
        setupTabs()
    }

    /**
     * Each entry's dot shows while that type has unread notices. The counts are fetched whenever
     * the tab shows, so they drop after the notices have been read.
     */
    override fun initData() {
        msgVM.unreadNoticeCount.observe(this, object : SimpleStateObserver<UnreadCountBean>() {
            override fun onSuccess(data: UnreadCountBean?) {
                super.onSuccess(data)
                // A null response counts as zero for all three types, so every dot is hidden.
                dataBinding.civImDot.isVisible = (data?.contactCount ?: 0) > 0
                dataBinding.civImDot2.isVisible = (data?.interactCount ?: 0) > 0
                dataBinding.civImDot3.isVisible = (data?.publishCount ?: 0) > 0
            }
        })
    }

    /**
     * onResume does not run when the fragment is shown again through hide and show, and
     * onHiddenChanged does not run on resume, so both hooks request the counts.
     */
    override fun onResume() {
        super.onResume()
        if (!isHidden) msgVM.getUnreadCount2()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && isResumed) msgVM.getUnreadCount2()
    }

    /**
     * The from-type string is passed through unchanged; NoticeMsgActivity decides what it shows
     * for each.
     */
    private fun openNotices(fromType: String) {
        NoticeMsgActivity.launch(requireActivity(), fromType)
    }

    /**
     * Tab 0 lists the chat sessions (imType 1), tab 1 the followed agents (imType 2).
     */
    private fun setupTabs() {
        val tabs = listOf(
            CategoryBean(0, getString(R.string.text_msg_talked)),
            CategoryBean(1, getString(R.string.text_msg_liked))
        )
        // The adapter looks up pages with fragments[it], so this list must be filled in the same
        // order as tabs for each page to match its tab.
        tabs.forEachIndexed { index, tab -> fragments.add(CustomImFragment.newInstance(tab.id.toInt(), index + 1)) }
        dataBinding.viewPager.adapter = SafeFragmentStateAdapter(this, tabs) { fragments[it] }
        // Swipes select the matching tab and tab taps set the pager's page. Selecting a tab that
        // is already selected calls onTabReselected, which does nothing, and setting the current
        // page again fires no new selection, so the two listeners do not loop.
        dataBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                dataBinding.tabLayout.selectTab(dataBinding.tabLayout.getTabAt(position))
            }
        })
        val tabLayout = dataBinding.tabLayout
        tabs.forEachIndexed { index, tab ->
            tabLayout.addTab(tabLayout.newTab().apply {
                customView = TabViewHelper.createTabView(requireActivity(), tab.categoryName ?: "", index)
            })
        }
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                TabViewHelper.updateTab(tab, true)
                dataBinding.viewPager.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                TabViewHelper.updateTab(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // The first addTab into an empty TabLayout selects that tab, but the listener is only
        // added afterwards, so tab 0 gets its selected look by hand here.
        tabLayout.getTabAt(0)?.let { TabViewHelper.updateTab(it, true) }
    }

}
