/*
 * Glide helpers that load a string URL, File or Uri into an ImageView, plus a bitmap-only load
 * that extracts a Palette. Most loaders share one option set: static decoding, memory cache kept,
 * both source and transformed results cached on disk, and a fallback color shown while loading and
 * on error unless a drawable is given. The URL variants that check for a .webp suffix send WebP
 * through a separate path with no placeholder, error or cache options. The top-level functions at
 * the end give Java callers distinct static names and delegate to the extensions.
 */
package com.obvatra.sound.hive.android.ex

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.palette.graphics.Palette
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.obvatra.sound.hive.android.R
import java.io.File
import unnamed.TopCenterCrop

private const val TAG_WEBP_TOP_REVEAL_ANIMATOR = -987654321

/**
 * Loads the bitmap at the original size that CustomTarget uses by default and builds the palette
 * asynchronously. The callback runs only when both d and the palette are non-null, so with d null
 * the bitmap is fetched and dropped.
 */
fun String?.getPalette(context: Context, d: ((Palette) -> Unit)? = null) {
    Glide.with(context).asBitmap().load(this).into(object : CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            d?.let { action ->
                Palette.from(resource).generate { palette ->
                    palette?.let { action(it) }
                }
            }
        }

        // Nothing holds the bitmap after onResourceReady, so there is nothing to release when
        // Glide clears the load.
        override fun onLoadCleared(placeholder: Drawable?) {}
    })
}

/**
 * Case-insensitive suffix test on the whole string: "A.GIF" matches, but "a.gif?x=1" does not.
 * Null or blank gives false.
 */
fun isGifUrl(url: String?): Boolean =
    url != null && url.isNotBlank() && url.lowercase().endsWith(".gif")

fun isWebpUrl(url: String?): Boolean =
    url != null && url.isNotBlank() && url.lowercase().endsWith(".webp")

/**
 * In this overload errorDrawable and placeDrawable are set independently, and each falls back to
 * the shared color resource.
 */
fun String?.loadImageUrl(
    view: ImageView,
    errorDrawable: Int? = null,
    placeDrawable: Int? = null
) {
    Glide.with(view.context)
        .load(this)
        .centerCrop()
        .apply(
            RequestOptions()
                .dontAnimate()
                .placeholder(placeDrawable ?: R.color.color_66232323)
                .error(errorDrawable ?: R.color.color_66232323) // 加载失败显示这个图
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
        )
        .into(view)
}

/**
 * Fits the whole image inside the view. No cache options are set, so Glide's defaults apply.
 */
fun String?.loadImageUrlFitCenter(view: ImageView) {
    Glide.with(view.context)
        .load(this)
        .fitCenter()
        .apply(
            RequestOptions()
                .dontAnimate()
                .placeholder(R.color.color_66232323)
                .error(R.color.color_66232323)
        )
        .into(view)
}

/**
 * Crops through the view's CENTER_CROP scale type rather than a Glide transform, and dontAnimate
 * keeps Glide to a static decode.
 */
fun String?.loadImageWebPUrl(view: ImageView, drawable: Int? = null) {
    view.scaleType = ImageView.ScaleType.CENTER_CROP
    Glide.with(view.context)
        .asDrawable()
        .load(this)
        .dontAnimate()  // 禁止动画
        .into(view)
}

fun String?.loadImageWebPUrlFromTop(view: ImageView, drawable: Int? = null) {
    // MATRIX makes the view draw with its image matrix instead of fitting the image, so this WebP
    // path applies no crop transform of its own.
    view.scaleType = ImageView.ScaleType.MATRIX
    Glide.with(view.context)
        .asDrawable()
        .load(this)
        .dontAnimate()
        .into(view)
}

fun String?.loadImageFromTop(imageView: ImageView) {
    // WebP URLs bypass TopCenterCrop and go to the MATRIX-based path. All other URLs get
    // TopCenterCrop with the shared cache options but no placeholder.
    if (isWebpUrl(this)) {
        loadImageWebPUrlFromTop(imageView)
    } else {
        Glide.with(imageView.context)
            .load(this)
            .transform(TopCenterCrop())
            .apply(
                RequestOptions()
                    .dontAnimate()
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
            )
            .into(imageView)
    }
}

fun String?.loadSourceImageUrl(view: ImageView) {
    Glide.with(view.context)
        .load(this)
        .apply(
            RequestOptions()
                .dontAnimate()
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
        )
        .into(view)
}

fun String?.loadImageUrl(
    view: ImageView,
    drawable: Int? = null
) {
    // A .webp URL goes to loadImageWebPUrl, which sets no placeholder, error or cache options.
    // Every other URL uses drawable, or the fallback color, as both placeholder and error.
    if (isWebpUrl(this)) {
        loadImageWebPUrl(view, drawable)
    } else {
        Glide.with(view.context)
            .load(this)
            .centerCrop()
            .apply(
                RequestOptions()
                    .dontAnimate()
                    .placeholder(drawable ?: R.color.color_66232323)
                    .error(drawable ?: R.color.color_66232323) // 加载失败显示这个图
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
            )
            .into(view)
    }
}

fun String?.loadImageUrl(
    context: Context,
    view: ImageView,
    drawable: Int? = null
) {
    Glide.with(context).load(this)
        .centerCrop()
        .apply(
            RequestOptions()
                .dontAnimate()
                .placeholder(drawable ?: R.color.color_66232323)
                .error(drawable ?: R.color.color_66232323) // 加载失败显示这个图
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
        )
        .into(view)
}

fun File?.loadImageUrl(
    context: Context,
    view: ImageView,
    drawable: Int? = null
) {
    Glide.with(context)
        .load(this)
        .centerCrop()
        .apply(
            RequestOptions()
                .dontAnimate()
                .placeholder(drawable ?: R.color.color_66232323)
                .error(drawable ?: R.color.color_66232323) // 加载失败显示这个图
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
        )
        .into(view)
}

fun Uri?.loadImageUrl(
    context: Context,
    view: ImageView,
    drawable: Int? = null
) {
    Glide.with(context).load(this)
        .centerCrop()
        .apply(
            RequestOptions()
                .dontAnimate()
                .placeholder(drawable ?: R.color.color_66232323)
                .error(drawable ?: R.color.color_66232323) // 加载失败显示这个图
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
        )
        .into(view)
}

fun String?.loadImageUrl(
    view: ImageView,
    @DrawableRes drawable: Int? = null,
    width: Int,
    height: Int
) {
    // override makes Glide decode at width by height pixels before center-cropping, instead of
    // using the view's measured size.
    Glide.with(view.context).load(this).centerCrop().override(width, height).apply(
        RequestOptions()
            .dontAnimate()
            .placeholder(drawable ?: R.color.color_66232323)
            .error(drawable ?: R.color.color_66232323) // 加载失败显示这个图
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
    ).into(view)
}

fun String?.loadImageUrl(
    imageView: ImageView,
    width: Int,
    height: Int
) {
    // Unlike the other sized overload, this one applies TopCenterCrop and sets no placeholder or
    // error.
    Glide.with(imageView.context)
        .load(this)
        .transform(TopCenterCrop())
        .apply(
            RequestOptions()
                .dontAnimate()
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(width, height)
        )
        .into(imageView)
}

fun String?.loadImageWithThumbnail(imageView: ImageView, thumbnailUrl: String?) {
    // Starts a second, center-cropped request for thumbnailUrl and shows it until the full image
    // arrives, then cross-fades. dontAnimate only limits decoding to static images and does not
    // remove the cross-fade.
    Glide.with(imageView.context)
        .load(this)
        .thumbnail(
            Glide.with(imageView.context)
                .load(thumbnailUrl)
                .centerCrop()
        )
        .transition(DrawableTransitionOptions.withCrossFade())
        .centerCrop()
        .apply(
            RequestOptions()
                .dontAnimate()
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
        )
        .into(imageView)
}

fun String?.loadImageWithThumbnailZoom(imageView: ImageView) {
    // thumbnail(0.5f) loads the same URL at half the target size as a preview before the full
    // result cross-fades in.
    Glide.with(imageView.context)
        .load(this)
        .thumbnail(0.5f)
        .transition(DrawableTransitionOptions.withCrossFade())
        .centerCrop()
        .apply(
            RequestOptions()
                .dontAnimate()
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
        )
        .into(imageView)
}

/**
 * Named arguments select the (view, drawable) overload, so Java callers also get the WebP routing.
 */
@JvmName("loadImageUrlInto")
fun loadImageUrl(url: String?, view: ImageView, drawable: Int? = null) =
    url.loadImageUrl(view = view, drawable = drawable)

@JvmName("loadImageFromTopInto")
fun loadImageFromTop(url: String?, imageView: ImageView) = url.loadImageFromTop(imageView)

@JvmName("loadImageUrlFitCenterInto")
fun loadImageUrlFitCenter(url: String?, view: ImageView) = url.loadImageUrlFitCenter(view)

@JvmName("loadSourceImageUrlInto")
fun loadSourceImageUrl(url: String?, view: ImageView) = url.loadSourceImageUrl(view)

@JvmName("getPaletteOf")
fun getPalette(url: String?, context: Context, d: ((Palette) -> Unit)? = null) = url.getPalette(context, d)
