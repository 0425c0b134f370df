/*
 * Throttles repeated clicks per view, letting a click through only when at least intervalMs has
 * passed since the last allowed click on that view. The four named wrappers and the ClickUtil
 * alias all resolve to allowClick.
 */
package unnamed

import android.os.SystemClock
import android.view.View

import java.util.HashMap

object ClickThrottle {

    private val lastClickTimes = HashMap<Int, Long>()

    /**
     * Synchronized so the read and update of the timestamp happen as one step across threads.
     */
    @Synchronized
    fun allowClick(view: View, intervalMs: Long): Boolean {
        val key = System.identityHashCode(view)
        val now = SystemClock.elapsedRealtime()
        val last = lastClickTimes[key] ?: 0L

        // With intervalMs 500, a click at 1000 ms after an allowed one at 700 ms is refused and
        // leaves the stored time unchanged; a click at 1200 ms is allowed.
        return if (now - last >= intervalMs) {
            lastClickTimes[key] = now
            true
        } else {
            false
        }
    }

    val instance: ClickThrottle get() = this

    fun isClickAllowed(view: View, intervalMs: Long) = allowClick(view, intervalMs)

    fun isValidClick(view: View, intervalMs: Long) = allowClick(view, intervalMs)

    fun canClick(view: View, intervalMs: Long) = allowClick(view, intervalMs)

    fun clickThrottle(view: View, intervalMs: Long) = allowClick(view, intervalMs)
}

typealias ClickUtil = ClickThrottle
