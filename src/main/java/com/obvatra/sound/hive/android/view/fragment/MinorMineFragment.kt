/*
 * Shows the user's profile on a minor-mode "mine" screen and opens the password screen for leaving
 * minor mode or changing its password. Each resume asks UserInfoVM to reload. The observer
 * registered in initData gets the result, stores it in userInfo, caches it as JSON in preferences,
 * and fills the avatar, name, ID and gender views. The copy button reads the stored userInfo, so
 * it does nothing until a load has succeeded.
 */
package com.obvatra.sound.hive.android.view.fragment

import android.view.View
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.base.fragment.BaseDbFragment
import com.obvatra.sound.hive.android.bean.response.UserInfoBean
import com.obvatra.sound.hive.android.databinding.FragmentMinorMineBinding
import com.obvatra.sound.hive.android.ex.copyToClipboard
import com.obvatra.sound.hive.android.ex.loadImageUrl
import com.obvatra.sound.hive.android.network.observer.SimpleStateObserver
import com.obvatra.sound.hive.android.utils.JsonUtils
import com.obvatra.sound.hive.android.view.activity.MinorModePasswordActivity
import com.obvatra.sound.hive.android.viewmodel.UserInfoVM
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.AppPreferences
import unnamed.ScreenUtil

class MinorMineFragment : BaseDbFragment<FragmentMinorMineBinding>(R.layout.fragment_minor_mine) {

    private val userInfoVm by viewModel<UserInfoVM>()
    /**
     * Set only by showUserInfo. It stays null until the first success and goes back to null if a
     * success carries no value.
     */
    private var userInfo: UserInfoBean? = null

    override fun initView() {
        // Size the status bar placeholder once the window has been laid out
        requireActivity().window.decorView.post {
            applyStatusBarHeight()
        }
        onClick()
    }

    private fun onClick() {
        dataBinding.ivCopy.setOnClickListener {
            userInfo?.userCode?.copyToClipboard(requireContext())
        }
        dataBinding.btnExitMinorMode.setOnClickListener {
            // The number picks the password screen's mode: 3 for the exit button here, 2 for the
            // change-password text below.
            MinorModePasswordActivity.start(requireContext(), 3)
        }
        dataBinding.tvChangePwd.setOnClickListener {
            MinorModePasswordActivity.start(requireContext(), 2)
        }
    }

    private fun applyStatusBarHeight() {
        val statusBarHeight = ScreenUtil.getStatusBarHeight()
        val params = dataBinding.statusBarView.layoutParams
        params.height = statusBarHeight
        // Reassigning layoutParams makes the view apply the new height, because editing the object
        // in place does not request a new layout.
        dataBinding.statusBarView.layoutParams = params
    }

    override fun lazyLoad() {}

    override fun initData() {
        userInfoVm.userInfo.observe(this, object : SimpleStateObserver<UserInfoBean>() {
            // Only success is handled here; other states use SimpleStateObserver's own handling.
            override fun onSuccess(value: UserInfoBean?) {
                super.onSuccess(value)
                showUserInfo(value)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the screen after returning from another screen.
        loadUserInfo()
    }

    private fun loadUserInfo() {
        userInfoVm.loadUserInfo()
    }

    private fun showUserInfo(value: UserInfoBean?) {
        userInfo = value
        value?.let {
            // Cache the latest user info locally
            AppPreferences.getInstance().put("sp_user_info", JsonUtils.toJson(it))
            it.avatarUrl.loadImageUrl(dataBinding.civAvatar, R.drawable.ic_default_avatar)
            dataBinding.tvUserName.text = it.nickname
            dataBinding.tvUserId.text =
                resources.getString(R.string.text_user_uid, it.userCode)
            dataBinding.ivGender.visibility =
                View.VISIBLE
            // A genderType of 0 shows the female tag and 1 the male tag. Any other value, such as
            // 2, hides the icon. The icon is made visible again above, so a hide from an earlier
            // load is undone.
            when (it.genderType) {
                0 -> {
                    dataBinding.ivGender.setImageResource(R.drawable.ic_gender_female_tag)
                }

                1 -> {
                    dataBinding.ivGender.setImageResource(R.drawable.ic_gender_male_tag)
                }

                else -> {
                    dataBinding.ivGender.visibility =
                        View.GONE
                }
            }
        }
    }
}
