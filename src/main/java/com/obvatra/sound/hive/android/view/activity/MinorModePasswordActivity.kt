/*
 * Runs a four-digit minor-mode password pad whose behaviour is chosen by the mode extra, and opens
 * each step of a multi-step flow as a new instance of this same activity. A hidden EditText
 * collects the digits, and renderPwdDots mirrors them as asterisks. The fourth digit triggers
 * handlePwdInput, which either starts the next instance (mode 0 to 1, carrying the first entry) or
 * calls one of three MinorModeVM requests. Results return through three LiveData observers
 * registered in initData, which navigate on a true result. firstPwd, oldPwd and isFromChange pass
 * between instances only as intent extras.
 */
package com.obvatra.sound.hive.android.view.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.base.activity.BaseDbActivity
import com.obvatra.sound.hive.android.bean.request.MinorModeReqBean
import com.obvatra.sound.hive.android.bean.request.UpdateMinorPswReqBean
import com.obvatra.sound.hive.android.bean.request.VerifyMinorModePswReqBean
import com.obvatra.sound.hive.android.databinding.ActivityMinorModePasswordBinding
import com.obvatra.sound.hive.android.network.observer.SimpleStateObserver
import com.obvatra.sound.hive.android.utils.JsonUtils
import com.obvatra.sound.hive.android.utils.UserInfoUtils
import com.obvatra.sound.hive.android.viewmodel.MinorModeVM
import com.obvatra.sound.hive.android.widget.CustomTitleView
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.KeyValueStore
import unnamed.ToastUtils

/**
 * 青少年模式密码设置/输入/验证页面
 *
 * 支持以下模式：
 * - 模式0：设置密码界面（输入 -> 确认）
 * - 模式1：确认密码界面（输入 -> 验证是否与第一次输入的密码一致）
 * - 模式2：验证旧密码界面
 * - 模式3：输入密码关闭青少年模式界面
 */
class MinorModePasswordActivity :
    BaseDbActivity<ActivityMinorModePasswordBinding>(R.layout.activity_minor_mode_password) {

    private val viewModel: MinorModeVM by viewModel()

    companion object {
        fun start(
            context: Context,
            mode: Int = 0,
            firstPwd: String = "",
            oldPwd: String = "",
            isFromChange: Boolean = false
        ) {
            // Every extra is always written, so the defaults reach the next instance explicitly.
            // initView reads them back with the same keys and matching defaults.
            val intent = Intent(context, MinorModePasswordActivity::class.java)
            intent.putExtra("extra_mode", mode)
            intent.putExtra("extra_first_pwd", firstPwd)
            intent.putExtra("extra_old_pwd", oldPwd)
            intent.putExtra("extra_is_from_change", isFromChange)
            context.startActivity(intent)
        }
    }

    // 页面模式：0为设置，1为二次确认，2为验证，3为关闭青少年模式
    private var mode: Int = 0

    // 第一次设置的密码存储
    private var firstPwd: String = ""

    // 修改密码流程下，验证成功的旧密码存储
    private var oldPwd: String = ""

    // 当前正在处理的密码
    private var currentPwd: String = ""

    // 是从修改密码还是普通设置进入
    private var isFromChange: Boolean = false

    // 密码点对应的4个TextView
    private lateinit var pwdViews: List<TextView>

    /**
     * 设置或修改密码成功，跳转青少年模式首页
     */
    fun goToMinorMain() {
        // A change flow passes 1 and a plain setup passes 0. This is reached both from
        // setMinorModeResult in mode 1 and from updateMinorModePswResult.
        MinorMainActivity.start(this, if (isFromChange) 1 else 0)
    }

    /**
     * 模式3关闭青少年模式成功：
     * 1. 本地存储的juvenileMode修改为2
     * 2. 跳转到主页
     */
    fun goToMainAfterPwdChange() {
        // 更新本地存储的juvenileMode为2
        val userInfo = UserInfoUtils.getUseInfo()
        // When no user info is stored, the safe call and the null check below skip everything, so
        // nothing is saved and no screen opens. The same holds when toJson returns null.
        userInfo?.juvenileMode = 2
        if (null != userInfo) {
            val userInfoStr = JsonUtils.toJson(userInfo)
            if (null != userInfoStr) {
                KeyValueStore.getInstance().putString("sp_user_info", userInfoStr)
                // The JSON string just saved under sp_user_info is also handed to MainActivity, so
                // both carry juvenileMode = 2.
                MainActivity.start(this, userInfoStr, true)
            }
        }

    }

    override fun initView() {
        mode = intent.getIntExtra("extra_mode", 0)
        firstPwd = intent.getStringExtra("extra_first_pwd") ?: ""
        oldPwd = intent.getStringExtra("extra_old_pwd") ?: ""
        isFromChange = intent.getBooleanExtra("extra_is_from_change", false)

        // Must be assigned before any text change, because afterTextChanged calls renderPwdDots,
        // which reads this list.
        pwdViews = listOf(binding.tvPwd1, binding.tvPwd2, binding.tvPwd3, binding.tvPwd4)

        updateHints()
        setupListeners()
        // Posted with a 200 ms delay so focusing the hidden field and requesting the soft keyboard
        // run after the view is laid out.
        binding.etHiddenPwd.postDelayed({ showKeyboard() }, 200)
    }

    override fun initData() {
        viewModel.setMinorModeResult.observe(this, object : SimpleStateObserver<Boolean>() {
            override fun onSuccess(result: Boolean?) {
                super.onSuccess(result)
                if (result == true) {
                    // Only modes 1 and 3 call setMinorMode, so other modes fall through. A false
                    // or null result only leaves the cleared pad.
                    when (mode) {
                        1 -> goToMinorMain()
                        3 -> goToMainAfterPwdChange()
                    }
                }
            }
        })

        viewModel.verifyMinorModePswResult.observe(this, object : SimpleStateObserver<Boolean>() {
            override fun onSuccess(result: Boolean?) {
                super.onSuccess(result)
                if (result == true) {
                    // 验证成功，保存旧密码，进入新密码设置
                    MinorModePasswordActivity.start(
                        this@MinorModePasswordActivity,
                        mode = 0,
                        oldPwd = currentPwd,
                        isFromChange = true
                    )
                }
            }
        })

        viewModel.updateMinorModePswResult.observe(this, object : SimpleStateObserver<Boolean>() {
            override fun onSuccess(result: Boolean?) {
                super.onSuccess(result)
                if (result == true) {
                    goToMinorMain()
                }
            }
        })
    }

    /**
     * 处理输入完成的4位密码
     */
    private fun handlePwdInput(pwd: String) {
        // Kept so the verify observer can reuse this entry once the asynchronous result arrives.
        currentPwd = pwd
        when (mode) {
            // For example, typing 1234 opens mode 1 with firstPwd = "1234", and oldPwd and
            // isFromChange are forwarded unchanged.
            0 -> {
                MinorModePasswordActivity.start(
                    this,
                    mode = 1,
                    firstPwd = pwd,
                    oldPwd = oldPwd,
                    isFromChange = isFromChange
                )
            }

            1 -> {
                // If firstPwd is "1234", an entry of "1243" shows the error toast and clears the
                // pad. An entry of "1234" sends the update request in a change flow, or otherwise
                // turns minor mode on with that password.
                if (pwd == firstPwd) {
                    if (isFromChange) {
                        viewModel.updateMinorModePsw(
                            UpdateMinorPswReqBean(
                                juvenileModeHisPassword = oldPwd,
                                juvenileModeNewPassword = pwd
                            )
                        )
                    } else {
                        viewModel.setMinorMode(MinorModeReqBean(juvenileMode = 1, juvenileModePassword = pwd))
                    }
                } else {
                    showErrorAndReset(getString(R.string.text_input_minor_psw_error))
                }
            }

            2 -> {
                viewModel.verifyMinorModePsw(VerifyMinorModePswReqBean(pwd))
            }

            3 -> {
                viewModel.setMinorMode(MinorModeReqBean(juvenileMode = 2, juvenileModePassword = pwd))
            }

        }
        // Runs on every path, including a mismatch that has already cleared once, so the pad is
        // empty if the user returns to this instance. The delay keeps setText out of the
        // afterTextChanged call that led here.
        binding.etHiddenPwd.postDelayed({ clearPwdInput() }, 100)
    }

    /**
     * 根据当前模式更新界面提示文字
     */
    private fun updateHints() {
        val tvPwdTitle = binding.tvPwdTitle
        val tvPwdHint = binding.tvPwdHint
        val tvRetrievePsw = binding.tvRetrievePsw

        // A mode outside 0 to 3 leaves the layout's default texts and visibility.
        when (mode) {
            0 -> {
                tvPwdTitle.text = getString(if (isFromChange) R.string.text_input_minor_psw_new else R.string.text_set_password)
                setHintText(tvPwdHint, getString(R.string.text_minor_mode_pwd_hint))
                tvRetrievePsw.visibility = View.GONE
            }

            1 -> {
                tvPwdTitle.text = getString(R.string.text_confirm_password)
                setHintText(tvPwdHint, getString(R.string.text_minor_mode_pwd_hint))
                tvRetrievePsw.visibility = View.GONE
            }

            2 -> {
                tvPwdTitle.text = getString(R.string.text_change_minor_psw)
                // The old-password hint is set as plain text, without the highlight applied in
                // modes 0 and 1.
                tvPwdHint.text = getString(R.string.text_input_old_psw)
                tvRetrievePsw.visibility = View.VISIBLE
            }

            3 -> {
                tvPwdTitle.text = getString(R.string.text_input_minor_psw)
                // Mode 3 hides the hint entirely and keeps only the title and the retrieve link.
                tvPwdHint.visibility = View.GONE
                tvRetrievePsw.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 清空密码输入框（隐藏EditText）和圆点显示
     */
    private fun clearPwdInput() {
        binding.etHiddenPwd.setText("")
        renderPwdDots("")
    }

    /**
     * 设置部分文字高亮颜色
     */
    private fun setHintText(hintTextView: TextView, hintText: String) {
        // The dimmer base colour covers the whole hint, and the span below overrides it only for
        // the target phrase.
        hintTextView.setTextColor(ContextCompat.getColor(this, R.color.color_99F3F3F3))
        val spannableString = SpannableString(hintText)
        val targetText = "长期密码"
        val startIndex = hintText.indexOf(targetText)
        // If the hint lacks the literal phrase, for example in a translated string, the whole hint
        // keeps the base colour.
        if (startIndex >= 0) {
            // The end index is exclusive, so the span covers exactly targetText.length characters
            // starting at startIndex.
            spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_F3F3F3)),
                startIndex,
                startIndex + targetText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        hintTextView.text = spannableString
    }

    /**
     * 显示错误并重置密码输入状态
     */
    private fun showErrorAndReset(errorMsg: String) {
        ToastUtils.show(errorMsg)
        clearPwdInput()
    }

    private fun showKeyboard() {
        val editText = binding.etHiddenPwd
        editText.requestFocus()
        val imm =
            getSystemService(Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager
        imm.showSoftInput(editText, 0)
    }

    /**
     * 更新圆点显示
     */
    private fun renderPwdDots(pwd: String) {
        // For example, "12" puts ＊ in the first two views and blanks the last two, while an empty
        // string blanks all four.
        pwdViews.forEachIndexed { index, textView ->
            textView.text = if (index < pwd.length) "＊" else ""
        }
    }

    private fun setupListeners() {
        val ctvTitle: CustomTitleView = binding.ctvTitle
        // 返回按钮
        ctvTitle.setBackListener { finish() }

        // 找回密码
        binding.tvRetrievePsw.setOnClickListener {
            // Cleared before leaving, so a partial entry is not kept when the user comes back.
            clearPwdInput()
            RetrieveMinorPswActivity.start(this)
        }

        // 监听隐藏输入框，输满4位后处理密码
        binding.etHiddenPwd.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                editable?.let {
                    val typedText = it.toString()
                    renderPwdDots(typedText)
                    // Acts only at exactly four characters. Clearing the field re-enters this
                    // method with length 0, which just blanks the dots.
                    if (typedText.length == 4) {
                        handlePwdInput(typedText)
                    }
                }
            }
        })

        // Tapping the dot row refocuses the hidden field and reopens the keyboard if the user has
        // dismissed it.
        binding.llPwdInput.setOnClickListener {
            showKeyboard()
        }
    }
}
