/*
 * Reads the installed package's versionName from PackageManager and gives an empty string when it
 * is null.
 */
package unnamed

import com.obvatra.sound.hive.android.App

/** The installed app's version. */
object AppVersion {

    fun getVersionName(): String {
        val app = App.getInstance()
        return app.packageManager.getPackageInfo(app.packageName, 0).versionName.orEmpty()
    }
}
