package unnamed

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/** The image loader's types under the names the app code uses. */
typealias CustomImageTarget<T> = CustomTarget<T>

typealias ImageTransition<R> = Transition<R>

typealias ImageCacheStrategy = DiskCacheStrategy

typealias ImageRequestOptions = RequestOptions

typealias ImageTransitionOptions = DrawableTransitionOptions
