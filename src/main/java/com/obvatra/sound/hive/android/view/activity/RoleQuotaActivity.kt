/*
 * Shows the user's quota for creating connections and lets them raise it with an exchange code, an
 * invite code or a purchase prompt. Click handlers open code dialogs that call RoleQuotaVM;
 * initData observes the view models' results and refreshData reloads benefit info, benefit counts
 * and user info. Each successful code submission dismisses its dialog and reloads all three
 * sources; a failure leaves the dialog open with the error message.
 */
package com.obvatra.sound.hive.android.view.activity

import android.annotation.SuppressLint
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import com.obvatra.sound.hive.android.App
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.base.activity.BaseDbActivity
import com.obvatra.sound.hive.android.bean.CustomNetResponse
import com.obvatra.sound.hive.android.bean.response.UserInfoBean
import com.obvatra.sound.hive.android.bean.response.member.MemberBenefitCountInfo
import com.obvatra.sound.hive.android.bean.response.member.MemberBenefitInfo
import com.obvatra.sound.hive.android.databinding.ActivityRoleQuotaBinding
import com.obvatra.sound.hive.android.network.observer.SimpleStateObserver
import com.obvatra.sound.hive.android.network.observer.ValueStateObserver
import com.obvatra.sound.hive.android.utils.JsonUtils
import com.obvatra.sound.hive.android.view.activity.member.InviteFriendActivity
import com.obvatra.sound.hive.android.viewmodel.RoleQuotaVM
import com.obvatra.sound.hive.android.viewmodel.UserInfoVM
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BindFigureDialogBuilder
import unnamed.ExchangeCodeDialog
import unnamed.AppPreferences
import unnamed.ToastUtils

class RoleQuotaActivity :
	BaseDbActivity<ActivityRoleQuotaBinding>(R.layout.activity_role_quota) {
	/**
	 * Holds the most recently opened exchange-code dialog so the result observer can dismiss it or
	 * show an error; each tap creates a new one and replaces this reference.
	 */
	var exchangeCodeDialog: ExchangeCodeDialog? = null
	/**
	 * Same role as exchangeCodeDialog, for the invite-code dialog and upInviteCodeResult.
	 */
	var inviteCodeDialog: ExchangeCodeDialog? = null
	private val roleQuotaVM by viewModel<RoleQuotaVM>()
	val userInfoVm by viewModel<UserInfoVM>()

	override fun initView() {
		initClickListeners()
		binding.apply {
			val colorSpan =
				App.instance.resources.getColor(R.color.color_B4E678)
			val first = "每个用户默认有3个免费建联额度，创建成功会消耗1个。"
			val firstSb = SpannableString(first)
			// Offsets are hard-coded to the digits in the text, '3' at index 7 and '1' at index
			// 23, so editing the sentence shifts the highlight.
			firstSb.setSpan(ForegroundColorSpan(colorSpan), 7, 8, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
			firstSb.setSpan(ForegroundColorSpan(colorSpan), 23, 24, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

			tvQuotaTip.setText(firstSb)

			val second = "使用兑换码可增加1个免费建联额度"

			val secSb = SpannableString(second)
			// Index 8 is the '1' in this text.
			secSb.setSpan(ForegroundColorSpan(colorSpan), 8, 9, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
			tvExchangeCodeTip.setText(secSb)

			val third = "新用户通过你的邀请码注册成功后，双方都可以可以增加1个免费建联额度"
			val thirdSb = SpannableString(third)
			// Index 25 is the '1' in this text.
			thirdSb.setSpan(ForegroundColorSpan(colorSpan), 25, 26, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
			tvInviteTip.setText(thirdSb)

		}
	}

	override fun initData() {
		roleQuotaVM.benefitInfoResult
			.observe(this, object :
				ValueStateObserver<MemberBenefitInfo, String>() {
				// Only a non-null data payload updates the counters; an empty success leaves the
				// views unchanged.
				override fun onSuccess(value: CustomNetResponse<MemberBenefitInfo, String>) {
					super.onSuccess(value)
					value.data?.let {
						it as MemberBenefitInfo
						showBenefitInfo(it)
					}
				}
			})

		roleQuotaVM.benefitCountInfoResult
			.observe(this, object : SimpleStateObserver<MemberBenefitCountInfo>() {
				override fun onSuccess(value: MemberBenefitCountInfo?) {
					super.onSuccess(value)
					value?.let {
						showBenefitCountInfo(it)
					}
				}
			})

		roleQuotaVM.exchangeCodeResult
			.observe(this, object : SimpleStateObserver<Boolean>() {
				override fun onSuccess(value: Boolean?) {
					super.onSuccess(value)
					// On success the dialog is closed before the reload, and all three data
					// sources are refreshed, not only the quota.
					exchangeCodeDialog?.dismiss()
					refreshData()
					ToastUtils.show(getString(R.string.text_exchange_success))
				}

				override fun onFail(code: Int?, message: String?) {
					super.onFail(code, message)
					// On failure the dialog stays open and shows the message, or an empty string
					// if none was given.
					exchangeCodeDialog?.showError(message.orEmpty())
				}
			})

		roleQuotaVM.upInviteCodeResult
			.observe(this, object : SimpleStateObserver<Boolean>() {
				override fun onSuccess(value: Boolean?) {
					super.onSuccess(value)
					inviteCodeDialog?.dismiss()
					refreshData()

					ToastUtils.show(getString(R.string.text_invited_success))
				}

				override fun onFail(code: Int?, message: String?) {
					super.onFail(code, message)
					inviteCodeDialog?.showError(message.orEmpty())

				}
			})

		userInfoVm.userInfo
			.observe(this, object : SimpleStateObserver<UserInfoBean>() {
				override fun onSuccess(value: UserInfoBean?) {
					super.onSuccess(value)
					value?.let {
						// The invite-code entry appears only for a user who was not yet invited
						// and whose registration countdown is still above zero; otherwise it is
						// removed from the layout.
						if (!it.isInvited && it.registerCountdownSeconds > 0) {
							binding.tvInputInviteCode.visibility = View.VISIBLE
						} else {
							binding.tvInputInviteCode.visibility = View.GONE
						}
					}
				}
			})
	}

	/**
	 * Loading starts here, and its results reach the observers registered in initData.
	 */
	override fun onPostInit() {
		super.onPostInit()
		refreshData()
	}

	/**
	 * 初始化点击监听器
	 */
	private fun initClickListeners() {
		binding.apply {

			ctvTitle.setBackListener {
				onBackPressed()
			}
			tvInputExchangeCode.setOnClickListener {
				exchangeCodeDialog = ExchangeCodeDialog(
					this@RoleQuotaActivity,
					"兑换码",
					8
				) {
					roleQuotaVM.validateCode(it)
				}
				exchangeCodeDialog?.show()
			}

			tvInputInviteCode.setOnClickListener {
				inviteCodeDialog = ExchangeCodeDialog(
					this@RoleQuotaActivity,
					"邀请码",
					6
				) {
					roleQuotaVM.uploadInviteCode(it)
				}
				inviteCodeDialog?.show()

			}

			tvShare.setOnClickListener {
				InviteFriendActivity.launch(this@RoleQuotaActivity)
			}

			tvToBuy.setOnClickListener {
				// The values 500, 1 and 275 are both formatted into the string and searched for
				// below to colour them.
				val tip =
					getString(R.string.text_dialog_bug_quota_tip, "500", "1", "275")

				val sb = SpannableString(tip)
				val colorSpan =
					App.instance.resources.getColor(R.color.color_99B4E678)
				val first500 = tip.indexOf("500")
				if (first500 >= 0) {
					sb.setSpan(
						ForegroundColorSpan(colorSpan),
						first500,
						first500 + "500".length,
						Spannable.SPAN_INCLUSIVE_EXCLUSIVE
					)
				}
				// The search for "1" starts after the "500" match so that digits inside "500" are
				// skipped. If "500" was not found, first500 is -1 and the search starts at index
				// 2.
				val first1 = tip.indexOf("1", first500 + "500".length)
				if (first1 >= 0) {
					sb.setSpan(
						ForegroundColorSpan(colorSpan),
						first1,
						first1 + "1".length,
						Spannable.SPAN_INCLUSIVE_EXCLUSIVE
					)
				}
				// lastIndexOf is used, so if "275" occurs more than once, only the last occurrence
				// is coloured.
				val last275 = tip.lastIndexOf("275")
				if (last275 >= 0) {
					sb.setSpan(
						ForegroundColorSpan(colorSpan),
						last275,
						last275 + "275".length,
						Spannable.SPAN_INCLUSIVE_EXCLUSIVE
					)
				}

				BindFigureDialogBuilder(this@RoleQuotaActivity)
					.setTitle(getString(R.string.text_buy_quota))
					.setMessage(sb)
					.setCancel(
						getString(R.string.text_cancel),
						{
							it.dismiss()
						}
					)
					.setButtonColor(R.color.color_B4E678)
					.setConfirm(
						getString(R.string.text_agree_and_recharge),
						{
							// The comparison result is not used; the dialog is just closed.
							"500".compareTo("275")

							it.dismiss()

						}
					)
					.build()
					.show()
			}
		}
	}

	/**
	 * 刷新数据
	 */
	private fun refreshData() {
		// Starts three independent loads whose results arrive separately through the observers, so
		// the counters may update in any order.
		roleQuotaVM.getMemberBenefit()
		roleQuotaVM.getBenefitCount()
		userInfoVm.loadUserInfo()
	}

	@SuppressLint("SetTextI18n")
	private fun showBenefitInfo(value: MemberBenefitInfo) {
		// tvRoleNum shows agentQuotaUsed and tvRemainNum shows agentQuota, taken directly from the
		// response.
		binding.tvRoleNum.text = value.agentQuotaUsed.toString()
		binding.tvRemainNum.text = value.agentQuota.toString()
		// Each successful load overwrites the cached JSON of the benefit info under this
		// preference key.
		AppPreferences.instance.put("sp_user_benefit_info", JsonUtils.toJson(value))
	}

	@SuppressLint("SetTextI18n")
	private fun showBenefitCountInfo(value: MemberBenefitCountInfo) {
		// A gift count of zero hides its number entirely; any other value, negative included, is
		// shown as text.
		if (value.registerWithInviteCodeGift == 0) {
			binding.tvAcceptNum.visibility = View.GONE
		} else {
			binding.tvAcceptNum.visibility = View.VISIBLE
			binding.tvAcceptNum.text = value.registerWithInviteCodeGift.toString()
		}

		if (value.inviteCodeGift == 0) {
			binding.tvInviteNum.visibility = View.GONE
		} else {
			binding.tvInviteNum.visibility = View.VISIBLE
			binding.tvInviteNum.text = value.inviteCodeGift.toString()
		}

		if (value.exchangeCodeGift == 0) {
			binding.tvExchangeCodeNum.visibility = View.GONE
			// The tag uses INVISIBLE rather than GONE, so it keeps its layout space while the
			// count next to it collapses.
			binding.ivExchangeCodeTag.visibility = View.INVISIBLE
		} else {
			binding.ivExchangeCodeTag.visibility = View.VISIBLE
			binding.tvExchangeCodeNum.visibility = View.VISIBLE
			binding.tvExchangeCodeNum.text = value.exchangeCodeGift.toString()
		}
	}

	companion object
}
