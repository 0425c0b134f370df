/*
 * Shows one image, read from the "intent_photo_path" extra, and shows a download button only when
 * "intent_need_download" is true. When the button is tapped, ViewBitmapCapturer turns the clPhoto
 * container into a bitmap and passes it to BitmapSaveCallback. BitmapSaveCallback saves the bitmap
 * through ImageSaver under a name stamped with the current time, then shows a success or failure
 * toast.
 */
package com.obvatra.sound.hive.android.view.activity

import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import com.obvatra.sound.hive.android.App
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.base.activity.BaseDbActivity
import com.obvatra.sound.hive.android.databinding.ActivityPhotoPreviewBinding
import com.obvatra.sound.hive.android.ex.loadSourceImageUrl
import unnamed.ImageSaver
import unnamed.ToastUtils
import unnamed.ViewBitmapCapturer

class PhotoPreviewActivity : BaseDbActivity<ActivityPhotoPreviewBinding>(R.layout.activity_photo_preview) {

    companion object {}

    override fun initView() {
        val path = intent.getStringExtra("intent_photo_path")
        val needDownload = intent.getBooleanExtra("intent_need_download", false)
        loadSourceImageUrl(path, binding.ivPhoto)
        binding.ivDownLoad.visibility = if (needDownload) View.VISIBLE else View.GONE

        binding.ivDownLoad.setOnClickListener(this::onDownloadClick)
        binding.ctvTitle.setBackListener { onBackPressed() }
    }

    override fun initData() {
    }

    /**
     * The whole clPhoto container is captured as it is drawn, not the file at the source path.
     */
    private fun onDownloadClick(view: View) {
        ViewBitmapCapturer.capture(
            captureView = binding.clPhoto,
            callback = BitmapSaveCallback(this)
        )
    }

    /**
     * Keeps the activity so it can serve as the context for saving. A null bitmap returns early,
     * so nothing is saved and no toast is shown.
     */
    private class BitmapSaveCallback(private val activity: PhotoPreviewActivity) : (Bitmap?) -> Unit {

        /**
         * These are singletons because they hold no state, and they get strings from
         * App.instance() instead of from the activity.
         */
        object SaveSuccessCallback : (Uri?) -> Unit {
            override fun invoke(uri: Uri?) {
                ToastUtils.show(App.instance().getString(R.string.text_save_success))
            }
        }

        object SaveFailCallback : (Exception) -> Unit {
            override fun invoke(exception: Exception) {
                ToastUtils.show(App.instance().getString(R.string.text_save_fail))
            }
        }

        override fun invoke(bitmap: Bitmap?) {
            if (bitmap == null)
                return
            ImageSaver.instance.saveImage(
                context = activity,
                bitmap = bitmap,
                displayName = "Vexmo_${System.currentTimeMillis()}",
                onSuccess = SaveSuccessCallback,
                onError = SaveFailCallback
            )
        }
    }

}
