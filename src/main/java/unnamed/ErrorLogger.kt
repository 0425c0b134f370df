package unnamed

import android.util.Log

/** Writes errors to the error log. */
object ErrorLogger {

    fun logThrowable(tag: String, throwable: Throwable) {
        Log.e(tag, throwable.message.toString(), throwable)
    }

    fun logMessage(tag: String, message: String?) {
        Log.e(tag, message.toString())
    }
}
