/*
 * Shares a Bitmap to WeChat as an image message through the WeChat OpenSDK. shareImage fills in a
 * default title and a description built from the app name, then hands off to shareImageSafely.
 * That method checks that WeChat is installed and that the bitmap is not recycled before sendImage
 * builds the media message, its JPEG thumbnail from compressThumb, and the send request. The API
 * object is created and registered with the app id on first use, which is the install check.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap

import com.obvatra.sound.hive.android.R
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.io.ByteArrayOutputStream

class WeChatShareHelper(private val context: Context) {

    companion object {
        private const val WX_APP_ID = "YOUR_WECHAT_APP_ID"
    }

    /**
     * Created lazily, so nothing touches the SDK until a share is attempted. The initialiser runs
     * once and registers the app id right after creating the API object.
     */
    private val wxApi: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(context, WX_APP_ID, true).apply {
            registerApp(WX_APP_ID)
        }
    }

    /** 缩略图压缩上限（KB） */
    private val maxThumbKb = 32
    /**
     * The amount subtracted from the JPEG quality on each round of compressThumb.
     */
    private val compressStep = 10

    /**
     * 将 Bitmap 压缩到 32KB 以内，用于微信缩略图
     * @return 压缩后的字节数组，失败返回 null
     */
    fun compressThumb(bitmap: Bitmap): ByteArray? {
        return try {
            val outputStream = ByteArrayOutputStream()
            // Quality steps 95, 85, …, 25, 15; 15 is the lowest tried. While still over the limit
            // at that quality, the image is halved in size. The limit is 32 × 1024 = 32768 bytes.
            var thumb = bitmap
            var quality = 95
            thumb.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)

            while (outputStream.size() > maxThumbKb * 1024 &&
                (quality > 20 || (thumb.width > 1 && thumb.height > 1))) {
                // Cleared before each re-encode so that size() measures only the newest attempt.
                outputStream.reset()
                if (quality > 20) {
                    quality -= compressStep
                } else {
                    // Halving uses integer division, so 640×480 becomes 320×240, then 160×120, and
                    // so on until the bytes fit or a side reaches 1. The quality stays at 15 while
                    // scaling.
                    thumb = Bitmap.createScaledBitmap(thumb, thumb.width / 2, thumb.height / 2, true)
                }
                thumb.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
                AppLog.d("WeChatThumb", "压缩质量: ${quality}%, 大小: ${outputStream.size()} bytes")
            }

            // Returns null if still over the limit at the lowest quality and smallest size tried.
            if (outputStream.size() > maxThumbKb * 1024) {
                AppLog.e("WeChatThumb", "缩略图压缩后仍然超过32KB: ${outputStream.size()} bytes")
                null
            } else {
                AppLog.d("WeChatThumb", "缩略图压缩成功: ${outputStream.size()} bytes")
                outputStream.toByteArray()
            }
        } catch (e: Exception) {
            AppLog.e("WeChatThumb", "压缩缩略图失败: ${e.message}")
            null
        }
    }

    private fun sendImage(bitmap: Bitmap, title: String, description: String, scene: Int) {
        val wxImageObject = WXImageObject(bitmap)

        val wxMediaMessage = WXMediaMessage().apply {
            mediaObject = wxImageObject
            this.title = title
            this.description = description
            // When compressThumb returns null, the message is still sent, just without thumbnail
            // data.
            thumbData = compressThumb(bitmap)
        }

        val req = SendMessageToWX.Req().apply {
            // The transaction string includes the current time in milliseconds, so requests sent
            // in different milliseconds get different ids.
            transaction = "bitmap${System.currentTimeMillis()}"
            message = wxMediaMessage
            this.scene = scene
        }

        // The scene passed in by the caller is used unchanged as the request's target.
        wxApi.sendReq(req)
    }

    fun shareImage(bitmap: Bitmap, scene: Int) {
        val title = "分享图片"
        val description = context.resources.getString(R.string.app_name) + "图片分享"
        shareImageSafely(bitmap, title, description, scene)
    }

    /**
     * 分享图片（带错误处理和状态检查）
     *
     * 流程：
     * 1. 检查微信是否安装
     * 2. 检查bitmap是否有效
     * 3. 执行分享
     */
    fun shareImageSafely(bitmap: Bitmap, title: String, description: String, scene: Int) {
        // 检查微信是否安装
        if (!wxApi.isWXAppInstalled) {
            ToastUtils.show("未安装微信")
            return
        }

        // 检查bitmap是否有效
        if (bitmap.isRecycled) {
            ToastUtils.show("图片不可用")
            return
        }

        // Any exception while building or sending the request is caught here and shown as a toast,
        // so it does not reach the caller.
        try {
            sendImage(bitmap, title, description, scene)
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.show("分享失败: ${e.message}")
        }
    }
}
