/*
 * Starts minor mode from a single button. If a minor-mode password is already set, it asks the
 * view model to switch minor mode on at once; otherwise it opens the password screen in mode 0.
 * The setMinorModeResult observer in initData completes the flow. Only a true result writes the
 * sp_is_minor_mode flag and opens MinorMainActivity, so the local flag follows the server response
 * rather than the click.
 */
package com.obvatra.sound.hive.android.view.activity

import android.content.Context
import android.content.Intent
import android.view.View
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.base.activity.BaseDbActivity
import com.obvatra.sound.hive.android.bean.request.MinorModeReqBean
import com.obvatra.sound.hive.android.databinding.ActivityMinorModeBinding
import com.obvatra.sound.hive.android.network.observer.SimpleStateObserver
import com.obvatra.sound.hive.android.utils.UserInfoUtils
import com.obvatra.sound.hive.android.viewmodel.MinorModeVM
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.KeyValueStore

class MinorModeActivity : BaseDbActivity<ActivityMinorModeBinding>(R.layout.activity_minor_mode) {

    /**
     * Provided by Koin and scoped to this activity, so the request and the LiveData observed in
     * initData share one instance.
     */
    private val viewModel: MinorModeVM by viewModel()

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, MinorModeActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getStatusBarTargetView(): View? {
        return binding.statusBarView
    }

    override fun isTransparentStatusBar(): Boolean {
        return true
    }

    /**
     * 处理开启青少年模式逻辑
     * - 已设置过密码 -> 直接开启青少年模式
     * - 未设置密码 -> 进入设置密码页面
     */
    private fun enableMinorMode() {
        val isJuvenilePwdEnabled = UserInfoUtils.isJuvenileModePwdEnabled()
        // With no password, the password screen opens with default extras, and its confirm step
        // later sends juvenileMode = 1 together with the new password.
        if (isJuvenilePwdEnabled) {
            // 已设置密码，直接开启青少年模式
            // The local flag is stored only once the server has turned minor mode on.
            viewModel.setMinorMode(MinorModeReqBean(juvenileMode = 1))

        } else {
            // 显示设置密码界面
            MinorModePasswordActivity.start(this, mode = 0)

        }
    }

    private fun bindClickListeners() {
        binding.btnStartMinorMode.setOnClickListener {
            enableMinorMode()

        }
    }

    override fun initView() {
        bindClickListeners()
    }

    override fun initData() {
        // Uses this activity as lifecycle owner. A false or null result leaves the user here and
        // changes nothing locally.
        viewModel.setMinorModeResult.observe(this, object : SimpleStateObserver<Boolean>() {
            override fun onSuccess(result: Boolean?) {
                super.onSuccess(result)
                if (result == true) {
                    // The flag is written before MinorMainActivity starts, so the new screen can
                    // already read it.
                    KeyValueStore.getInstance().putBoolean("sp_is_minor_mode", true)
                    MinorMainActivity.start(this@MinorModeActivity)
                }
            }
        })
    }

}
