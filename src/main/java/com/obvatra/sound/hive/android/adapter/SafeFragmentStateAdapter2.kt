/*
 * Feeds a ViewPager2 hosted by a FragmentActivity one fragment per tab, built by fragmentCreator
 * from the position. getItemId and containsItem both use each tab's id, so saved fragment state
 * follows the tab id rather than its index.
 */
package com.obvatra.sound.hive.android.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.obvatra.sound.hive.android.bean.response.CategoryBean

class SafeFragmentStateAdapter2(
    fragment: FragmentActivity,
    private val tabs: List<CategoryBean>,
    private val fragmentCreator: (Int) -> Fragment
) : FragmentStateAdapter(fragment) {

    // 缓存Fragment实例（key为itemId）
    private val fragmentCache = mutableMapOf<Long, Fragment>()

    init {

        // 初始化时清空所有缓存
        fragmentCache.clear()
    }


    /**
     * Scans the tabs once per call; an id that matches no tab returns false, which tells
     * FragmentStateAdapter that the fragment for that id is no longer an item.
     */
    override fun containsItem(itemId: Long): Boolean {
        // 检查itemId是否在tabs的id列表中
        return tabs.any { it.id.toLong() == itemId }
    }

    override fun createFragment(position: Int): Fragment {

        val id = getItemId(position)

        // 创建新Fragment并缓存
        val fragment = fragmentCreator(position)
        fragmentCache[id] = fragment
        return fragment
    }

    override fun getItemCount(): Int = tabs.size

    override fun getItemId(position: Int): Long {
        // Ids must be unique, or two tabs share one fragment state.
        return tabs[position].id.toLong()
    }
}
