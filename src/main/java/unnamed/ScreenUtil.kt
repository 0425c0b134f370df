/*
 * Reads sizes from the system Resources; the paired method names return the same values.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.res.Resources

/** Screen and status-bar sizes in pixels. */
object ScreenUtil {

    val instance: ScreenUtil get() = this

    @SuppressLint("InternalInsetResource", "DiscouragedApi")
    fun getStatusBarHeight(): Int {
        val res = Resources.getSystem()
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        // getIdentifier gives 0 when no status_bar_height dimension exists, so the height is then
        // 0.
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }

    fun statusBarHeight(): Int = getStatusBarHeight()

    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    fun screenWidth(): Int = getScreenWidth()
}
