/*
 * Times how long a lifecycle owner stays resumed: ON_RESUME stamps the wall-clock time, and
 * ON_PAUSE stores the elapsed milliseconds, logs them and passes them to reportExposure,
 * overwriting the previous value.
 */
package com.obvatra.sound.hive.android.helper.track

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import unnamed.AppLog

class ExposureTracker : LifecycleObserver {
    @JvmField
    var resumeTime = 0L
    @JvmField
    var exposureDuration = 0L

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        resumeTime = System.currentTimeMillis()
        AppLog.info("Exposure", "页面可见")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // If no resume came first, resumeTime is still 0 and this yields the whole epoch time.
        exposureDuration = System.currentTimeMillis() - resumeTime
        AppLog.info("Exposure", "页面不可见，本次曝光: ${exposureDuration}ms")
        reportExposure(exposureDuration)
    }

    fun reportExposure(durationMs: Long) {
    }
}
