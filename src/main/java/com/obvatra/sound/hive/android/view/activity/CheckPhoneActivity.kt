/*
 * Collects a phone number and an SMS code, then hands both to SetPswActivity. The phone watcher
 * regroups the digits, moves the cursor and sets phoneValid. The view model's codeState flow
 * drives the send button's label and state. Both buttons are recomputed from phoneValid, codeState
 * and the code length by updateSendCodeButton and updateNextButton, so changes from either the
 * input or the view model re-evaluate them. Listeners are installed in initView, and the view
 * model is observed in initData.
 */
package com.obvatra.sound.hive.android.view.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.base.activity.BaseDbActivity
import com.obvatra.sound.hive.android.bean.request.SendSmsCodeReqBean
import com.obvatra.sound.hive.android.bean.status.VerificationCodeState
import com.obvatra.sound.hive.android.databinding.ActivityCheckPhoneBinding
import com.obvatra.sound.hive.android.ex.isValidChinesePhoneNumber
import com.obvatra.sound.hive.android.network.observer.IStateObserver
import com.obvatra.sound.hive.android.viewmodel.LoginActivityVM
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ToastUtils

class CheckPhoneActivity : BaseDbActivity<ActivityCheckPhoneBinding>(R.layout.activity_check_phone) {
    /**
     * Only the phone watcher writes this flag, and it starts false, so both buttons stay disabled
     * until a valid number is typed.
     */
    private var phoneValid = false

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, CheckPhoneActivity::class.java))
        }
    }

    private val viewModel by viewModel<LoginActivityVM>()
    val logTag = "CheckPhoneActivity"

    private fun updateNextButton() {
        // Next is enabled only for a valid phone number and a code of exactly six characters; for
        // example, five characters keep it disabled.
        if (phoneValid && binding.etPhoneCode.text.length == 6) {
            binding.tvNext.setEnableClick(true)
        } else {
            binding.tvNext.setEnableClick(false)
        }
    }

    private fun updateSendCodeButton() {
        // Sending and Countdown states fail this check, so typing a valid number during a
        // countdown does not re-enable sending; Enabled counts only when it equals Enabled(true).
        if (phoneValid && (viewModel.codeState.value == VerificationCodeState.Idle || viewModel.codeState.value == VerificationCodeState.Enabled(true))) {
            binding.tvSendCode.setEnabled(true)
            binding.tvSendCode.setTextColor(resources.getColor(R.color.color_F3F3F3))
        } else {
            binding.tvSendCode.setEnabled(false)
            binding.tvSendCode.setTextColor(resources.getColor(R.color.color_33FFFFFF))
        }
    }

    private fun setupInputListeners() {
        // 手机号输入监听
        binding.etPhoneNumber.
        addTextChangedListener(object : TextWatcher {
            // Guards against re-entry while this watcher rewrites the field's text.
            private var isFormatting = false
            private var isDeleting = false
            private var selectionStart = 0
            private val separator = ' '
            private var previousText = ""

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                if (isFormatting) return

                // 保存当前光标位置和原始文本
                selectionStart = binding.etPhoneNumber.selectionStart
                previousText = binding.etPhoneNumber.text.toString()

                // 判断是否在删除字符
                isDeleting = count > after && after == 0
            }

            override fun afterTextChanged(s: Editable?) {
                if (isFormatting || s == null) return
                isFormatting = true

                // 1. 提取纯数字
                val rawText = s.toString()
                // Separators and other non-digits are dropped, so a pasted "138-0013-8000" becomes
                // 11 bare digits.
                val digitsOnly = rawText.filter { it.isDigit() }

                // 2. 重新格式化
                val formatted = buildString {
                    // Groups the digits as 3-4-4: "1380" becomes "138 0", "13800138000" becomes
                    // "138 0013 8000", and any digits past the eleventh are discarded by
                    // coerceAtMost(11).
                    when (digitsOnly.length) {
                        in 0..3 -> append(digitsOnly)
                        in 4..7 -> {
                            append(digitsOnly.substring(0, 3))
                            append(separator)
                            append(digitsOnly.substring(3))
                        }

                        else -> {
                            append(digitsOnly.substring(0, 3))
                            append(separator)
                            append(digitsOnly.substring(3, 7))
                            append(separator)
                            append(digitsOnly.substring(7, digitsOnly.length.coerceAtMost(11)))
                        }
                    }
                }

                // 4. 计算新的光标位置
                var cursorPosition =
                    calculateCursorPosition(previousText, formatted, selectionStart, isDeleting)

                // 5. 更新 EditText
                if (rawText != formatted) {
                    // The watcher is removed before setText so the rewrite does not trigger
                    // another formatting pass, then it is re-added.
                    binding.etPhoneNumber.removeTextChangedListener(this)
                    binding.etPhoneNumber.setText(formatted)
                    // The computed position can exceed the new length after truncation, so it is
                    // clamped to the end of the text.
                    binding.etPhoneNumber.setSelection(cursorPosition.coerceAtMost(formatted.length))
                    binding.etPhoneNumber.addTextChangedListener(this)
                }

                isFormatting = false

                // 校验手机号
                val phoneText = binding.etPhoneNumber.text.toString().replace(" ", "")
                // The error shows only for a complete 11-digit number that fails validation, while
                // a shorter number hides the error but still leaves phoneValid false.
                if (phoneText.length == 11 && !phoneText.isValidChinesePhoneNumber()) {
                    binding.tvPhoneError.visibility = View.VISIBLE
                } else {
                    binding.tvPhoneError.visibility = View.INVISIBLE
                }
                phoneValid = phoneText.isValidChinesePhoneNumber()
                updateSendCodeButton()
                updateNextButton()
            }

            private fun calculateCursorPosition(
                oldText: String,
                newText: String,
                oldCursor: Int,
                isDeletion: Boolean
            ): Int {
                // Reached when deleting a separator: in "138 0" with the cursor at 4, deleting the
                // space reformats back to "138 0", so the cursor moves to 3, before the space.
                if (oldText == newText) {
                    return (if (isDeletion) oldCursor - 1 else oldCursor).coerceAtLeast(0)
                }

                // The loop proceeds only when the old cursor was at or past the old end. For
                // example, typing "0" after "138" with the cursor at 3 skips the space at index 3
                // and returns 5, after the new digit. Mid-text edits break at once and fall
                // through to oldCursor + 1.
                if (!isDeletion && newText.length >= oldText.length) {
                    // 情况1：插入字符或粘贴
                    // 尝试根据字符内容确定新的光标位置
                    for (i in oldCursor until newText.length) {
                        if (i < oldText.length) break
                        if (newText[i].isDigit()) {
                            return i + 1
                        }
                    }
                    // Clamped so the cursor never passes the end of the formatted text.
                    return (oldCursor + 1).coerceAtMost(newText.length)
                }

                // 情况2：删除字符或文本变短
                // 基于用户原来的操作位置进行评估
                return (if (isDeletion) oldCursor - 1 else oldCursor).coerceAtLeast(0)
            }
        })

        // 验证码输入监听
        binding.etPhoneCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                updateNextButton()
            }
        })

        binding.etPhoneCode.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                // Losing focus with an incomplete code shows its error, and regaining focus hides
                // it again.
                if (binding.etPhoneCode.text.length != 6) {
                    binding.tvPhoneCodeError.visibility = View.VISIBLE
                }
                updateNextButton()
            } else {
                binding.tvPhoneCodeError.visibility = View.INVISIBLE
            }
        }

        binding.tvSendCode.setOnClickListener {
            // Re-checks the button state and the bare number before building the request, with
            // type 1.
            if (! binding.tvSendCode.isEnabled) return@setOnClickListener
            val phoneNum = binding.etPhoneNumber.text.toString().replace(" ", "")
            if(!phoneNum.isValidChinesePhoneNumber()) { ToastUtils.toast("手机号码不正确")
                return@setOnClickListener
            }
            val sendSmsCodeReqBean = SendSmsCodeReqBean()
            sendSmsCodeReqBean.mobile = phoneNum
            sendSmsCodeReqBean.type = 1
            viewModel.sendSmsCode(sendSmsCodeReqBean, false)
        }
        binding.tvNext.setConfirmListener {
            // Spaces are stripped so the next screen receives only digits. Finishing here means
            // going back does not return to this screen.
            val phoneText = binding.etPhoneNumber.text.toString().replace(" ", "")
            SetPswActivity.start(
                this@CheckPhoneActivity,
                phoneText.toString(),
                binding.etPhoneCode.text.toString()
            )
            finish()
        }
    }

    override fun initView() {
        // 初始化输入监听
        setupInputListeners()
    }

    override fun initData() {
        // After a successful send, the view model's sendVerificationCode is called, and the
        // codeState collector below reflects the states that follow.
        viewModel.sendSmsCode.observe(this, object : IStateObserver<String>(this) {
            override fun onDataSuccess(data: String) {
                super.onDataSuccess(data)
                viewModel.sendVerificationCode()
            }
        })

        // 观察验证码发送状态
        lifecycleScope.launch {
            // Collection runs only while the activity is started and restarts on each start.
            // collectLatest drops handling of a state once a newer one arrives.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.codeState.collectLatest { state ->
                    when (state) {
                        is VerificationCodeState.Idle -> {
                            binding.tvSendCode.text = getString(R.string.text_send_sms_code)
                            updateSendCodeButton()
                        }

                        is VerificationCodeState.Sending -> {
                            // Only disables the button and leaves its label and colour unchanged.
                            binding.tvSendCode.setEnabled(false)
                        }

                        is VerificationCodeState.Countdown -> {
                            binding.tvSendCode.setEnabled(false)
                            binding.tvSendCode.text =
                                getString(R.string.text_retry_send, state.remainingTime)
                            // The countdown sets the dimmed colour directly and shows
                            // remainingTime in the retry label, without going through
                            // updateSendCodeButton.
                            binding.tvSendCode.setTextColor(resources.getColor(R.color.color_33FFFFFF))
                        }

                        is VerificationCodeState.Enabled -> {
                            // Only the label changes here. Whether the button is enabled is still
                            // decided by the phone validity and codeState check.
                            binding.tvSendCode.text = getString(R.string.text_retry_send1)
                            updateSendCodeButton()
                        }
                    }
                }
            }
        }
    }
}
