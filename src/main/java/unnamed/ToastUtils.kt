/*
 * Every method shows a short toast on the application context, with null sent as empty text. The
 * aliases and properties all lead to show.
 */
package unnamed

import android.widget.Toast
import com.obvatra.sound.hive.android.App

/** Short toasts on the app context. */
object ToastUtils {

    val instance: ToastUtils get() = this

    val toast: ToastUtils get() = this

    fun show(msg: String?) {
        Toast.makeText(App.getInstance(), msg.orEmpty(), Toast.LENGTH_SHORT).show()
    }

    fun showToast(msg: String?) = show(msg)

    fun shortShow(msg: String?) = show(msg)

    fun toast(msg: String?) = show(msg)
}

typealias ToastUtil = ToastUtils
