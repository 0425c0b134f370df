/*
 * Shows an invite-friends screen: the user's own invite code with a copy button, invited-friend
 * and reward totals, and a six-character redeem box that is usable only while a countdown from
 * user info runs and the user has not yet been invited. onPostInit calls refreshData, and the
 * LiveData observers wired in createObserver fill the views as results arrive. userInfo and
 * countdownSeconds are the shared state behind isRedeemWindowOpen, which gates paste, focus, box
 * display, the confirm button and the redeem card. A hidden EditText holds the typed code. Its
 * watcher and setInviteCodeText both push the text into six TextView boxes and refresh the confirm
 * button.
 */
package com.obvatra.sound.hive.android.view.activity.member

import android.content.Context
import android.content.Intent
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.base.activity.BaseDbActivity
import com.obvatra.sound.hive.android.bean.CustomNetResponse
import com.obvatra.sound.hive.android.bean.response.UserInfoBean
import com.obvatra.sound.hive.android.bean.response.member.InviteCodeInfo
import com.obvatra.sound.hive.android.bean.response.member.InviteStatusInfo
import com.obvatra.sound.hive.android.bean.response.member.MemberBenefitInfo
import com.obvatra.sound.hive.android.databinding.ActivityInviteFriendNewBinding
import com.obvatra.sound.hive.android.ex.copyToClipboard
import com.obvatra.sound.hive.android.ex.getClipboardText
import com.obvatra.sound.hive.android.network.observer.SimpleStateObserver
import com.obvatra.sound.hive.android.network.observer.ValueStateObserver
import com.obvatra.sound.hive.android.utils.JsonUtils
import com.obvatra.sound.hive.android.viewmodel.RoleQuotaVM
import com.obvatra.sound.hive.android.viewmodel.UserInfoVM
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ClickThrottle
import unnamed.AppPreferences
import unnamed.KeyboardUtils
import unnamed.ScreenUtil
import unnamed.ToastUtils

class InviteFriendNewActivity : BaseDbActivity<ActivityInviteFriendNewBinding>(R.layout.activity_invite_friend_new) {

    companion object {
        /**
         * Launches this screen with a plain intent carrying no extras.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, InviteFriendNewActivity::class.java))
        }
    }

    private val userInfoVM: UserInfoVM by viewModel()
    private val roleQuotaVM: RoleQuotaVM by viewModel()

    /**
     * Holds the six display boxes in order, so index i shows character i of the code; filled in
     * initView before any call to showInviteCodeBoxes.
     */
    private lateinit var inviteCodeBoxes: List<TextView>
    /**
     * The running countdown coroutine, kept so that a new countdown, a successful redeem or
     * onDestroy can cancel it.
     */
    private var countdownJob: Job? = null
    /**
     * Stays null until the first user-info load succeeds, and isRedeemWindowOpen returns false
     * while it is null.
     */
    private var userInfo: UserInfoBean? = null
    /**
     * Seconds left to redeem; set from user info, lowered once a second by the countdown
     * coroutine, and forced to zero once the user is invited.
     */
    private var countdownSeconds: Long = 0L
    /**
     * Set around programmatic setText calls so the text watcher ignores the change they trigger
     * and does not run again on its own output.
     */
    private var suppressInputCallback = false

    override fun initView() {
        // The height is applied inside a post on the decor view, so it runs after work already
        // queued on that view.
        window.decorView.post {
            val statusBarHeight = ScreenUtil.getStatusBarHeight()
            binding.statusBarView1.layoutParams = binding.statusBarView1.layoutParams.apply {
                height = statusBarHeight
            }
        }

        inviteCodeBoxes = listOf(
            binding.tvInviteCodeBox1,
            binding.tvInviteCodeBox2,
            binding.tvInviteCodeBox3,
            binding.tvInviteCodeBox4,
            binding.tvInviteCodeBox5,
            binding.tvInviteCodeBox6
        )
        // Shows the count as zero before the status request returns, with the digits coloured in
        // the same way the status observer colours them later.
        binding.tvInvitedCount.text = getString(R.string.text_invited_friend_count, 0).let { text ->
            val spannable = SpannableString(text)
            val value = "0"
            // Colours only the first "0" in the formatted text; when the digits are not found, the
            // text stays plain.
            val start = text.indexOf(value)
            if (start >= 0) {
                spannable.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_FF6600)),
                    start,
                    start + value.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            spannable
        }

        bindClickListeners()
        bindInputFilterAndWatcher()
        // Runs before any user info exists, so the boxes start empty, the confirm button is
        // disabled and the redeem card is hidden.
        showInviteCodeBoxes("")
        updateConfirmButton()
        updateRedeemCard()
    }

    override fun getStatusBarTargetView(): View = binding.statusBarView

    override fun isTransparentStatusBar(): Boolean = true

    override fun onPostInit() {
        refreshData()
    }

    private fun refreshData() {
        userInfoVM.loadUserInfo()
        roleQuotaVM.getInviteCode()
        roleQuotaVM.getInviteStatus()
    }

    private fun bindClickListeners() {
        binding.ivBack.setOnClickListener { view ->
            if (ClickThrottle.isClickAllowed(view, 600L)) {
                onBackPressed()
            }
        }

        binding.tvRecord.setOnClickListener { view ->
            if (ClickThrottle.isClickAllowed(view, 600L)) {
                InviteRecordActivity.start(this)
            }
        }

        binding.ivCopyInviteCode.setOnClickListener { view ->
            if (ClickThrottle.isClickAllowed(view, 600L)) {
                copyToClipboard(binding.tvMyInviteCodeValue.text.toString(), this)
            }
        }

        binding.ivPaste.setOnClickListener { view ->
            if (ClickThrottle.isClickAllowed(view, 600L)) {
                pasteFromClipboard()
            }
        }

        binding.llInviteInputContainer.setOnClickListener { view ->
            if (ClickThrottle.isClickAllowed(view, 600L)) {
                requestInputFocus()
            }
        }

        binding.tvConfirmExchange.setOnClickListener { view ->
            if (ClickThrottle.isClickAllowed(view, 600L) && canRedeem()) {
                val code = getInputCode()
                if (code.length >= 6) {
                    KeyboardUtils.hideSoftInput(binding.etInviteCodeHidden)
                    roleQuotaVM.uploadInviteCode(code)
                }
            }
        }
    }

    private fun bindInputFilterAndWatcher() {
        // AllCaps upper-cases typed letters and LengthFilter caps the field at six characters, so
        // the watcher mainly has to strip non-alphanumerics.
        binding.etInviteCodeHidden.filters = arrayOf(
            InputFilter.AllCaps(),
            InputFilter.LengthFilter(6)
        )
        // Keeps only upper-case letters and digits; programmatic edits are skipped via suppressInputCallback
        binding.etInviteCodeHidden.doAfterTextChanged { editable ->
            if (suppressInputCallback) return@doAfterTextChanged
            val input = editable?.toString().orEmpty()
            val normalized = input
                .uppercase()
                .filter { it.isLetterOrDigit() }
            // When characters were removed, the cleaned text is written back with the caret at its
            // end. For example, "ab-1" becomes "AB1" and the caret moves to position 3.
            if (normalized != input) {
                suppressInputCallback = true
                binding.etInviteCodeHidden.setText(normalized)
                binding.etInviteCodeHidden.setSelection(normalized.length)
                suppressInputCallback = false
            }
            showInviteCodeBoxes(normalized)
            updateConfirmButton()
        }
    }

    private fun pasteFromClipboard() {
        if (!canRedeem()) return
        // Clipboard text is upper-cased, stripped to letters and digits, then cut to six. For
        // example, " xy 12-34z9" becomes "XY1234".
        val rawCode = getClipboardText(this)
            .orEmpty()
            .uppercase()
            .filter { it.isLetterOrDigit() }
            .take(6)
        if (rawCode.isEmpty()) {
            ToastUtils.show(getString(R.string.text_invite_code_clipboard_empty))
            return
        }
        setInviteCodeText(rawCode)
    }

    private fun requestInputFocus() {
        if (!canRedeem()) return
        // Posted to the field's queue so the keyboard request and caret move run after pending UI
        // work; the caret goes to the end of the current text.
        binding.etInviteCodeHidden.post {
            KeyboardUtils.showSoftInput(binding.etInviteCodeHidden)
            binding.etInviteCodeHidden.setSelection(binding.etInviteCodeHidden.text?.length ?: 0)
        }
    }

    private fun showInviteCodeBoxes(inviteCode: String) {
        val inputCount = if (canRedeem()) inviteCode.length else 0
        // Boxes beyond the code's length are blanked. For example, "AB1" fills the first three
        // boxes and clears the last three.
        inviteCodeBoxes.forEachIndexed { index, box ->
            box.text = inviteCode.getOrNull(index)?.toString().orEmpty()
        }
    }

    private fun setInviteCodeText(inviteCode: String) {
        // The watcher is muted during setText, so boxes and button are updated directly afterwards
        // instead.
        suppressInputCallback = true
        binding.etInviteCodeHidden.setText(inviteCode)
        binding.etInviteCodeHidden.setSelection(inviteCode.length)
        suppressInputCallback = false
        showInviteCodeBoxes(inviteCode)
        updateConfirmButton()
    }

    private fun clearInviteCode() {
        setInviteCodeText("")
    }

    private fun getInputCode(): String {
        return binding.etInviteCodeHidden.text?.toString().orEmpty()
    }

    override fun createObserver() {
        userInfoVM.userInfo.observe(this, object : SimpleStateObserver<UserInfoBean>() {
            override fun onSuccess(value: UserInfoBean?) {
                super.onSuccess(value)
                value ?: return
                userInfo = value
                // An invited user gets zero seconds, so startCountdown returns at once and
                // updateRedeemCard hides the card.
                countdownSeconds = if (value.isInvited) 0L else value.registerCountdownSeconds
                updateRedeemCard()
                startCountdown()
            }
        })

        roleQuotaVM.inviteCodeResult.observe(this, object : SimpleStateObserver<InviteCodeInfo>() {
            override fun onSuccess(value: InviteCodeInfo?) {
                super.onSuccess(value)
                binding.tvMyInviteCodeValue.text = value?.code.orEmpty()
            }
        })

        roleQuotaVM.inviteStatusResult.observe(this, object : SimpleStateObserver<InviteStatusInfo>() {
            override fun onSuccess(value: InviteStatusInfo?) {
                super.onSuccess(value)
                value ?: return
                // Negative totals from the server are shown as 0.
                val invitedCount = value.totalInvitedCount.coerceAtLeast(0L)
                val totalReward = value.totalRewardAmount.coerceAtLeast(0L)
                binding.tvTotalCoin.text = "$totalReward"
                binding.tvInvitedCount.text = getString(R.string.text_invited_friend_count, invitedCount).let { text ->
                    val spannable = SpannableString(text)
                    val value = invitedCount.toString()
                    val start = text.indexOf(value)
                    if (start >= 0) {
                        spannable.setSpan(
                            ForegroundColorSpan(ContextCompat.getColor(this@InviteFriendNewActivity, R.color.color_FF6600)),
                            start,
                            start + value.length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                    spannable
                }
            }
        })

        roleQuotaVM.upInviteCodeResult.observe(this, object : SimpleStateObserver<Boolean>() {
            override fun onSuccess(value: Boolean?) {
                super.onSuccess(value)
                // Closes the window locally, with no countdown, zero seconds and the cached user
                // marked invited, so the card hides before refreshData's new user info comes back.
                clearInviteCode()
                KeyboardUtils.hideSoftInput(binding.etInviteCodeHidden)
                countdownJob?.cancel()
                countdownSeconds = 0L
                userInfo = userInfo?.copy(isInvited = true)
                updateRedeemCard()
                ToastUtils.show(getString(R.string.text_invited_success))
                refreshData()
                // The benefit result is written to preferences by BenefitInfoObserver.
                roleQuotaVM.getMemberBenefit()
            }

            override fun onFail(code: Int?, message: String?) {
                super.onFail(code, message)
                // A failed redeem clears the entered code and shows the server message, or a
                // default error text when the message is null.
                clearInviteCode()
                ToastUtils.show(message ?: getString(R.string.text_invite_code_error))
            }
        })

        roleQuotaVM.benefitInfoResult.observe(this, BenefitInfoObserver())
    }

    private fun canRedeem(): Boolean {
        return isRedeemWindowOpen()
    }

    private fun isRedeemWindowOpen(): Boolean {
        val info = userInfo ?: return false
        return !info.isInvited && countdownSeconds > 0L
    }

    private fun startCountdown() {
        countdownJob?.cancel()
        val info = userInfo ?: return
        if (info.isInvited || countdownSeconds <= 0L) return
        // Each pass stores the remaining seconds before redrawing, so isRedeemWindowOpen sees the
        // live value. Starting at 3, the timer shows 03, 02 and 01 a second apart, then sets 0 and
        // hides the card. Cancelling during delay ends the loop.
        countdownJob = lifecycleScope.launch {
            var remaining = countdownSeconds
            while (remaining > 0L) {
                countdownSeconds = remaining
                updateRedeemCard()
                delay(1000L)
                remaining -= 1L
            }
            countdownSeconds = 0L
            updateRedeemCard()
        }
    }

    /**
     * When the window is closed, the keyboard is hidden and the input cleared; otherwise the boxes
     * and button are redrawn from the current input, since the window may have just reopened.
     */
    private fun updateRedeemCard() {
        val canRedeem = isRedeemWindowOpen()
        binding.clRedeemCard.visibility = if (canRedeem) View.VISIBLE else View.GONE
        if (canRedeem) {
            binding.llTimer.visibility = View.VISIBLE
            binding.tvRemainTime.text = formatCountdown(countdownSeconds)
        }
        // The input area is dimmed to 75% opacity and the hidden field disabled while redeeming is
        // not allowed.
        binding.llInviteInputContainer.alpha = if (canRedeem) 1f else 0.75f
        binding.etInviteCodeHidden.isEnabled = canRedeem
        if (!canRedeem) {
            KeyboardUtils.hideSoftInput(binding.etInviteCodeHidden)
            clearInviteCode()
        } else {
            showInviteCodeBoxes(getInputCode())
            updateConfirmButton()
        }
    }

    private fun updateConfirmButton() {
        // The button is enabled only for exactly six characters inside an open window; length
        // can't exceed six because of the length filter and the paste trim.
        val enabled = canRedeem() && getInputCode().length == 6
        binding.tvConfirmExchange.isEnabled = enabled
        binding.tvConfirmExchange.background = ContextCompat.getDrawable(
            this,
            if (enabled) R.drawable.bg_invite_friend_new_confirm else R.drawable.bg_invite_friend_new_confirm_disabled
        )
        binding.tvConfirmExchange.setTextColor(
            ContextCompat.getColor(this, if (enabled) R.color.white else R.color.color_66F3F3F3)
        )
    }

    /**
     * Hours are not wrapped at 24. For example, 3725 gives 1 h, 125 / 60 = 2 min and 5 s, so
     * "01:02:05", while 90000 gives "25:00:00".
     */
    private fun formatCountdown(totalSeconds: Long): String {
        val hours = totalSeconds / 3600
        val minutes = (totalSeconds % 3600) / 60
        val seconds = totalSeconds % 60
        return String.format("%02d:%02d:%02d", hours, minutes, seconds)
    }

    override fun onDestroy() {
        countdownJob?.cancel()
        super.onDestroy()
    }

    /**
     * Not an inner class, so it holds no reference to the activity; on success it stores the
     * benefit data as JSON in preferences under "sp_user_benefit_info" and skips the write when
     * the data is null.
     */
    private class BenefitInfoObserver : ValueStateObserver<MemberBenefitInfo, String>() {
        override fun onSuccess(value: CustomNetResponse<MemberBenefitInfo, String>) {
            super.onSuccess(value)
            value.data?.let {
                AppPreferences.getInstance().putString(
                    "sp_user_benefit_info",
                    JsonUtils.toJson(it)
                )
            }
        }
    }
}
