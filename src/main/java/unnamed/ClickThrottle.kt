package unnamed

import android.os.SystemClock
import android.view.View

import java.util.HashMap

/**
 * A missing entry counts as time 0, so a view's first click normally passes.
 */
object ClickThrottle {

    private val lastClickTimes = HashMap<Int, Long>()

    @Synchronized
    fun allowClick(view: View, intervalMs: Long): Boolean {
        val key = System.identityHashCode(view)
        val now = SystemClock.elapsedRealtime()
        val last = lastClickTimes[key] ?: 0L

        return if (now - last >= intervalMs) {
            lastClickTimes[key] = now
            true
        } else {
            false
        }
    }
}
