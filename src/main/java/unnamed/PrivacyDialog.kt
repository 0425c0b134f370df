/*
 * Shows a centered, non-cancellable dialog whose title includes the app name and whose body is a
 * fixed notice text. Each of the two buttons runs its constructor callback and then dismisses the
 * dialog. In the body, the two bracketed document titles become colored, non-underlined clickable
 * spans that open WebViewActivity, passing 1 for the first title and 0 for the second.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.obvatra.sound.hive.android.App
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.view.WebViewActivity

class PrivacyDialog(context: Context,
                    val onAgreeClick: () -> Unit,
                    val onDisAgreeClick: () -> Unit)
    : Dialog(context, R.style.dialog_custom) {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(R.layout.dialog_privacy)
        // Gravity is set on the window's attributes object and then assigned back, so the window
        // applies the centered placement.
        window?.let { win ->
            win.attributes.apply { gravity = Gravity.CENTER }.let { win.attributes = it }
        }
        // Outside touches and the back key do not close the dialog, so the user closes it through
        // the two buttons.
        this.setCanceledOnTouchOutside(false)
        this.setCancelable(false)

        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        val tvContent = findViewById<TextView>(R.id.tvPrivacyContent)
        val tvAgree = findViewById<TextView>(R.id.tvAgree)
        val tvDisAgree = findViewById<TextView>(R.id.tvDisagree)
        tvTitle.text = "欢迎使用${App.instance.getString(R.string.app_name)}"
        // The callback runs before dismiss, so it executes while the dialog is still showing.
        tvAgree.setOnClickListener {
            onAgreeClick()
            this.dismiss()
        }
        tvDisAgree.setOnClickListener {
            onDisAgreeClick()
            this.dismiss()
        }


        val content =
            "尊敬的用户：\n" +
                    "欢迎使用本应用！在您使用前，需了解以下信息收集与使用规则（完整内容见《隐私政策》《用户协议》）：\n\n" +
                    "1. 信息收集与用途\n" +
                    "- 基础必要信息：在使用本应用时需要联网，可能会产生流量费用，具体收费标准请咨询本地运营商。本应用使用过程中，需向你申请读写SD卡、电话（设备）状态权限，需要获取已安装已安装应用软件列表与设备信息（包括IMEI、IMSI、MAC地址等）、日志信息，用于识别设备、保障账号安全及信息推送；同时申请存储权限，用于下载、缓存应用内文件。\n" +
                    "  * 以上为基础功能必需权限，若拒绝将无法使用本应用。\n" +
                    "- 敏感信息：位置、相机、麦克风等敏感权限，不会默认开启或强制授权，仅在您使用对应功能（如拍摄上传）时临时申请，授权后仅用于该功能场景。\n\n" +
                    "2. 信息保护与用户权利\n" +
                    "- 我们承诺：不会泄露、出售您的个人信息，仅在法律法规要求时向有权机关提供信息。\n" +
                    "- 您的控制权：可在手机“设置-应用管理”中关闭权限，或通过应用“我的-隐私设置”查看、修改信息及申请删除。"

        //设置文字颜色
        val privacyIndex = content.indexOf("《隐私政策》")
        // The end index is exclusive. The title is six characters long, so a title found at index
        // 40 spans 40 to 46.
        val endPrivacyIndex = if (privacyIndex == -1) -1 else (privacyIndex + "《隐私政策》".length)

        val contactIndex = content.indexOf("《用户协议》")
        val endContactIndex = if (contactIndex == -1) -1 else (contactIndex + "《用户协议》".length)

        val spannableContent = SpannableString(content)
        // With INCLUSIVE_EXCLUSIVE, the span would grow with text inserted at its start but not at
        // its end. A click on this span opens the page with argument 1.
        spannableContent.setSpan(object : ClickableSpan() {

            override fun onClick(view: View) {//处理点击事件
                WebViewActivity.start(context, 1)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = App.instance.resources.getColor(R.color.color_B4E678)//设置颜色
                ds.isUnderlineText = false//设置无下划线
            }
        }, privacyIndex, endPrivacyIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)


        // This span is styled like the first one, but it covers the second title and opens the
        // page with argument 0.
        spannableContent.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {//处理点击事件
                WebViewActivity.start(context, 0)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = App.instance.resources.getColor(R.color.color_B4E678)//设置颜色
                ds.isUnderlineText = false//设置无下划线
            }
        }, contactIndex, endContactIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)


        // LinkMovementMethod routes touches to the ClickableSpan onClick handlers; without it the
        // spans would only be colored.
        tvContent.movementMethod = LinkMovementMethod.getInstance()
        tvContent.isClickable = true
        tvContent.isFocusable = true
        tvContent.text = spannableContent
    }
}
