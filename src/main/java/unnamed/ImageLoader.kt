/*
 * Downloads an image URL through Glide as a File and reports either the file or a generic
 * exception through the callbacks. The application context keeps the request off any screen's
 * lifecycle.
 */
package unnamed

import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.obvatra.sound.hive.android.App
import java.io.File

/**
 * 图片加载
 */
object ImageLoader {

    val instance: ImageLoader get() = this

    fun loadImage(
        imageUrl: String,
        onSuccess: (File) -> Unit,
        onError: (Exception) -> Unit
    ) {
        // DATA caches the original downloaded bytes, so the File handed to onSuccess is the cached
        // source file.
        Glide.with(App.getInstance())
            .asFile()
            .load(imageUrl)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .into(object : CustomTarget<File>() {
                override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                    onSuccess(resource)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    onError(Exception("图片加载失败"))
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }
}
