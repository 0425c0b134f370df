/*
 * Hosts a two-tab screen, home and mine, shown after the stored user profile is switched to
 * juvenileMode 1. start writes that flag back into preferences and launches this activity as the
 * root of a new task with the requested tab. onPostInit then picks the starting tab from the
 * intent extra. Each tab switch reuses fragments kept in the FragmentManager under their
 * class-name tag, hides all the others and refreshes the tab icons. Back must be pressed twice
 * within two seconds to leave.
 */
package com.obvatra.sound.hive.android.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.base.activity.BaseDbActivity
import com.obvatra.sound.hive.android.databinding.ActivityMinorMainBinding
import com.obvatra.sound.hive.android.utils.JsonUtils
import com.obvatra.sound.hive.android.utils.UserInfoUtils
import com.obvatra.sound.hive.android.view.fragment.MinorHomeFragment
import com.obvatra.sound.hive.android.view.fragment.MinorMineFragment
import unnamed.AppLog
import unnamed.AppPreferences
import unnamed.ToastUtils

class MinorMainActivity : BaseDbActivity<ActivityMinorMainBinding>(R.layout.activity_minor_main) {

    private var currentTab = 0
    private var lastBackPressTime = 0L

    companion object {
        fun start(context: Activity, tabIndex: Int = 0) {
            // 修改用户信息，将juvenileMode设置为1
            val userInfo = UserInfoUtils.getUseInfo()
            userInfo?.juvenileMode = 1
            // The updated profile is serialized to JSON and stored under sp_user_info only when a
            // profile exists and serialization returns non-null.
            if (userInfo != null) {
                JsonUtils.toJson(userInfo)?.let {
                    AppPreferences.getInstance().put("sp_user_info", it)
                }
            }

            val intentMini = Intent(context, MinorMainActivity::class.java)
            intentMini.putExtra("intent_default_tab", tabIndex)
            // CLEAR_TASK together with NEW_TASK removes every activity already in the task, so
            // this screen becomes the only one left.
            intentMini.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intentMini)
        }
    }

    override fun isTransparentStatusBar(): Boolean = true

    /**
     * Ignores the color passed in and always forwards color_121214 to the base implementation.
     */
    override fun setNavigationBarColor2(color: Int) {
        val color = resources.getColor(R.color.color_121214)
        super.setNavigationBarColor2(color)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        bindTabClicks()
    }

    override fun initData() {
    }

    override fun onPostInit() {
        resetTabIcons()
        // Only 1 opens the mine tab; 0, a missing extra or any other value falls back to home.
        val defaultTab = intent.getIntExtra("intent_default_tab", 0)
        if (defaultTab == 1) {
            currentTab = 1
            switchToMineTab()
        } else {
            currentTab = 0
            switchToHomeTab()
        }
    }

    private fun bindTabClicks() {
        binding.clHome.setOnClickListener { onHomeTabClick() }
        binding.clMine.setOnClickListener { onMineTabClick() }
    }

    private fun onHomeTabClick() {
        currentTab = 0
        switchToHomeTab()
    }

    private fun onMineTabClick() {
        currentTab = 1
        switchToMineTab()
    }

    private fun switchToHomeTab() {
        switchFragment(MinorHomeFragment::class.java)
        updateTabIcons(0)
    }

    private fun switchToMineTab() {
        switchFragment(MinorMineFragment::class.java)
        updateTabIcons(1)
    }

    private fun switchFragment(clazz: Class<out Fragment>) {
        val fm = supportFragmentManager
        val ft = fm.beginTransaction()
        // Fragments are tagged with their class name, so each tab class gets one instance that is
        // reused across switches instead of being recreated.
        var targetFragment: Fragment? = fm.findFragmentByTag(clazz.name)
        AppLog.log("MinorMainActivity", "switchMenuUi: $targetFragment")
        if (targetFragment == null) {
            // newInstance needs a public no-argument constructor on the fragment class.
            targetFragment = clazz.newInstance()
            ft.add(R.id.flContainer, targetFragment, clazz.name)
        }

        // 隐藏其他fragment
        val fragments = fm.fragments
        // Every other fragment in the manager is hidden, not removed, so its state survives tab
        // switches.
        fragments.filter { it != targetFragment }
            .forEach { ft.hide(it) }

        // 显示目标fragment
        ft.show(targetFragment)
        // commitAllowingStateLoss avoids an exception if this runs after state is saved, and
        // executePendingTransactions applies the change at once, so the next findFragmentByTag
        // sees the added fragment.
        ft.commitAllowingStateLoss()
        fm.executePendingTransactions()
    }

    private fun resetTabIcons() {
        binding.ivHome.setImageResource(R.drawable.ic_tab_home_unselect)
        binding.ivMime.setImageResource(R.drawable.ic_tab_mine_unselect)
    }

    /**
     * Resetting first means exactly one icon ends up selected; indexes other than 0 and 1 leave
     * both icons unselected.
     */
    private fun updateTabIcons(selectedIndex: Int) {
        resetTabIcons()
        when (selectedIndex) {
            0 -> binding.ivHome.setImageResource(R.drawable.ic_tab_home_select)
            1 -> binding.ivMime.setImageResource(R.drawable.ic_tab_mine_select)
        }
    }

    override fun onBackPressed() {
        // The first press shows a toast and records the time; a second press 1500 ms later exits,
        // while one 2500 ms later only shows the toast again and restarts the window.
        if (lastBackPressTime + 2000 > System.currentTimeMillis()) {
            // 首先调用super.onBackPressed()正常退出activity
            super.onBackPressed()
            // 然后调用finish()确保activity被销毁
            finish()
        } else {
            ToastUtils.show("再按一次退出程序")
            lastBackPressTime = System.currentTimeMillis()
        }
    }
}
