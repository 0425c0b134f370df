/*
 * Saves a bitmap as a JPEG in the device's shared Pictures area and reports the result through
 * optional callbacks. saveImage picks the MediaStore path on Android 10 and above, and a direct
 * file write plus a media-scanner broadcast below that. saveImageFromUrl first downloads the image
 * with Glide into BitmapSaveTarget, which then hands the bitmap to saveImage. Failures reach the
 * onError callback instead of being thrown to the caller.
 */
package unnamed

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.annotation.RequiresApi
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.obvatra.sound.hive.android.R
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object ImageSaver {

    /**
     * Returns the object itself, so ImageSaver.instance and ImageSaver are the same thing.
     */
    val instance: ImageSaver get() = this

    /**
     * Glide target that turns a finished download into a call to saveImage. A failed load is
     * passed to onError as an Exception. The bitmap is only used inside onResourceReady, so
     * onLoadCleared has nothing to release.
     */
    private class BitmapSaveTarget(
        private val context: Context,
        private val displayName: String,
        private val onSuccess: ((Uri?) -> Unit)?,
        private val onError: ((Exception) -> Unit)?
    ) : CustomTarget<Bitmap>() {

        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            saveImage(context, resource, displayName, onSuccess, onError)
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            onError?.invoke(Exception("图片下载失败"))
        }

        override fun onLoadCleared(placeholder: Drawable?) {}
    }

    /**
     * 保存图片到相册
     * @param context 上下文
     * @param bitmap 要保存的图片 Bitmap
     * @param displayName 图片名称（不含扩展名）
     * @param onSuccess 保存成功回调，返回保存的图片 Uri
     * @param onError 保存失败回调
     */
    fun saveImage(
        context: Context,
        bitmap: Bitmap,
        displayName: String,
        onSuccess: ((Uri?) -> Unit)? = null,
        onError: ((Exception) -> Unit)? = null
    ) {
        // Any exception from either save path lands in onError. That includes the IOException
        // thrown for a null uri, and also an exception thrown by onSuccess itself.
        try {
            // API 29 (Q) and above uses MediaStore. Older versions write the file directly.
            val path = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                saveImageToMediaStore(context, bitmap, displayName)
            } else {
                saveImageLegacy(context, bitmap, displayName)
            }
            // On Android 10 and above, path is null when the MediaStore insert returns no uri,
            // and that case goes to onError.
            if (path == null) throw IOException("MediaStore insert returned no uri")
            onSuccess?.invoke(path)
        } catch (e: Exception) {
            onError?.invoke(e)
        }
    }

    /**
     * 从 URL 下载并保存图片
     * @param context 上下文
     * @param imageUrl 图片 URL
     * @param displayName 图片名称（不含扩展名）
     * @param onSuccess 保存成功回调
     * @param onError 保存失败回调
     */
    fun saveImageFromUrl(
        context: Context,
        imageUrl: String,
        displayName: String,
        onSuccess: ((Uri?) -> Unit)? = null,
        onError: ((Exception) -> Unit)? = null
    ) {
        // Returns at once. The callbacks fire later, after Glide finishes or fails the download.
        Glide.with(context)
            .asBitmap()
            .load(imageUrl)
            .into(BitmapSaveTarget(context, displayName, onSuccess, onError))
    }

    /**
     * 使用 MediaStore API 保存图片 (Android 10+)
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    fun saveImageToMediaStore(
        context: Context,
        bitmap: Bitmap,
        displayName: String
    ): Uri? {
        // The entry is created with IS_PENDING set to 1, so it stays hidden while being written.
        // The name gets ".jpg" added, for example "cover" becomes "cover.jpg", and it goes under
        // Pictures.
        val contentValues = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "$displayName.jpg")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Images.Media.IS_PENDING, 1)
            }
        }

        val resolver: ContentResolver = context.contentResolver
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)

        // When insert gives no uri, nothing is written and null is returned, which saveImage turns
        // into an IOException.
        uri?.let {
            try {
                val output = resolver.openOutputStream(it)
                // use closes the stream even if compress throws. Quality 100 is the highest JPEG
                // quality.
                output?.use { stream ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // Clearing first means the update changes only IS_PENDING. Setting it to 0
                    // makes the finished image visible.
                    contentValues.clear()
                    contentValues.put(MediaStore.Images.Media.IS_PENDING, 0)
                    resolver.update(it, contentValues, null, null)
                }
            } catch (e: Exception) {
                // The partly written entry is removed before the error is rethrown to saveImage's
                // catch.
                resolver.delete(it, null, null)
                throw e
            }
        }

        return uri
    }

    /**
     * 使用传统文件保存图片 (Android 10 以下)
     */
    @Suppress("DEPRECATION")
    fun saveImageLegacy(
        context: Context,
        bitmap: Bitmap,
        displayName: String
    ): Uri {
        // 获取公共图片目录
        val picturesDir = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_PICTURES
        )

        // 创建自定义文件夹
        val appDir = File(picturesDir, context.getString(R.string.app_name_en))
        // If mkdirs returns false, the folder could not be made and the save stops with an
        // IOException.
        if (!appDir.exists()) {
            val created = appDir.mkdirs()
            if (!created) {
                throw IOException("Failed to create directory")
            }
        }

        // 创建图片文件
        val imageFile = File(appDir, "$displayName.jpg")

        // 保存图片
        var outputStream: FileOutputStream? = null
        // The finally block closes the stream even if compress throws. An existing file with the
        // same name is truncated and overwritten.
        try {
            outputStream = FileOutputStream(imageFile)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            outputStream.flush()
        } finally {
            outputStream?.close()
        }

        // 通知媒体库更新
        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE).apply {
            data = Uri.fromFile(imageFile)
        }
        // Asks the media scanner to index the new file so it shows up in gallery apps.
        context.sendBroadcast(intent)

        return Uri.fromFile(imageFile)
    }
}
