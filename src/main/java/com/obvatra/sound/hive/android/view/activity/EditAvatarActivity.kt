/*
 * Lets the user crop an avatar from a role photo. The screen shows the full photo from a local
 * path or, if there is none, from a network URL, next to a round avatar preview. Tapping the
 * avatar sends the photo to ClipImageActivity through an activity-result launcher, as a content
 * URI or as a downloaded file. The cropped result's path then replaces the preview. Confirm posts
 * all paths on a LiveDataBus key and closes the screen.
 */
package com.obvatra.sound.hive.android.view.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.base.activity.BaseDbActivity
import com.obvatra.sound.hive.android.bean.bus.RoleImageInfo
import com.obvatra.sound.hive.android.bus.LiveDataBus
import com.obvatra.sound.hive.android.clipimage.ClipImageActivity
import com.obvatra.sound.hive.android.databinding.ActivityEditAvatarBinding
import com.obvatra.sound.hive.android.ex.loadImageUrl
import com.obvatra.sound.hive.android.ex.loadSourceImageUrl
import unnamed.CacheUtil
import unnamed.ImageLoader
import unnamed.ToastUtils
import java.io.File

class EditAvatarActivity : BaseDbActivity<ActivityEditAvatarBinding>(R.layout.activity_edit_avatar) {

    private var localImagePath: String? = null
    private var netImagePath: String? = null
    private var localAvatarPath: String? = null
    /**
     * Set once in initView as localImagePath != null. Nothing shown changes it afterwards, and it
     * is posted unchanged inside RoleImageInfo.
     */
    private var hasLocalImage: Boolean = false

    /**
     * Registered in a field initializer so the launcher exists before the activity starts, which
     * the Activity Result API requires. Every result is handled in onAvatarPicked.
     */
    private val clipImageLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult -> onAvatarPicked(result) }

    companion object {
        fun start(
            context: Context,
            localImagePath: String? = null,
            netImagePath: String? = null,
            localAvatarPath: String?
        ) = context.startActivity(
            Intent(context, EditAvatarActivity::class.java).apply {
                putExtra("intent_local_image_path", localImagePath)
                putExtra("intent_net_image_path", netImagePath)
                putExtra("intent_local_avatar_path", localAvatarPath)
            }
        )
    }

    override fun initView() {
        localImagePath = intent.getStringExtra("intent_local_image_path")
        netImagePath = intent.getStringExtra("intent_net_image_path")
        localAvatarPath = intent.getStringExtra("intent_local_avatar_path")

        hasLocalImage = localImagePath != null

        // The photo and the preview share one source, and a local path beats a network URL. For
        // the preview only, an avatar path that was already cropped beats both. Example: local
        // "a.jpg" with a null avatar path shows a.jpg in both views.
        if (localImagePath != null) {
            localImagePath.loadSourceImageUrl(binding.ivPhoto)

            if (localAvatarPath != null) {
                localAvatarPath.loadImageUrl(binding.civAvatar)
            } else {
                localImagePath.loadImageUrl(binding.civAvatar)
            }
        } else {
            netImagePath.loadSourceImageUrl(binding.ivPhoto)

            if (localAvatarPath != null) {
                localAvatarPath.loadImageUrl(binding.civAvatar)
            } else {
                netImagePath.loadImageUrl(binding.civAvatar)
            }
        }

        binding.clAvatar.setOnClickListener(::onAvatarClick)
        binding.ctvTitle.setBackListener { onBackPressed() }
        binding.btnConfirm.setConfirmListener(::onConfirmClick)
    }

    override fun initData() {}

    override fun getStatusBarTargetView(): View? = binding.statusBarView

    override fun isTransparentStatusBar(): Boolean = true

    /**
     * A local path wins over a network URL, and with neither the tap does nothing. If CacheUtil
     * returns no URI, the tap is also dropped without any message. Clip type 1 is passed to the
     * clipper as is.
     */
    private fun onAvatarClick(view: View) = when {
        localImagePath != null -> {
            CacheUtil.getFileUri(this, localImagePath ?: "")?.let {
                startClipActivity(it, 1)
            }
        }

        netImagePath != null -> {
            // Download the remote image first, then open it in the clipper
            ImageLoader.instance.loadImage(
                netImagePath ?: "",
                { file: File -> startClipActivity(Uri.fromFile(file), 1) },
                { e: Exception -> ToastUtils.show(e.message) }
            )
        }

        else -> Unit
    }

    private fun onConfirmClick(view: View) {
        // With neither a local nor a network photo there is nothing to report, so the screen
        // closes without posting.
        if (localImagePath == null && netImagePath == null) {
            finish()
            return
        }

        // postValue delivers on the main thread after this call returns, so observers receive the
        // value after finish() has been called. The avatar path is whatever onAvatarPicked last
        // stored, or the value from the intent.
        LiveDataBus.getInstance()
            .getLiveData<RoleImageInfo>("bus_update_role_image_info")
            .postValue(RoleImageInfo(localImagePath, netImagePath, localAvatarPath, hasLocalImage))

        finish()
    }
    /**
     * Cancelled results, results without a data URI and URIs that CacheUtil cannot turn into a
     * path are all ignored. In those cases the previous avatar path stays in place.
     */
    private fun onAvatarPicked(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            result.data?.data?.let {
                CacheUtil.getRealPathFromUri(this, it)?.let { path ->
                    localAvatarPath = path
                    path.loadImageUrl(binding.civAvatar)
                }
            }
        }
    }

    /**
     * The source image travels as the intent's data URI, and the crop mode travels as the
     * clip_type extra.
     */
    private fun startClipActivity(uri: Uri, clipType: Int) {
        clipImageLauncher.launch(
            Intent(this, ClipImageActivity::class.java).apply {
                putExtra("clip_type", clipType)
                data = uri
            }
        )
    }
}
