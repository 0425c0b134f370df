/*
 * Bottom-anchored dialog with switches for the public and comment settings, set from the passed
 * values where 1 means on. The close icon compares the switches with the starting values and calls
 * onPublishStatus only if either changed, then dismisses.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Switch
import com.obvatra.sound.hive.android.R

/**
 * 隐私设置弹框
 * @param publicSetting 公开设置
 * @param commentSetting 评论设置
 * @param onPublishStatus 公开与评论状态回调
 */
class PrivacySettingDialog(context: Context, var publicSetting: Int, val commentSetting: Int, val onPublishStatus: (swPublicStatus: Int, swCommentStatus: Int) -> Unit) :
    Dialog(context, R.style.dialog_custom) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_permission_setting)

        window?.attributes?.apply {
            gravity = Gravity.BOTTOM
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            window?.attributes = this
        }

        // An outside touch does not close the dialog, and onPublishStatus is reached only through
        // the close icon.
        setCanceledOnTouchOutside(false)
        initViews()
    }

    private fun initViews() {
        val tvTitle = findViewById<Switch>(R.id.swPublicSetting)
        val tvContent = findViewById<Switch>(R.id.swCommentSetting)

        val ivClose = findViewById<ImageView>(R.id.ivClose)
        // Any value other than 1, such as 0 or 2, shows the switch off.
        tvTitle.isChecked = publicSetting == 1
        tvContent.isChecked = commentSetting == 1

        ivClose.setOnClickListener {
            onConfirmClick(tvTitle, tvContent, it)
        }
    }

    private fun onConfirmClick(tvTitle: Switch, tvContent: Switch, it: View?) {
        val swPublicStatus = if (tvTitle.isChecked) 1 else 0
        val swCommentStatus = if (tvContent.isChecked) 1 else 0
        // Starting from 1 and 0, leaving both switches unchanged makes no call, while turning
        // comments on gives onPublishStatus(1, 1).
        if (publicSetting != swPublicStatus || commentSetting != swCommentStatus) {
            onPublishStatus(swPublicStatus, swCommentStatus)
        }
        dismiss()
    }
}
