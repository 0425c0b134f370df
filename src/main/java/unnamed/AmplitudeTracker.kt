/*
 * Tracks whether the app is in the foreground; each enter or exit call sets the flag and stamps
 * lastActiveTime with the timestamp the caller passes.
 */
package unnamed

/**
 * 跟随应用前后台切换的分析实例
 */
open class AmplitudeTracker(configuration: AmplitudeConfig) : Amplitude(configuration) {

    var inForeground = false
        private set

    /**最近一次进入或离开前台的时间, 毫秒*/
    var lastActiveTime = -1L
        private set

    fun onEnterForeground(timestamp: Long) {
        inForeground = true
        lastActiveTime = timestamp
    }

    fun onExitForeground(timestamp: Long) {
        inForeground = false
        lastActiveTime = timestamp
    }
}
