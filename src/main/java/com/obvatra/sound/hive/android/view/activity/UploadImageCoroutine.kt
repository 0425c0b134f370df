/*
 * Suspending step after an image upload. It stores the URLs on the activity and reads the
 * thumbnail's size through Glide. It then reports completion on the main thread.
 */
package com.obvatra.sound.hive.android.view.activity

import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.obvatra.sound.hive.android.bean.request.ChatImageInfo
import com.obvatra.sound.hive.android.bean.status.UploadImageInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun uploadImageCoroutine(info: UploadImageInfo?, activity: ImDetailActivity) {
    // A null info leaves the activity untouched.
    if (info == null) return
    activity.imageInfo =
        ChatImageInfo(
            info.url, info.thumbnailUrl
        )
    // Glide's submit().get() blocks until the bitmap loads and throws on the main thread, so
    // callers must run this off it.
    val bitmap: Bitmap =
        Glide.with(activity).asBitmap().load(info.thumbnailUrl).submit().get()
    // Until these lines run, imageInfo holds only the URLs and no size.
    activity.imageInfo?.width = bitmap.width
    activity.imageInfo?.height = bitmap.height
    withContext(Dispatchers.Main) {
        activity.onUploadDone()
        activity.scrollToLatest()
    }
}
