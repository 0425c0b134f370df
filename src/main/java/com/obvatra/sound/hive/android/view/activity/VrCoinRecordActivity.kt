/*
 * Shows three record tabs in a ViewPager2, each page a VrCoinRecordListFragment made from a
 * category id. initView wires a throttled back click and calls setupTabs, which fills parallel
 * category and fragment lists, builds custom tab views and keeps pager and tabs in step both ways.
 * A header text switches between two strings by tab.
 */
package com.obvatra.sound.hive.android.view.activity

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.adapter.SafeFragmentStateAdapter2
import com.obvatra.sound.hive.android.base.activity.BaseDbActivity
import com.obvatra.sound.hive.android.bean.response.CategoryBean
import com.obvatra.sound.hive.android.databinding.ActivityVrCoinRecordBinding
import com.obvatra.sound.hive.android.view.fragment.VrCoinRecordListFragment
import com.google.android.material.tabs.TabLayout
import unnamed.ClickThrottle
import unnamed.TabViewHelper

class VrCoinRecordActivity : BaseDbActivity<ActivityVrCoinRecordBinding>(R.layout.activity_vr_coin_record) {

    /**
     * Pager pages by position; index i here always matches categories[i] because both lists are
     * filled in the same loop order.
     */
    private val fragments = mutableListOf<Fragment>()
    private val categories = mutableListOf<CategoryBean>()

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, VrCoinRecordActivity::class.java))
        }
    }

    override fun initView() {
        // throttled back click
        binding.ivBack.setOnClickListener { view ->
            if (ClickThrottle.isValidClick(view, 600L)) {
                finish()
            }
        }
        setupTabs()
    }

    override fun initData() {

    }

    private fun setupTabs() {
        // Both lists are cleared first so a repeated call does not append a second set of tabs and
        // pages.
        categories.clear()
        fragments.clear()

        categories.add(CategoryBean(0, getString(R.string.text_record_tab_expire)))
        categories.add(CategoryBean(1, getString(R.string.text_record_tab_get)))
        categories.add(CategoryBean(2, getString(R.string.text_record_tab_consume)))

        categories.forEach {
            fragments.add(VrCoinRecordListFragment.newInstance(it.id))
        }

        val viewPager2Adapter = SafeFragmentStateAdapter2(this, categories) { position ->
            fragments[position]
        }

        binding.viewPager.adapter = viewPager2Adapter
        // Pager swipes select the matching tab, and the tab listener below in turn sets
        // currentItem; the cycle stops because an already selected tab goes to onTabReselected,
        // which does nothing.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position))
                updateTimeHeader(position)
            }
        })

        val tabLayout = binding.tabLayout
        tabLayout.removeAllTabs()

        categories.forEachIndexed { index, item ->
            val tab = tabLayout.newTab().apply {
                customView = TabViewHelper.createTabView(this@VrCoinRecordActivity, item.categoryName ?: "", index)
            }
            tabLayout.addTab(tab)
        }

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                TabViewHelper.updateTab(tab, true)
                binding.viewPager.currentItem = tab.position
                updateTimeHeader(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                TabViewHelper.updateTab(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        // TabLayout selects the first added tab itself before the listener exists, so
        // onTabSelected never ran for it and its selected look is applied here by hand.
        binding.tabLayout.getTabAt(0)?.let {
            TabViewHelper.updateTab(it, true)
        }

        updateTimeHeader(0)
    }

    /**
     * Position 0, the first tab, gets text_record_header_time; positions 1 and 2 get
     * text_record_header_normal_time.
     */
    private fun updateTimeHeader(position: Int) {
        binding.tvTime.setText(
            getString(if (position == 0) R.string.text_record_header_time else R.string.text_record_header_normal_time)
        )
    }

}
