/*
 * Runs a phone-number login screen that signs in with either an SMS code or a password. The phone
 * field is regrouped into 3-4-4 digits as it is typed, and edits to the phone, code or password
 * fields recompute whether the send-code and login buttons are enabled. A login click is refused
 * until the agreement box is ticked, and the dialog shown then can tick it and repeat the click. A
 * returned token is stored and user info is fetched, which on success is saved as JSON before
 * MainActivity opens and this screen finishes. The send-code button also follows the view model's
 * codeState flow while the screen is started.
 */
package com.obvatra.sound.hive.android.view.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.base.activity.BaseDbActivity
import com.obvatra.sound.hive.android.bean.request.LoginReqBean
import com.obvatra.sound.hive.android.bean.request.SendSmsCodeReqBean
import com.obvatra.sound.hive.android.bean.response.UserInfoBean
import com.obvatra.sound.hive.android.bean.status.VerificationCodeState
import com.obvatra.sound.hive.android.databinding.ActivityPhoneLoginBinding
import com.obvatra.sound.hive.android.ex.isValidChinesePhoneNumber
import com.obvatra.sound.hive.android.network.observer.LoadingStateObserver
import com.obvatra.sound.hive.android.network.observer.SimpleStateObserver
import com.obvatra.sound.hive.android.utils.JsonUtils
import com.obvatra.sound.hive.android.view.WebViewActivity
import com.obvatra.sound.hive.android.viewmodel.LoginActivityVM

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

import unnamed.AnalyticsTracker
import unnamed.AppPreferences
import unnamed.LoadingDialogHelper
import unnamed.LoginDialog
import unnamed.PasswordChecker
import unnamed.ToastUtils

class LoginPhoneActivity : BaseDbActivity<ActivityPhoneLoginBinding>(R.layout.activity_phone_login) {


    companion object {
        /**
         * Opens this screen with a flag that initView reads to enable or dim the one-click login
         * button. The dismissAuthPage call sits inside apply, so it runs while the intent is
         * built, before startActivity; the slide transition is applied after the start.
         */
        fun launch(context: Activity, retryOneClick: Boolean) {
            context.startActivity(Intent(context, LoginPhoneActivity::class.java).apply {
                putExtra("intent_retry_one_click", retryOneClick)
                LoadingDialogHelper.dismissAuthPage(context)
            })

            context.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
    }

    private val viewModel by viewModel<LoginActivityVM>()
    /**
     * Starts false and is set only by the phone watcher from the digits-only text; both refresh
     * methods read it.
     */
    private var phoneValid: Boolean = false
    /**
     * Changed only through toggleAgreement, which also swaps the checkbox icon; the login listener
     * checks it before any request.
     */
    var agreementChecked: Boolean = false
    var passwordMode: Boolean = false  //短信登录和密码登录切换
    var pendingPhone: String? = null
    var pendingPassword: String? = null
    /**
     * Created on first need by showLoginDialog and then reused.
     */
    var loginDialog : LoginDialog?=null

    private fun bindListeners() {
        binding.etPhoneNumber.addTextChangedListener(object : TextWatcher {
            // State carried from beforeTextChanged to afterTextChanged: the text and cursor before
            // the edit, whether the edit was a pure deletion, and a flag that makes the watcher
            // ignore changes made while it is formatting.
            private val separator = ' '
            private var previousText = ""
            private var isDeleting = false
            private var isFormatting = false
            private var cursorBefore = 0

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                if (isFormatting) return
                cursorBefore = binding.etPhoneNumber.selectionStart
                previousText = binding.etPhoneNumber.text.toString()
                // A pure deletion removes characters and inserts none: a backspace gives count 1
                // and after 0, so true; replacing a two-character selection with one digit gives
                // count 2 and after 1, so false.
                isDeleting = count > after && after == 0
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 无需在此处理，逻辑在 afterTextChanged 中统一做
            }

            override fun afterTextChanged(s: Editable?) {
                if (isFormatting || s == null) return
                isFormatting = true

                val original = s.toString()
                // Spaces and any other non-digits are stripped, so the grouping is rebuilt from
                // the digits on each edit.
                val unformatted = original.filter { it.isDigit() }
                val sb = StringBuilder()

                // Grouping by digit count: "138" stays as is, "1381" becomes "138 1",
                // "13812345678" becomes "138 1234 5678", and a twelfth digit is dropped by the cap
                // of 11 in the last substring.
                when (unformatted.length) {
                    in 0..3 -> sb.append(unformatted)
                    in 4..7 -> {
                        sb.append(unformatted.substring(0, 3)).append(separator)
                            .append(unformatted.substring(3))
                    }

                    else -> {
                        sb.append(unformatted.substring(0, 3)).append(separator)
                            .append(unformatted.substring(3, 7)).append(separator)
                            .append(unformatted.substring(7, minOf(unformatted.length, 11)))
                    }
                }

                val newText = sb.toString()
                // Uses the snapshot taken in beforeTextChanged, since s already holds the edited
                // text.
                val newCursor = computeCursor(previousText, newText, cursorBefore, isDeleting)

                if (original != newText) {  // 只有内容确实要变才 set，避免循环
                    // Detaching around setText keeps the watcher from being called again by its
                    // own replacement text.
                    binding.etPhoneNumber.removeTextChangedListener(this)
                    binding.etPhoneNumber.setText(newText)
                    // The cursor is clamped to the new length because setSelection throws on an
                    // index past the end of the text.
                    binding.etPhoneNumber.setSelection(minOf(newCursor, newText.length))
                    binding.etPhoneNumber.addTextChangedListener(this)
                }

                isFormatting = false

                // Read back from the field after any replacement, without separators, so
                // validation sees at most 11 digits.
                val phone = binding.etPhoneNumber.text.toString().replace(" ", "")
                // The error appears only once eleven digits are present and fail validation;
                // shorter input hides it.
                if (phone.length == 11 && !phone.isValidChinesePhoneNumber()) {
                    binding.tvPhoneError.visibility = View.VISIBLE
                } else {
                    binding.tvPhoneError.visibility = View.INVISIBLE
                }
                // Recomputed on every edit and then pushed into both buttons.
                phoneValid = phone.isValidChinesePhoneNumber()
                refreshSendCodeButton()
                refreshLoginButton()
            }

            private fun computeCursor(
                previous: String,
                current: String,
                cursor: Int,
                deleting: Boolean
            ): Int {
                // 内容未变化时：删除则前移一位，否则保持不动
                if (previous == current) {
                    // Unchanged text occurs when backspace removes the space in "138 1234" with
                    // the cursor at 4: the digits regroup to the same text and the cursor moves to
                    // 3, before the space. Typing a twelfth digit also leaves the text the same,
                    // and the cursor stays where it was.
                    return maxOf(0, if (deleting) cursor - 1 else cursor)
                }
                // 删除时：cursor 往前移一位（通常是删掉了空格或数字）
                return if (deleting) {
                    // Example: "138 1234" with the cursor at 8 and a backspace gives "138 123"
                    // with the cursor at 7.
                    maxOf(0, cursor - 1)
                } else {
                    // 插入数字时，尝试定位到刚插入数字之后
                    if (current.length >= previous.length) {
                        // When "138 1234" has the cursor at 8 and "5" is typed, the result is "138
                        // 1234 5". Seven digits preceded the cursor and one was typed, so the scan
                        // stops after the eighth digit and returns 10, after the inserted digit.
                        // Typed digits are counted in the unformatted field text, as the formatted
                        // text drops digits past the eleventh.
                        val target = previous.take(maxOf(0, cursor)).count { it.isDigit() } +
                            binding.etPhoneNumber.text.count { it.isDigit() } - previous.count { it.isDigit() }
                        // The scan walks the formatted text counting digits and stops just past
                        // the target-th digit, so any separator before that digit is counted in
                        // the position; a target of 0 returns 0, and if the text has fewer digits
                        // the result is its length.
                        var digits = 0
                        var tempCursor = 0
                        // 往后数到目标数字个数的位置
                        while (tempCursor < current.length && digits < target) {
                            if (current[tempCursor].isDigit()) {
                                digits++
                            }
                            tempCursor++
                        }
                        return tempCursor
                    } else {
                        // 其他情况保持原位置
                        maxOf(0, cursor)
                    }
                }
            }
        })

        binding.etPhoneCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // The code length only matters for the login button in SMS mode, but the button is
            // refreshed here regardless of mode.
            override fun afterTextChanged(s: Editable?) {

                refreshLoginButton()
            }
        })


        // The code error is shown on leaving the field whenever it does not hold exactly six
        // characters, empty included, and hidden again on entering it; typing alone never shows
        // it.
        binding.etPhoneCode.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                if (binding.etPhoneCode.text.length != 6) {
                    binding.tvPhoneCodeError.visibility = View.VISIBLE
                }
                refreshLoginButton()
            } else {
                // 获取焦点时清除错误状态
                binding.tvPhoneCodeError.visibility = View.INVISIBLE
            }
        }

        binding.etInputPsw.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                refreshLoginButton()
            }
        })

        // Sends the number with separators removed and type 0; the outcome arrives through the
        // sendSmsCode observer in initData.
        binding.tvSendCode.setOnClickListener {

            val req = SendSmsCodeReqBean()
            val phone = binding.etPhoneNumber.text.toString().replace(" ", "")
            req.mobile = phone
            req.type = 0
            viewModel.sendSmsCode(req, false)
        }

        binding.tvLogin.setConfirmListener {
            //是否同意协议
            if (!agreementChecked) {
                showLoginDialog()
                return@setConfirmListener
            }

            val phone = binding.etPhoneNumber.text.toString().replace(" ", "")
            val smsCode = binding.etPhoneCode.text.toString()
            val psw = binding.etInputPsw.text.toString()
            // The phone is checked again here, so a click that reaches this listener with an
            // invalid number ends with a toast and no request.
            if (!phone.isValidChinesePhoneNumber()) {
                ToastUtils.show("手机号码不正确");
                return@setConfirmListener
            }
            // The mode picks the call: password mode sends phone and password, SMS mode sends a
            // LoginReqBean with the code; each result comes back through its own observer in
            // initData.
            if (passwordMode) {
                // The phone and password are also kept in fields.
                pendingPhone = phone
                pendingPassword = psw
                viewModel.passwordLogin(phone, psw)
            } else {
                val req = LoginReqBean()
                req.mobile = phone
                req.smsCode = smsCode
                viewModel.userLogin(req, true)
            }

        }

        binding.tvClearPsw.setOnClickListener {
            // Clearing goes through the password watcher, which re-evaluates the login button.
            binding.etInputPsw.setText("")
        }

        binding.ivSelect.setOnClickListener {
            toggleAgreement()
        }
        binding.tvSwitchLogin.setOnClickListener {
            // Each mode shows only its own input group, and the switch text names the other mode.
            // The hidden field keeps its contents, and the login button is refreshed because each
            // mode has its own criteria.
            passwordMode = !passwordMode
            if (passwordMode) {
                binding.clPsw.visibility = View.VISIBLE
                binding.clSmsCode.visibility = View.GONE
                binding.tvSwitchLogin.text = getString(R.string.text_sms_code_login)
            } else {
                binding.clPsw.visibility = View.GONE
                binding.clSmsCode.visibility = View.VISIBLE
                binding.tvSwitchLogin.text = getString(R.string.text_psw_login)
            }
            refreshLoginButton()
        }

        binding.tvOneLogin.setOnClickListener {
            SplashActivity.start(this)
        }

        binding.tvForgetPsw.setOnClickListener {
            CheckPhoneActivity.start(this)
        }
    }

    /**
     * Password mode requires a valid phone and a non-empty password accepted by PasswordChecker;
     * SMS mode requires a valid phone and a code of exactly six characters. The agreement box
     * plays no part here, so an enabled button can still lead to the dialog.
     */
    private fun refreshLoginButton() {
        if (passwordMode) {
            if (phoneValid && binding.etInputPsw.text.isNotEmpty() && PasswordChecker
                    .isValid(binding.etInputPsw.text.toString())
            ) {
                binding.tvLogin.setEnableClick(true)
            } else {
                binding.tvLogin.setEnableClick(false)
            }
        } else {
            if (phoneValid && binding.etPhoneCode.text.length == 6) {
                binding.tvLogin.setEnableClick(true)
            } else {
                binding.tvLogin.setEnableClick(false)
            }
        }
    }

    /**
     * Enabled only when the phone is valid and codeState equals Idle or Enabled(true); Sending,
     * Countdown and any other state keep it disabled, so phone edits during a countdown cannot
     * re-enable it. The text colour follows the same choice.
     */
    private fun refreshSendCodeButton() {
        if (phoneValid && (viewModel.codeState.value == VerificationCodeState.Idle || viewModel.codeState.value == VerificationCodeState.Enabled(
                true
            ))
        ) {
            binding.tvSendCode.isEnabled = true
            binding.tvSendCode.setTextColor(resources.getColor(R.color.color_F3F3F3))
        } else {
            binding.tvSendCode.isEnabled = false
            binding.tvSendCode.setTextColor(resources.getColor(R.color.color_33FFFFFF))
        }
    }

    private val TAG = "LoginPhoneActivity"

    /**
     * Builds the agreement line with two tappable ranges that open WebViewActivity with 0 and 1.
     * The ranges are fixed character offsets, so they must match the text of
     * R.string.text_tip_agreement in every locale; a string shorter than 14 characters makes
     * setSpan throw.
     */
    fun createAgreementText(): SpannableString {
        val text = getString(R.string.text_tip_agreement)
        val spannableString = SpannableString(text)
        val clickableSpan1 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebViewActivity.start(this@LoginPhoneActivity, 0);
            }

            // Applies the shared link colour and removes the underline the base span draws.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.color_B4E678)
                ds.isUnderlineText = false // 可以设置是否显示下划线
            }
        }
        val clickableSpan2 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebViewActivity.start(this@LoginPhoneActivity, 1);
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.color_B4E678)
                ds.isUnderlineText = false // 可以设置是否显示下划线
            }
        }
        // The first range covers characters 7 through 12, since the end offset is exclusive;
        // character 13 between the ranges stays plain, and the second range runs to the end of the
        // text.
        spannableString.setSpan(
            clickableSpan1,
            7,
            13,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        ) // 设置点击范围
        spannableString.setSpan(clickableSpan2, 14, spannableString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        return spannableString
    }

    fun showLoginDialog() {
        if (loginDialog == null) {
            // The dialog is created once and reused. Its confirm callback flips agreementChecked
            // to true and then calls clickButton again, so the confirm listener passes the
            // agreement check and continues to login.
            loginDialog = LoginDialog(this) {
                toggleAgreement()
                binding.tvLogin.clickButton()
                loginDialog?.dismiss()
            }

        }
        // Shown on every call, including when the dialog is reused.
        loginDialog?.show();
    }

    /**
     * The icon is set for the state being entered before the flag flips: when checked, the
     * unselected icon is shown and the flag becomes false, and the reverse.
     */
    private fun toggleAgreement() {

        if (agreementChecked) {
            binding.ivSelect.setImageResource(R.drawable.ic_agreement_unselect)
        } else {
            binding.ivSelect.setImageResource(R.drawable.ic_agreement_select)
        }
        agreementChecked = !agreementChecked

    }


    override fun initView() {
        // A missing extra defaults to true, so an intent without it leaves the one-click button
        // enabled; false dims and disables it.
        if (intent.getBooleanExtra("intent_retry_one_click", true)) {
            binding.tvOneLogin.setBackgroundResource(R.drawable.bg_common_card_green3)
            binding.tvOneLogin.setTextColor(resources.getColor(R.color.color_F3F3F3))
            binding.tvOneLogin.isEnabled = true
        } else {
            binding.tvOneLogin.setBackgroundResource(R.drawable.bg_common_card_green3_half)
            binding.tvOneLogin.setTextColor(resources.getColor(R.color.color_99FFFFFF))
            binding.tvOneLogin.isEnabled = false
        }
        val agreementText = createAgreementText()
        binding.tvAgreement.text = agreementText
        // LinkMovementMethod routes taps to the ClickableSpans; without it the ranges are only
        // coloured. The transparent highlight that follows hides the background drawn on a tapped
        // range.
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()

        binding.tvAgreement.highlightColor = Color.TRANSPARENT;
        // Listeners are attached after the views are set up, once per initView call.
        bindListeners()

    }

    override fun onBackPressed() {
        super.onBackPressed()
        // After the default back handling, exitApp is called with this activity.
        LoadingDialogHelper.exitApp(this)
    }

    override fun initData() {
        // Both login paths end the same way: a non-null token is stored under "sp_user_token" and
        // user info is fetched; a null token does nothing further.
        viewModel.loginRes.observe(this, object : LoadingStateObserver<String>(this) {
            override fun onSuccess(data: String?) {
                super.onSuccess(data)
                if (data != null) {
                    AppPreferences.getInstance()
                        .putString("sp_user_token", data)
                    viewModel.fetchUserInfo();
                }
            }
        })

        viewModel.pswLoginInfo.observe(this, object : LoadingStateObserver<String>(this) {
            override fun onSuccess(data: String?) {
                super.onSuccess(data)
                if (data != null) {
                    AppPreferences.getInstance()
                        .putString("sp_user_token", data)
                    viewModel.fetchUserInfo();
                }
            }
        })

        viewModel.sendSmsCode.observe(this, object : SimpleStateObserver<String>() {
            override fun onSuccess(data: String?) {
                super.onSuccess(data)
                // Only after the server accepts the request does the view model's
                // sendVerificationCode run.
                viewModel.sendVerificationCode()
            }
        })

        viewModel.userInfo.observe(this, object : SimpleStateObserver<UserInfoBean>() {
            override fun onSuccess(data: UserInfoBean?) {
                super.onSuccess(data)
                if (data != null) {
                    // Non-null info tracks result 1, is saved as JSON under "sp_user_info", and
                    // opens MainActivity with that JSON, or an empty string if conversion gave
                    // null, before this screen finishes.
                    AnalyticsTracker.trackUserLoginResult(1)
                    val userInfo = JsonUtils.toJson(data)
                    AppPreferences.getInstance()
                        .putString("sp_user_info", userInfo)
                    MainActivity.start(this@LoginPhoneActivity, userInfo ?: "",true)
                    finish()
                } else {
                    // Null info and failure are handled alike: result 0 is tracked and
                    // "sp_user_token" is written as boolean false, the same key the token string
                    // was stored under.
                    AnalyticsTracker.trackUserLoginResult(0)
                    AppPreferences.getInstance()
                        .putBoolean("sp_user_token", false)
                }
            }

            override fun onFail(code: Int?, msg: String?) {
                super.onFail(code, msg)

                AnalyticsTracker.trackUserLoginResult(0)
                AppPreferences.getInstance()
                    .putBoolean("sp_user_token", false)
            }


        })

        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED and restarts after each
            // return to that state; collectLatest drops handling of an older state once a newer
            // one arrives.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.codeState.collectLatest { state ->
                    when (state) {
                        is VerificationCodeState.Idle -> {
                            // Idle restores the initial label and lets refreshSendCodeButton apply
                            // the phone rule.
                            binding.tvSendCode.text = getString(R.string.text_send_sms_code)
                            refreshSendCodeButton()
                        }

                        is VerificationCodeState.Sending -> {
                            // Sending only disables the button and leaves its text and colour as
                            // they were.
                            binding.tvSendCode.isEnabled = false
                        }

                        is VerificationCodeState.Countdown -> {
                            // Countdown shows remainingTime through the retry string in the dim
                            // colour and keeps the button disabled whatever the phone field holds.
                            binding.tvSendCode.isEnabled = false
                            binding.tvSendCode.text =
                                getString(R.string.text_retry_send, state.remainingTime)
                            binding.tvSendCode.setTextColor(resources.getColor(R.color.color_33FFFFFF))
                        }

                        is VerificationCodeState.Enabled -> {
                            // Enabled swaps in the retry text, then refreshSendCodeButton decides:
                            // Enabled(true) with a valid phone re-enables the button, anything
                            // else leaves it disabled.
                            binding.tvSendCode.text = getString(R.string.text_retry_send1)
                            refreshSendCodeButton()
                        }
                    }
                }
            }
        }
    }
}
