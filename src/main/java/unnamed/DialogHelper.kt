package unnamed

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.obvatra.sound.hive.android.R

/**
 * Runtime permission helpers and the dialog that sends the user to the app's system settings
 * after a permission was refused for good.
 */
object DialogHelper {

    /** Bluetooth scan and connect from Android 12 on; before that Bluetooth needs no runtime grant. */
    fun bluetoothPermissions(): Array<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        } else emptyArray()

    fun locationPermissions(): Array<String> =
        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    /** What a device scan needs: the Bluetooth and the location permissions. */
    fun scanPermissions(): Array<String> = bluetoothPermissions() + locationPermissions()

    fun hasPermissions(context: Context, permissions: Array<String>): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    fun shouldShowRationale(activity: Activity, permissions: Array<String>): Boolean =
        permissions.any { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }

    fun requestPermissions(activity: Activity, permissions: Array<String>, requestCode: Int) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode)
    }

    fun openAppSettings(activity: Activity) {
        activity.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        )
    }

    /** Cancel only closes; "to settings" closes and runs onConfirm. */
    fun showPermissionDialog(context: Context, title: String, message: String, onConfirm: () -> Unit) {
        BindFigureDialogBuilder(context)
            .setTitle(title)
            .setMessage(message)
            .setCancel(context.getString(R.string.text_cancel)) { it.dismiss() }
            .setConfirm(context.getString(R.string.text_to_setting)) {
                it.dismiss()
                onConfirm()
            }
            .build()
            .show()
    }
}
