/*
 * Builds a two-tab home screen. The first two entries of a string array become category beans, and
 * each category gets one child fragment: an AgentFragment at index 0 and a DiscoverFragment
 * otherwise. A ViewPager2 reads these fragments by position from the shared list, and swipes and
 * tab taps keep each other in step. Each selection restyles the tabs, shows the search icon only
 * on the second page and reports an analytics event. initView calls loadCategories before
 * setupViewPager because the pager and tabs are built from the filled categories list.
 */
package com.obvatra.sound.hive.android.view.fragment

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.adapter.SafeFragmentStateAdapter
import com.obvatra.sound.hive.android.base.fragment.BaseDbFragment
import com.obvatra.sound.hive.android.bean.response.CategoryBean
import com.obvatra.sound.hive.android.databinding.FragemtHomeBinding
import com.obvatra.sound.hive.android.view.activity.agc.SearchAgcActivity
import com.google.android.material.tabs.TabLayout
import unnamed.AnalyticsTracker
import unnamed.ScreenUtil
import unnamed.TabViewHelper

class HomeSubFragment :
    BaseDbFragment<FragemtHomeBinding>(R.layout.fragemt_home) {

    /**
     * Indexed like categories and the tabs. getFragments returns this same mutable list, and the
     * adapter's lambda reads from it, so changes made through it change what the pager shows.
     */
    private val fragments = arrayListOf<Fragment>()
    private val categories = arrayListOf<CategoryBean>()

    fun getFragments(): MutableList<Fragment> {
        return fragments;
    }

    override fun initView() {
        // Posted to the decor view, so the status bar spacer is resized on a later main-thread
        // pass rather than inside initView.
        requireActivity().window.decorView.post {
            applyStatusBarHeight(this)
        }
        // 初始化分类数据
        loadCategories()
        // 初始化ViewPager和TabLayout
        setupViewPager()
        // 初始化占位
        initPlaceholder()
        // 初始化放大镜点击
        initSearchButton()
    }

    //懒加载
    override fun lazyLoad() {

    }

    //数据加载
    override fun initData() {

    }

    // 预留占位方法
    private fun initPlaceholder() {
    }

    private fun initSearchButton() {
        getDataBinding().ivSearch.setOnClickListener { onSearchClick(it) }
    }

    /**
     * Clears first so that a second call does not duplicate entries. home_menu must hold at least
     * two items, and any items after the second are ignored.
     */
    private fun loadCategories() {
        categories.clear()
        val menus = resources.getStringArray(R.array.home_menu)
        // 只取前两个分类
        categories.add(CategoryBean(0, menus[0]))
        categories.add(CategoryBean(1, menus[1]))
    }

    private fun setupViewPager() {
        // 创建子Fragment列表
        categories.forEachIndexed { index, category ->
            if (index == 0) {
                val agentFragment = AgentFragment.newInstance(category.id)
                fragments.add(agentFragment)
            } else {
                fragments.add(DiscoverFragment.newInstance(category.id))
            }

        }

        // 设置ViewPager适配器
        val adapter = SafeFragmentStateAdapter(this, categories) { position ->
            fragments[position]
        }
        getDataBinding().viewPager.adapter = adapter
        // With only two pages, a limit of 2 keeps both pages attached once they are created.
        getDataBinding().viewPager.offscreenPageLimit = 2

        // 监听ViewPager滑动
        getDataBinding().viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Keeps the tab highlight in step with swipes. The tab listener then sets the
                // pager to the same position.
                getDataBinding().tabLayout.selectTab(getDataBinding().tabLayout.getTabAt(position))
            }
        })

        // 设置TabLayout
        val tabLayout = getDataBinding().tabLayout
        categories.forEachIndexed { index, category ->
            val tab = tabLayout.newTab()
            // 创建自定义TabView
            val customView =
                TabViewHelper.createTabView(requireActivity(), category.categoryName ?: "", index)
            tab.customView = customView
            tabLayout.addTab(tab)
        }

        // 监听Tab选择事件
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // 更新Tab样式
                TabViewHelper.updateTab(tab, true)
                // Tab and page indices match, so the selected tab position can be used directly as
                // the page.
                getDataBinding().viewPager.currentItem = getDataBinding().tabLayout.selectedTabPosition
                updateSearchVisibility()
                // 上报：主页分类曝光
                AnalyticsTracker.trackHomeSortShow(getDataBinding().viewPager.currentItem+1)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                TabViewHelper.updateTab(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                //空实现
            }
        })

        // 默认显示第一个Tab（选中样式）
        getDataBinding().viewPager.currentItem = 0
        // 确保第一个Tab处于选中状态
        tabLayout.getTabAt(0)?.let { tab ->
            TabViewHelper.updateTab(tab, true)
            getDataBinding().viewPager.currentItem = getDataBinding().tabLayout.selectedTabPosition
        }
        // Repeats the search-icon and analytics work of onTabSelected for the initial page.
        updateSearchVisibility()
        // 上报：主页 Tab 曝光（首次进入默认分类）
        AnalyticsTracker.trackHomeSortShow(getDataBinding().viewPager.currentItem+1)
    }

    private fun updateSearchVisibility() {
        // 仅在探索（索引1）时显示搜索按钮
        if (getDataBinding().viewPager.currentItem == 1) {
            getDataBinding().ivSearch.visibility = View.VISIBLE
        } else {
            getDataBinding().ivSearch.visibility = View.GONE
        }
    }

    /**
     * 放大镜点击回调
     */
    private fun onSearchClick(v: View?) {
        SearchAgcActivity.start(requireContext())
    }

    private fun applyStatusBarHeight(fragment: HomeSubFragment) {
        val statusBarHeight = ScreenUtil.instance.getStatusBarHeight()
        // Sets statusBarView's height to the status bar height. Reassigning layoutParams makes the
        // view lay itself out again with the new height.
        val params = fragment.getDataBinding().statusBarView.layoutParams
        params.height = statusBarHeight
        fragment.getDataBinding().statusBarView.layoutParams = params
    }
}
