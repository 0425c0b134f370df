/*
 * Registers itself for activity lifecycle callbacks on the Application taken from the Amplitude
 * configuration's context. It then turns each activity resume and pause into foreground enter and
 * exit calls on the tracker, stamped with the wall-clock time. process must have run before the
 * first resume or pause, because amplitude is only assigned there.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle

class ActivityTracker : Application.ActivityLifecycleCallbacks, AmplitudePlugin {
    override val type: AmplitudePlugin.PluginType = AmplitudePlugin.PluginType.Utility
    lateinit var amplitude: Amplitude
        private set

    override fun setup(amplitude: Amplitude) {
        super.setup(amplitude)
        // Both casts throw ClassCastException unless the configuration is an AmplitudeConfig whose
        // context is the Application itself.
        val application = (amplitude.configuration as AmplitudeConfig).context as Application
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun process(amplitude: Amplitude) {
        this.amplitude = amplitude
    }

    override fun enrichEvent(event: EventOptions): EventOptions? {
        return super.enrichEvent(event)
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    /**
     * Every resume counts as entering the foreground, so moving between two activities produces a
     * pause followed by a resume.
     */
    override fun onActivityResumed(activity: Activity) {
        (amplitude as AmplitudeTracker).onEnterForeground(now())
    }

    override fun onActivityPaused(activity: Activity) {
        (amplitude as AmplitudeTracker).onExitForeground(now())
    }

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        /**
         * Milliseconds since the epoch from the wall clock, so it jumps if the device time
         * changes.
         */
        fun now(): Long = System.currentTimeMillis()
    }
}
