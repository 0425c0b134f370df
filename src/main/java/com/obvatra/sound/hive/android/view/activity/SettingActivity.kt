/*
 * Runs the settings screen: initView wires each row to another screen, a cache action or a dialog,
 * and createObserver reacts to results from two view models. Redeeming a code goes from a fresh
 * ExchangeCodeDialog to roleQuotaViewModel.validateCode, then to the exchangeCodeResult observer,
 * which either shows the error in that dialog or calls getMemberBenefit. The benefitInfoResult
 * observer then stores the returned benefit info as JSON in preferences. Logging out and deleting
 * the account both end in LoadingDialogHelper.logout, and onDestroy clears the pending handler
 * work and the delete dialog.
 */
package com.obvatra.sound.hive.android.view.activity

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.base.activity.BaseDbActivity
import com.obvatra.sound.hive.android.bean.CustomNetResponse
import com.obvatra.sound.hive.android.bean.response.member.MemberBenefitInfo
import com.obvatra.sound.hive.android.databinding.ActivitySettingBinding
import com.obvatra.sound.hive.android.network.observer.SimpleStateObserver
import com.obvatra.sound.hive.android.network.observer.ValueStateObserver
import com.obvatra.sound.hive.android.utils.JsonUtils
import com.obvatra.sound.hive.android.view.WebViewActivity
import com.obvatra.sound.hive.android.viewmodel.MinorModeVM
import com.obvatra.sound.hive.android.viewmodel.RoleQuotaVM
import com.obvatra.sound.hive.android.viewmodel.SettingActivityVM
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BindFigureDialogBuilder
import unnamed.CacheUtil
import unnamed.DeleteUserDialog
import unnamed.ExchangeCodeDialog
import unnamed.AppPreferences
import unnamed.LoadingDialogHelper
import unnamed.ToastUtils

class SettingActivity : BaseDbActivity<ActivitySettingBinding>(R.layout.activity_setting) {

    companion object {
        fun launch(context: Context) {
            val intent = Intent(context, SettingActivity::class.java)
            context.startActivity(intent)
        }
    }

    val settingViewModel: SettingActivityVM by viewModel()
    private val minorModeViewModel: MinorModeVM by viewModel()
    private val roleQuotaViewModel: RoleQuotaVM by viewModel()
    /**
     * Holds the dialog from the latest tap; the exchange result observers read it, and it stays
     * null until the first tap, so results before then change no dialog.
     */
    var exchangeCodeDialog: ExchangeCodeDialog? = null
        private set
    /**
     * Built on first use and reused after that; onDestroy dismisses it and sets it back to null.
     */
    private var deleteUserDialog: DeleteUserDialog? = null
    /**
     * Bound to the main looper so the delayed logout runs on the UI thread; onDestroy removes
     * whatever it still has queued.
     */
    private val handler = Handler(Looper.getMainLooper())


    override fun initView() {
        // The size is read once here and read again only after a clear.
        binding.tvCacheSize.text = CacheUtil.getCacheSize(this)

        binding.tvDevices.setOnClickListener {
            SelfDeviceListActivity.launch(this)
        }

        binding.tvUserAgreement.setOnClickListener {
            WebViewActivity.start(this, 0)
        }

        binding.tvPrivacyAgreement.setOnClickListener {
            WebViewActivity.start(this, 1)
        }

        binding.tvFeedBack.setOnClickListener {
            FeedBackActivity.launch(this)
        }
        binding.tvExchangeCode.setOnClickListener {
            // Each tap builds a new dialog and overwrites the reference without dismissing the old
            // one, so only the newest dialog gets the success dismiss or the error text.
            exchangeCodeDialog = ExchangeCodeDialog(
                this,
                "兑换码",
                8
            ) { code ->
                roleQuotaViewModel.validateCode(code)
            }
            exchangeCodeDialog?.show()
        }
        binding.tvMinorMode.setOnClickListener {
            MinorModeActivity.start(this)
        }
        binding.tvClearCache.setOnClickListener {
            CacheUtil.clearAppCache(this)
            // Read again after clearing so the label shows the size that is left.
            binding.tvCacheSize.text = CacheUtil.getCacheSize(this)
            ToastUtils.show("清理成功")
        }
        binding.tvAbout.setOnClickListener {
            AboutActivity.start(this)
        }
        binding.tvDelUser.setOnClickListener {
            showDeleteUserDialog()
        }
        binding.tvExitLogin.setOnClickListener {
            showExitLoginDialog()
        }
        binding.ctvTitle.setBackListener {
            this.onBackPressed()
        }
    }

    private fun showExitLoginDialog() {
        BindFigureDialogBuilder(this)
            .setTitle(getString(R.string.text_exit_login_title))
            .setMessage("")
            .setTitleColor(R.color.color_F3F3F3)
            .setCancel(getString(R.string.text_cancel)) { dialog -> dialog.dismiss() }
            .setCancelColor(R.color.color_F3F3F3)
            .setConfirm(getString(R.string.text_confirm)) {
                // Logout does not wait for the result of pushDelete; it runs 500 ms later, and
                // only if the activity is neither finishing nor destroyed at that moment.
                settingViewModel.pushDelete()
                handler.postDelayed({
                    if (!this.isFinishing && !this.isDestroyed) {
                        LoadingDialogHelper.logout()
                        it.dismiss()
                    }
                }, 500L)

            }
            .build().show()
    }

    fun showDeleteUserDialog() {
        // Only the first call builds the dialog, so every confirm goes through the same instance,
        // which calls delUser.
        if (deleteUserDialog == null) {
            deleteUserDialog = DeleteUserDialog(this, DeleteUserDialog.TYPE_DEL_ACCOUNT) {
                settingViewModel.delUser()
            }
        }
        deleteUserDialog?.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels a delayed logout that is still queued, so it cannot run after the activity is
        // gone.
        handler.removeCallbacksAndMessages(null)
        deleteUserDialog?.dismiss()
        deleteUserDialog = null
    }

    override fun createObserver() {
        roleQuotaViewModel.benefitInfoResult.observe(this, object : ValueStateObserver<MemberBenefitInfo, String>() {
            override fun onSuccess(value: CustomNetResponse<MemberBenefitInfo, String>) {
                super.onSuccess(value)
                // Only non-null data is written; a success with no data leaves the stored value as
                // it was.
                value.data?.let {
                    AppPreferences.getInstance().put("sp_user_benefit_info", JsonUtils.toJson(it))
                }
            }
        })
        settingViewModel.delInfo.observe(this, object : SimpleStateObserver<Boolean>() {
            override fun onSuccess(backInfo: Boolean?) {
                super.onSuccess(backInfo)
                // A successful account deletion ends in the same logout call as the exit-login
                // confirm.
                LoadingDialogHelper.logout()
            }
        })
        roleQuotaViewModel.exchangeCodeResult.observe(this, object : SimpleStateObserver<Boolean>() {
            override fun onSuccess(value: Boolean?) {
                super.onSuccess(value)
                val dialog = exchangeCodeDialog
                dialog?.dismiss()
                ToastUtils.show(getString(R.string.text_exchange_success))
                // Asks again for benefit info after a redeem; its result reaches the
                // benefitInfoResult observer above, which caches it.
                roleQuotaViewModel.getMemberBenefit()
            }

            override fun onFail(code: Int?, msg: String?) {
                super.onFail(code, msg)
                // With no dialog open the failure is ignored; a null message is shown as an empty
                // string.
                val dialog = exchangeCodeDialog ?: return
                dialog.showError(msg ?: "")
            }
        })
    }
}
