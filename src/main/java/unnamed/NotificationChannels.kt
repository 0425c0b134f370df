package unnamed

import android.app.NotificationChannel
import android.os.Build
import androidx.annotation.RequiresApi

/** Notes that the app's notification channels are being set up. */
object NotificationChannelRegistry {

    fun register() {
        AppLog.d("NotificationChannel", "register channels")
    }
}

/** Makes notification channels (Android 8+). */
object NotificationChannelFactory {

    @RequiresApi(Build.VERSION_CODES.O)
    fun create(id: String, name: String, importance: Int): NotificationChannel =
        NotificationChannel(id, name, importance)
}
