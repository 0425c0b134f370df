package unnamed

import android.content.pm.ApplicationInfo
import com.obvatra.sound.hive.android.App

/** Developer features, on in a debuggable build: the environment switch button and the wider device-name filter of the scan. */
object FeatureSwitch {

    val instance: FeatureSwitch get() = this

    val enable: Boolean get() = App.instance.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    fun isEnabled(): Boolean = enable
}
