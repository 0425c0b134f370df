package com.obvatra.sound.hive.android.view.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.base.activity.BaseDbActivity
import com.obvatra.sound.hive.android.bean.response.UserInfoBean
import com.obvatra.sound.hive.android.databinding.ActivityLoginBinding
import com.obvatra.sound.hive.android.network.observer.SimpleStateObserver
import com.obvatra.sound.hive.android.utils.JsonUtils
import com.obvatra.sound.hive.android.viewmodel.LoginActivityVM
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.AppPreferences
import unnamed.PasswordChecker
import unnamed.ToastUtils

/**
 * 用户名 + 密码注册；注册成功后用同一账号密码登录并进入首页
 */
class LoginActivity : BaseDbActivity<ActivityLoginBinding>(R.layout.activity_login) {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, LoginActivity::class.java))
        }
    }

    private val viewModel: LoginActivityVM by viewModel()

    override fun initView() {
        binding.ctvTitle.setBackListener { onBackPressed() }
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                refreshButton()
            }
        }
        binding.etInputName.addTextChangedListener(watcher)
        binding.etInputPsw.addTextChangedListener(watcher)
        binding.etConfirmPsw.addTextChangedListener(watcher)
        binding.btnConfirm.setConfirmListener {
            viewModel.register(name(), binding.etInputPsw.text.toString(), binding.etConfirmPsw.text.toString())
        }
        refreshButton()
    }

    private fun name() = binding.etInputName.text.toString().trim()

    /**
     * The password must pass the password rules and the confirmation must match it.
     */
    private fun refreshButton() {
        val psw = binding.etInputPsw.text.toString()
        val confirm = binding.etConfirmPsw.text.toString()
        val pswValid = PasswordChecker.isValid(psw)
        val wrong = (psw.isNotEmpty() && !pswValid) || (confirm.isNotEmpty() && confirm != psw)
        binding.tvInputPswError.visibility = if (wrong) View.VISIBLE else View.INVISIBLE
        binding.btnConfirm.setEnableClick(name().isNotEmpty() && pswValid && confirm == psw)
    }

    override fun initData() {
        viewModel.registerInfo.observe(this, object : SimpleStateObserver<UserInfoBean>() {
            override fun onSuccess(value: UserInfoBean?) {
                super.onSuccess(value)
                viewModel.passwordLogin(name(), binding.etInputPsw.text.toString())
            }

            override fun onFail(code: Int?, message: String?) {
                super.onFail(code, message)
                ToastUtils.show(message)
            }
        })
        viewModel.pswLoginInfo.observe(this, object : SimpleStateObserver<String>() {
            override fun onSuccess(value: String?) {
                super.onSuccess(value)
                value ?: return
                AppPreferences.getInstance().putString("sp_user_token", value)
                viewModel.fetchUserInfo()
            }
        })
        viewModel.userInfo.observe(this, object : SimpleStateObserver<UserInfoBean>() {
            override fun onSuccess(value: UserInfoBean?) {
                super.onSuccess(value)
                value ?: return
                val json = JsonUtils.toJson(value) ?: ""
                AppPreferences.getInstance().putString("sp_user_info", json)
                MainActivity.start(this@LoginActivity, json, true)
                finish()
            }
        })
    }
}
