package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import java.util.concurrent.ConcurrentHashMap

/**
 * Loads the pages of a long comic. Each page's pixel size is remembered once known, so a view
 * bound again to that page gets its height before the image arrives.
 */
object ComicPageLoader {

    private val imageSizes = ConcurrentHashMap<String, IntArray>()

    fun loadImage(context: Context, imageView: ImageView, url: String) {
        imageSizes[url]?.let { size ->
            if (imageView.width > 0) {
                imageView.layoutParams = imageView.layoutParams.apply {
                    height = imageView.width * size[1] / size[0]
                }
            }
        }
        Glide.with(context).load(url).listener(SizeRecorder(url)).into(imageView)
    }

    /** Fetches [url] into the cache ahead of display. */
    fun preloadImage(context: Context, url: String) {
        Glide.with(context).load(url).listener(SizeRecorder(url)).preload()
    }

    /** Forgets the size of [url], e.g. when its page leaves the loaded window. */
    fun removeImageSize(url: String) {
        imageSizes.remove(url)
    }

    private class SizeRecorder(private val url: String) : RequestListener<Drawable> {

        override fun onResourceReady(
            resource: Drawable, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean
        ): Boolean {
            if (resource.intrinsicWidth > 0 && resource.intrinsicHeight > 0) {
                imageSizes[url] = intArrayOf(resource.intrinsicWidth, resource.intrinsicHeight)
            }
            return false
        }

        override fun onLoadFailed(
            e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean
        ): Boolean = false
    }
}
