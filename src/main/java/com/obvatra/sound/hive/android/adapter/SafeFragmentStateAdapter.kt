/*
 * Feeds a ViewPager2 one fragment per tab, built by fragmentCreator from the tab position. Item
 * ids come from each tab's id, and containsItem checks ids against the same tab list, so
 * FragmentStateAdapter matches saved fragment state to tabs by id rather than by index.
 */
package com.obvatra.sound.hive.android.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.obvatra.sound.hive.android.bean.response.CategoryBean

class SafeFragmentStateAdapter(
    fragment: Fragment,
    private val tabs: List<CategoryBean>,
    private val fragmentCreator: (Int) -> Fragment
) : FragmentStateAdapter(fragment) {

    // 缓存Fragment实例（key为itemId）
    private val fragmentCache = mutableMapOf<Long, Fragment>()

    init {

        // 初始化时清空所有缓存
        fragmentCache.clear()
    }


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
        return tabs[position].id.toLong()
    }
}
