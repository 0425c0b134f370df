/*
 * Builds the permission list that a Bluetooth scan needs on the running Android version, and
 * checks and requests those permissions through the AndroidX compat helpers. It also shows
 * OK/cancel prompts. hasPermissions, shouldShowRationale and requestPermissions all take the same
 * arrays, and openAppSettings gives the user a way to grant the permissions by hand.
 */
package unnamed

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/** Permission checks and the prompts that send the user to the app's settings. */
object DialogHelper {

    fun bluetoothPermissions(): Array<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        } else {
            arrayOf(Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN)
        }

    fun locationPermissions(): Array<String> =
        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    /** What a Bluetooth device scan needs: the Bluetooth and the location permissions. */
    fun scanPermissions(): Array<String> = bluetoothPermissions() + locationPermissions()

    /**
     * True only when every entry is granted; an empty array yields true, as all does on no
     * elements.
     */
    fun hasPermissions(context: Context, permissions: Array<String>): Boolean = permissions.all {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * True as soon as any single permission would get a rationale.
     */
    fun shouldShowRationale(activity: Activity, permissions: Array<String>): Boolean =
        permissions.any { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }

    fun requestPermissions(activity: Activity, permissions: Array<String>, requestCode: Int) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode)
    }

    /** Opens the system settings page of this app. */
    fun openAppSettings(activity: Activity) {
        // The package URI points at this app's own details page instead of the general list of
        // apps.
        activity.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        )
    }

    /**
     * Shows the same OK/cancel prompt as showConfirmDialog, under the name used for permission
     * explanations.
     */
    fun showPermissionDialog(context: Context, title: String, message: String, onConfirm: () -> Unit) =
        showConfirmDialog(context, title, message, onConfirm)

    /**
     * Cancel has no listener and only closes the prompt; only OK runs onConfirm. The dialog is
     * shown at once and is not returned to the caller.
     */
    fun showConfirmDialog(activity: Context, title: String, message: String, onConfirm: () -> Unit) {
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(android.R.string.ok) { _, _ -> onConfirm() }
            .show()
    }
}
