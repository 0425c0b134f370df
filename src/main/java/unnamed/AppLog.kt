/*
 * Forwards log calls to android.util.Log: debug and log go to d, info goes to i, and error goes to
 * e.
 */
package unnamed

import android.util.Log

/** The app's log calls, under the several names the code uses. */
object AppLog {

    @JvmStatic
    fun debug(tag: String, msg: String?) = d(tag, msg)

    @JvmStatic
    fun log(tag: String, msg: String?) = d(tag, msg)

    @JvmStatic
    fun info(tag: String, msg: String?) = i(tag, msg)

    @JvmStatic
    fun error(tag: String, msg: String?) = e(tag, msg)

    @JvmStatic
    fun d(tag: String, msg: String?) {
        // msg.toString() turns a null message into the text "null", so Log always gets a String.
        Log.d(tag, msg.toString())
    }

    @JvmStatic
    fun i(tag: String, msg: String?) {
        Log.i(tag, msg.toString())
    }

    @JvmStatic
    fun e(tag: String, msg: String?) {
        Log.e(tag, msg.toString())
    }
}
