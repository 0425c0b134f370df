package unnamed

import android.graphics.Bitmap
import android.graphics.Matrix
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

import java.security.MessageDigest

import kotlin.math.max

// Crop 实现，保证对齐 top
class TopCenterCrop : BitmapTransformation() {

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("TopCenterCrop".toByteArray(Key.CHARSET))
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // 计算缩放比例
        val scaleX = outWidth.toFloat() / toTransform.width
        val scaleY = outHeight.toFloat() / toTransform.height
        // The larger factor makes both sides at least the target size, e.g. 200x400 into 100x100
        // gives scale 0.5, so 100x200.
        val scale = max(scaleX, scaleY)

        val matrix = Matrix()
        matrix.setScale(scale, scale)

        // 使用 createBitmap 缩放
        val scaledBitmap = Bitmap.createBitmap(
            toTransform,
            0, 0,
            toTransform.width,
            toTransform.height,
            matrix,
            true
        )

        // 从顶部对齐裁剪
        val cropX = (scaledBitmap.width - outWidth) / 2
        // The centered X offset splits extra width evenly between both sides; a zero Y offset
        // cuts extra height from the bottom.
        val cropY = 0

        return Bitmap.createBitmap(
            scaledBitmap,
            cropX,
            cropY,
            outWidth,
            outHeight
        )
    }
}
