/*
 * Runs an invite screen that shows the user's name, avatar, a QR code and an invite code, and lets
 * the user copy the code or save or share a snapshot of the clShareView layout. onPostInit asks
 * UserInfoVM and RoleQuotaVM to load data, and the observers registered in initData write each
 * successful, non-null result into the binding. The share dialog is built on first use and then
 * reused. Its save and share actions each capture clShareView asynchronously, and each share
 * action then closes the dialog through getShareDialog.
 */
package com.obvatra.sound.hive.android.view.activity.member

import android.content.Context
import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import com.obvatra.sound.hive.android.App
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.base.activity.BaseDbActivity
import com.obvatra.sound.hive.android.bean.response.UserInfoBean
import com.obvatra.sound.hive.android.bean.response.member.InviteCodeInfo
import com.obvatra.sound.hive.android.databinding.ActivityInviteFriendBinding
import com.obvatra.sound.hive.android.ex.copyToClipboard
import com.obvatra.sound.hive.android.ex.loadImageUrl
import com.obvatra.sound.hive.android.network.observer.SimpleStateObserver
import com.obvatra.sound.hive.android.viewmodel.RoleQuotaVM
import com.obvatra.sound.hive.android.viewmodel.UserInfoVM
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ViewBitmapCapturer
import unnamed.ImageSaver
import unnamed.ConfigHelper
import unnamed.DensityUtil
import unnamed.MoreMenuDialog
import unnamed.QrCodeGenerator
import unnamed.ToastUtils
import unnamed.WeChatShareHelper

class InviteFriendActivity : BaseDbActivity<ActivityInviteFriendBinding>(R.layout.activity_invite_friend) {
    companion object {

        /**
         * Starts the screen without extras, because everything it shows is requested after
         * startup.
         */
        fun launch(context: Context) {
            val it = Intent(context, InviteFriendActivity::class.java)
            context.startActivity(it)
        }
    }

    private val userInfoVM by viewModel<UserInfoVM>()
    private val roleQuotaVM by viewModel<RoleQuotaVM>()
    /**
     * Null until the first tap on tvInviteFriend. Calling saveShareImage from tvDownloadImg before
     * then makes getShareDialog()?.dismiss() do nothing.
     */
    private var shareDialog: MoreMenuDialog? = null

    private fun bindListeners() {
        binding.ctvTitle.setBackListener { onBackPressed() }
        binding.ivCopy.setOnClickListener { copyInviteCode(it) }
        binding.tvDownloadImg.setOnClickListener { downloadShareImage(it) }
        binding.tvInviteFriend.setOnClickListener { showShareDialog(it) }
    }

    private fun copyInviteCode(it: View) {
        //复制邀请码
        copyToClipboard(binding.tvCode.text.toString(), this)
    }

    private fun downloadShareImage(it: View) {
        //下载分享图
        saveShareImage()
    }

    private fun showShareDialog(it: View) {
        //分享朋友圈或聊天
        if (shareDialog == null) {
            // The three callbacks are passed in this order: timeline share, session share, then
            // save. This dialog object is kept and shown again on later taps.
            shareDialog = MoreMenuDialog(
                this,
                { shareToTimeline() },
                { shareToSession() },
                { saveShareImage() }
            )
        }
        shareDialog?.show()
    }

    private fun bindUserInfo(userInfo: UserInfoBean) {

        binding.tvName.text = userInfo.nickname

        userInfo.avatarUrl.loadImageUrl(binding.civAvatar)

        val info = ConfigHelper.getRemotePropInfo()

        // Uses a fixed default address when the remote config or its apkDownLoadUrl is null, so a
        // QR code is always generated.
        val content = info?.apkDownLoadUrl?:"https://cdn0.download.example/"
        var qrbmp =
            QrCodeGenerator.generate(content, DensityUtil.dp(174f))
        binding.ivQrCode.setImageBitmap(qrbmp)
    }


    override fun initView() {

        binding.tvTip.text = "在${getString(R.string.app_name)}，有 AI 会记得你"

        val color = App.instance.resources.getColor(R.color.color_B4E678)

        val spanstr =
            SpannableString("新用户通过你分享的邀请码注册成功后，双方各增加1次免费建联额度。")
        val span = ForegroundColorSpan(color)
        // Colors only the character at index 23, which is the digit 1 in "增加1次". If the sentence
        // is edited, these indices must move with it.
        spanstr.setSpan(span, 23, 24, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        binding.tvShareTip.text = spanstr
        bindListeners()

    }

    override fun getStatusBarTargetView(): View? {
        return binding.statusBarView
    }

    override fun isTransparentStatusBar(): Boolean {
        return true
    }

    override fun initData() {
        userInfoVM.userInfo.observe(this, object : SimpleStateObserver<UserInfoBean>() {
            override fun onSuccess(value: UserInfoBean?) {
                super.onSuccess(value)
                // Null results are ignored, so the previous name, avatar and QR code stay on
                // screen.
                if (value != null) {
                    bindUserInfo(value)
                }
            }
        })
        roleQuotaVM.inviteCodeResult.observe(this, object : SimpleStateObserver<InviteCodeInfo>() {
            override fun onSuccess(value: InviteCodeInfo?) {
                super.onSuccess(value)
                // A null invite-code result leaves tvCode as it was, and copyInviteCode then
                // copies whatever text is showing.
                if (value != null) {
                    binding.tvCode.text = value.code
                }
            }
        })
    }

    override fun onPostInit() {
        super.onPostInit()
        //获取用户信息
        userInfoVM.loadUserInfo()

        //获取邀请码
        roleQuotaVM.getInviteCode()
    }

    fun getShareDialog(): MoreMenuDialog?{
        return shareDialog
    }

    /**
     * 保存
     */
    fun saveShareImage(){
        // If the capture returns a null bitmap, nothing is saved and no toast appears. The dialog
        // also stays open, whereas both share methods dismiss it regardless of the result.
        ViewBitmapCapturer.captureAsync(binding.clShareView){
            bmp ->
            if(bmp != null){
                ImageSaver.saveImage(
                    this,
                    bmp,
                    "${getString(R.string.app_name_en)}_${System.currentTimeMillis()}",
                    {
                        // Both the success and failure callbacks close the share dialog after
                        // showing their toast.
                        uri -> ToastUtils.show( App.instance.getString(R.string.text_download_success))
                        getShareDialog()?.dismiss()
                    },
                    {
                        ToastUtils.show( App.instance.getString(R.string.text_download_fail))
                        getShareDialog()?.dismiss()
                    }
                )
            }
        }
    }

    fun shareToSession(){
        ViewBitmapCapturer.captureAsync(binding.clShareView){
            bmp ->
            if(bmp != null){

                // Differs from shareToTimeline only in the second argument to shareImage: 1 here
                // and 0 there.
                WeChatShareHelper(this).shareImage(bmp, 1)
            }
            // Runs even when capture fails, so the dialog always closes after a session share
            // attempt.
            getShareDialog()?.dismiss()
        }

    }

    fun shareToTimeline(){
        ViewBitmapCapturer.captureAsync(binding.clShareView){
            bmp ->
            if(bmp != null){

                WeChatShareHelper(this).shareImage(bmp, 0)
            }
            getShareDialog()?.dismiss()
        }
    }

}
