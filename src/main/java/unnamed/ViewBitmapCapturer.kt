package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

/** Draws a laid-out view into a bitmap, e.g. to save or share what a card shows. */
object ViewBitmapCapturer {

    /** Draws [captureView] now; the callback gets null when the view has no size yet. */
    fun capture(captureView: View, callback: (Bitmap?) -> Unit) {
        if (captureView.width <= 0 || captureView.height <= 0) {
            callback(null)
            return
        }
        val bitmap = Bitmap.createBitmap(captureView.width, captureView.height, Bitmap.Config.ARGB_8888)
        captureView.draw(Canvas(bitmap))
        callback(bitmap)
    }

    /** Draws [captureView] after its pending layout pass. */
    fun captureAsync(captureView: View, callback: (Bitmap?) -> Unit) {
        captureView.post { capture(captureView, callback) }
    }
}
