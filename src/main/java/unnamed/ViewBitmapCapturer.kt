package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

/**
 * Draws a view into a bitmap, as the share and save actions need it. The callback gets null when
 * the view has no size yet.
 */
object ViewBitmapCapturer {

    fun capture(captureView: View, callback: (Bitmap?) -> Unit) {
        if (captureView.width <= 0 || captureView.height <= 0) {
            callback(null)
            return
        }
        val bitmap = Bitmap.createBitmap(captureView.width, captureView.height, Bitmap.Config.ARGB_8888)
        captureView.draw(Canvas(bitmap))
        callback(bitmap)
    }

    /** Captures once the view's pending layout has run. */
    fun captureAsync(captureView: View, callback: (Bitmap?) -> Unit) {
        captureView.post { capture(captureView, callback) }
    }
}
