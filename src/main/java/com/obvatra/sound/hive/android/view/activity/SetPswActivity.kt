/*
 * Lets a user who already has a phone number and SMS code choose a new password, then signs them
 * in with it and opens the main screen. The start helper packs the phone number and code into the
 * Intent, and initView reads them back and wires up the text watchers, focus listeners, eye
 * toggles and the confirm button. Pressing confirm saves the phone number and password in fields
 * before the view model is asked to set the password, because the later login step reads them back
 * through getPhoneNum and getPassword. initData chains three observed results: the password is
 * set, then a password login saves the token, then the user info load either opens MainActivity or
 * clears the token.
 */
package com.obvatra.sound.hive.android.view.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.base.activity.BaseDbActivity
import com.obvatra.sound.hive.android.bean.response.UserInfoBean
import com.obvatra.sound.hive.android.databinding.ActivitySetPswBinding
import com.obvatra.sound.hive.android.network.observer.LoadingStateObserver
import com.obvatra.sound.hive.android.network.observer.SimpleStateObserver
import com.obvatra.sound.hive.android.utils.JsonUtils
import com.obvatra.sound.hive.android.viewmodel.SetPswActivityVM
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.AnalyticsTracker
import unnamed.AppPreferences
import unnamed.PasswordRuleChecker

/**
 * 设置密码
 */
class SetPswActivity : BaseDbActivity<ActivitySetPswBinding>(R.layout.activity_set_psw) {

    companion object {
        fun start(
            context: Context,
            phoneNum: String,
            smsCode: String
        ) {
            val intent = Intent(context, SetPswActivity::class.java)
            // These extra keys must match the ones initView reads; a mismatch turns both values
            // into empty strings there through the ?: fallback.
            intent.putExtra("intent_phone_num", phoneNum)
            intent.putExtra("intent_sms_code", smsCode)
            context.startActivity(intent)
        }
    }

    /**
     * Both are null until onConfirmClicked fills them, and the login that follows a successful
     * password set reads them.
     */
    private var phoneNum: String? = null
    private var password: String? = null

    private val viewModel: SetPswActivityVM by viewModel()

    /**
     * Toggle state for each eye icon. false leads to the masked branch, and the first tap switches
     * to plain text.
     */
    private var passwordVisible = false
    private var confirmPswVisible = false

    override fun initView() {
        // These locals shadow the fields. The field phoneNum stays null until onConfirmClicked
        // copies this value into it.
        val phoneNum = intent.getStringExtra("intent_phone_num") ?: ""
        val smsCode = intent.getStringExtra("intent_sms_code") ?: ""

        // 密码与确认密码输入时检测实时校验按钮状态
        binding.etSetPsw.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // A change in either field re-runs the full check, so the button state always
                // reflects both fields together.
                updateConfirmState()
            }
        })
        binding.etConfirmPsw.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                updateConfirmState()
            }
        })

        // 失焦进行密码规则校验
        binding.etSetPsw.setOnFocusChangeListener { v, hasFocus ->
            onPswFocusChanged(
                v,
                hasFocus
            )
        }
        // The focus listeners show errors only when focus leaves a field, and they hide the error
        // when focus comes back.
        binding.etConfirmPsw.setOnFocusChangeListener { v, hasFocus ->
            onConfirmFocusChanged(
                v,
                hasFocus
            )
        }

        binding.btnConfirm.setConfirmListener {
            // phoneNum and smsCode here are the intent values captured above, not the class
            // fields.
            onConfirmClicked(phoneNum, smsCode, it)
        }

        binding.ivSetPswEye.setOnClickListener { togglePswVisibility(it) }
        binding.ivConfirmPswEye.setOnClickListener { toggleConfirmVisibility(it) }
    }

    fun getPhoneNum(): String? {
        return phoneNum
    }

    fun getPassword(): String? {
        return password
    }

    override fun initData() {
        viewModel.setPasswordInfo.observe(
            this,
            object : LoadingStateObserver<String>(this) {
                override fun onSuccess(value: String?) {
                    super.onSuccess(value)

                    // 设置新密码成功后，直接进入密码登录流程
                    if (value != null) {
                        // Logs in with the values saved by onConfirmClicked. A null value skips
                        // the login, so the user stays on this screen.
                        viewModel.passwordLogin(getPhoneNum(), getPassword())
                    }
                }
            }
        )

        // 设置密码成功后登录结果
        viewModel.pswLoginInfo.observe(
            this,
            object : LoadingStateObserver<String>(this) {
                override fun onSuccess(value: String?) {
                    super.onSuccess(value)
                    if (value != null) {
                        // 记住token
                        AppPreferences.getInstance().put(
                            "sp_user_token",
                            value
                        )

                        viewModel.loadUserInfo()
                    }
                }
            }
        )

        // 设置密码成功后登录结果，用户信息，跳转主页面
        viewModel.userInfo.observe(
            this,
            object : SimpleStateObserver<UserInfoBean>() {
                override fun onSuccess(value: UserInfoBean?) {
                    super.onSuccess(value)
                    if (value != null) {
                        // 1 is reported on success, and 0 is reported on both failure paths below.
                        AnalyticsTracker.trackUserLoginResult(1)
                        // If toJson returns null, MainActivity is not opened, this screen does not
                        // finish, and no login result is tracked.
                        JsonUtils.toJson(value)?.let {
                            MainActivity.start(this@SetPswActivity, it, true)
                            finish()
                        }
                    } else {
                        AnalyticsTracker.trackUserLoginResult(0)
                        // 失败清除token
                        AppPreferences.getInstance().remove(
                            "sp_user_token",
                            false
                        )
                    }
                }

                override fun onFail(code: Int?, message: String?) {
                    super.onFail(code, message)
                    AnalyticsTracker.trackUserLoginResult(0)
                    // 失败清除token
                    AppPreferences.getInstance().remove(
                        "sp_user_token",
                        false
                    )
                }
            }
        )
    }

    private fun onPswFocusChanged(v: View, hasFocus: Boolean) {
        if (!hasFocus) {
            // Only the rule check decides here. Unlike updateConfirmState, empty text is not
            // treated separately.
            if (PasswordRuleChecker.isValid(binding.etSetPsw.text.toString())) {
                binding.tvPswError.visibility = View.GONE
            } else {
                binding.tvPswError.visibility = View.VISIBLE
            }
        } else {
            binding.tvPswError.visibility = View.GONE
        }
    }

    private fun onConfirmFocusChanged(v: View, hasFocus: Boolean) {
        if (!hasFocus) {
            val psw = binding.etConfirmPsw.text.toString()
            // A blank confirm field shows no error, so tabbing past it does not flag a mismatch.
            // For example, first field abc1 with confirm abc2 shows the error on blur, while an
            // empty confirm hides it.
            if (psw.isNotEmpty()) {
                if (binding.etSetPsw.text.toString() != psw) {
                    binding.tvConfirmPswError.visibility = View.VISIBLE
                } else {
                    binding.tvConfirmPswError.visibility = View.GONE
                }
            } else {
                binding.tvConfirmPswError.visibility = View.GONE
            }
        } else {
            binding.tvConfirmPswError.visibility = View.GONE
        }
    }

    /**
     * 确认按钮点击
     */
    private fun onConfirmClicked(
        phoneNum: String,
        smsCode: String,
        v: View
    ) {
        // Both fields are set before the request so the setPasswordInfo observer can read them
        // when it starts the login.
        this.phoneNum = phoneNum
        password = binding.etSetPsw.text.toString()
        // Both raw texts are sent. The button is enabled only after updateConfirmState finds them
        // equal and valid.
        viewModel.setPassword(
            phoneNum,
            binding.etSetPsw.text.toString(),
            binding.etConfirmPsw.text.toString(),
            smsCode
        )
    }

    /**
     * 切换密码输入框的显示与隐藏
     */
    private fun togglePswVisibility(v: View) {
        passwordVisible = !passwordVisible
        if (passwordVisible) {
            // A null transformation shows the text plainly, and PasswordTransformationMethod masks
            // it again.
            binding.etSetPsw.transformationMethod = null
            binding.ivSetPswEye.setImageResource(R.drawable.ic_input_psw_eye_open)
        } else {
            binding.etSetPsw.transformationMethod = PasswordTransformationMethod()
            binding.ivSetPswEye.setImageResource(R.drawable.ic_input_psw_eye_close)
        }
        // Moves the cursor back to the end of the text after the display change.
        binding.etSetPsw.setSelection(binding.etSetPsw.text.length)
    }

    /**
     * 切换确认输入框的显示与隐藏
     */
    private fun toggleConfirmVisibility(v: View) {
        confirmPswVisible = !confirmPswVisible
        if (confirmPswVisible) {
            binding.etConfirmPsw.transformationMethod = null
            binding.ivConfirmPswEye.setImageResource(R.drawable.ic_input_psw_eye_open)
        } else {
            binding.etConfirmPsw.transformationMethod = PasswordTransformationMethod()
            binding.ivConfirmPswEye.setImageResource(R.drawable.ic_input_psw_eye_close)
        }
        // Moves the cursor back to the end, as in togglePswVisibility.
        binding.etConfirmPsw.setSelection(binding.etConfirmPsw.text.length)
    }

    /**
     * 检测密码与确认密码，输入合法、相等时按钮可点击
     */
    private fun updateConfirmState() {
        val psw = binding.etSetPsw.text.toString()
        val confirm = binding.etConfirmPsw.text.toString()
        // For example, Abc12345 in both fields enables the button if the rule check passes, while
        // a confirm of Abc1234 disables it. Errors are hidden only when the button is enabled;
        // otherwise they stay as the focus listeners left them.
        val canConfirm =
            psw.isNotEmpty() && confirm.isNotEmpty() && PasswordRuleChecker.isValid(psw) && psw == confirm
        if (canConfirm) {
            binding.tvPswError.visibility = View.GONE
            binding.tvConfirmPswError.visibility = View.GONE
            binding.btnConfirm.setEnableClick(true)
        } else {
            binding.btnConfirm.setEnableClick(false)
        }
    }


}
