/*
 * Shows a full-width, top-anchored share card for one agent, filled from VrAgentBean with its
 * intro, name, author, background image and a QR code of the app download address. Each of the
 * three actions captures clPhoto into a bitmap through ViewBitmapCapturer. The saving action
 * passes that bitmap to ImageSaver, and the two sharing actions pass it to WeChatShareHelper. Each
 * action reports back through the matching constructor callback. bindViews runs from onCreate, so
 * the action methods depend on the dialog having been created first, because clPhoto is lateinit.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.obvatra.sound.hive.android.App
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.ex.loadImageUrl
import com.obvatra.sound.hive.android.bean.response.VrAgentBean

/**
 * 分享专用的 Dialog
 */
class ShareImageDialog(
    context: Context,
    val agentBean: VrAgentBean,
    val onShareToWechatClick: (Bitmap?) -> Unit,
    val onShareToMomentClick: (Bitmap?) -> Unit,
    val onSaveToGalleryClick: (Boolean) -> Unit
) : Dialog(context, R.style.dialog_custom) {

    /**
     * Assigned in bindViews; its pixels become the saved or shared image, so the action methods
     * throw if called before onCreate.
     */
    lateinit var clPhoto: ConstraintLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_share_photo)
        window?.let {
            val lp = it.attributes
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.attributes = lp
            lp.gravity = Gravity.TOP
            setCanceledOnTouchOutside(true)
        }
        bindViews()
    }


    fun bindViews() {
        val tvAgentIntro = findViewById<TextView>(R.id.tvAgentIntro)
        val tvAgentName = findViewById<TextView>(R.id.tvAgentName)
        val tvAgentAuthor = findViewById<TextView>(R.id.tvAgentAuthor)
        val ivAgentBg = findViewById<ImageView>(R.id.ivAgentBg)
        clPhoto = findViewById(R.id.clPhoto)
        val ivQrCode = findViewById<ImageView>(R.id.ivQrCode)

        // Falls back to a fixed address when there is no remote config or it has no download URL;
        // the generated code is 40dp in size.
        ivQrCode.setImageBitmap(
            QrCodeGenerator.generate(
                ConfigHelper.getRemotePropInfo()?.apkDownLoadUrl ?: "https://cdn0.download.example/",
                DensityUtil.dp(40f)
            )
        )

        // Without roleInfo the intro, name and background keep whatever the layout defines; the
        // author line is handled separately below.
        val roleInfo = agentBean.roleInfo
        if (roleInfo != null) {
            tvAgentIntro.text = roleInfo.roleIntroduction
            tvAgentName.text = agentBean.agentName
            val authorName = tvAgentAuthor.text
            roleInfo.chatBgUrl.loadImageUrl(context, ivAgentBg)
        }
        val author = agentBean.authorInfoDTO
        if (author != null) {
            tvAgentAuthor.text = "@" + author.authorNickName
        }


    }

    /**
     * If capture yields null, nothing is saved, no callback fires and the dialog stays open;
     * otherwise onSaveToGalleryClick reports true or false and the dialog closes in both cases.
     * The file name is agentName, an underscore and the current epoch milliseconds.
     */
    fun saveImageToGallery() {
        // 将view转换为bitmap
        ViewBitmapCapturer.capture(captureView = clPhoto, callback = { bitmap ->
            if (bitmap != null) {
                // 保存图片到相册
                ImageSaver.saveImage(context, bitmap,
                    "${agentBean.agentName}_${System.currentTimeMillis()}",
                    onSuccess = { path ->
                        onSaveToGalleryClick(true)
                        ToastUtils.show(App.instance.getString(R.string.text_save_success))
                        this.dismiss()
                    },
                    onError = { e ->
                        onSaveToGalleryClick(false)
                        ToastUtils.show(App.instance.getString(R.string.text_save_fail))
                        this.dismiss()
                    }
                )
            }
        })
    }

    /**
     * Unlike saving, the callback fires and the dialog closes even when the bitmap is null; only
     * the share call is skipped.
     */
    fun shareToMoment() {
        ViewBitmapCapturer.capture(captureView = clPhoto, callback = { bitmap ->
            onShareToMomentClick(bitmap)
            if (bitmap != null) {
                // 发送到朋友圈
                WeChatShareHelper(context).shareImage(bitmap, 1)
            }
            this.dismiss()
        })
    }

    /**
     * Same flow as shareToMoment, differing only in the callback invoked and the second argument 0
     * passed to shareImage.
     */
    fun shareToWechat() {
        ViewBitmapCapturer.capture(captureView = clPhoto, callback = { bitmap ->
            onShareToWechatClick(bitmap)
            if (bitmap != null) {
                // 发送给好友
                WeChatShareHelper(context).shareImage(bitmap, 0)
            }
            this.dismiss()
        })
    }
}
