/*
 * A process-wide uncaught-exception hook. init stores the current default handler and installs
 * this singleton in its place. On a crash, the hook logs the throwable, waits about 100 ms, then
 * passes the crash on to the stored handler.
 */
package unnamed

import android.content.Context

class CrashHandler private constructor() : Thread.UncaughtExceptionHandler {
    
    private var defaultHandler: Thread.UncaughtExceptionHandler? = null
    private var appContext: Context? = null

    companion object {
        @Volatile
        private var instance: CrashHandler? = null

        fun getInstance(): CrashHandler {
            // Double-checked locking on a volatile field ensures that only one instance is created
            // across threads.
            return instance ?: synchronized(this) {
                instance ?: CrashHandler().also { instance = it }
            }
        }
    }

    fun pauseBriefly() {
        try {
            Thread.sleep(100)
        } catch (e: InterruptedException) {
            // Sleeping clears the interrupt flag when interrupted, so the flag is set again here.
            Thread.currentThread().interrupt()
        }
    }

    fun init(context: Context) {
        appContext = context.applicationContext
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(this)
        AppLog.log("CrashHandler", "CrashHandler initialized")
    }

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        try {
            try {
                ErrorLogger.logThrowable("CrashHandler", throwable)
            } catch (e: Exception) {
                ErrorLogger.logMessage("CrashHandler", e.message)
            }
        } finally {
            // Because this is in finally, the previous handler still receives the crash even if
            // the fallback logging throws. If no handler existed before init, nothing further
            // happens.
            pauseBriefly()
            defaultHandler?.uncaughtException(thread, throwable)
        }
    }
}
