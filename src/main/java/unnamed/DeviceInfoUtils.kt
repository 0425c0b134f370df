/*
 * Reads device details for display and identification, returning fallback strings or the address
 * instead of throwing.
 */
package unnamed

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.os.Build

object DeviceInfoUtils {

    val instance: DeviceInfoUtils get() = this

    /** 获取手机型号 */
    fun getDeviceModel(): String {
        return Build.MODEL ?: "Unknown"
    }

    /** 蓝牙设备 */
    fun getBluetoothDeviceName(device: BluetoothDevice?): String? {
        return try {
            // Uses the address when the name is null or when reading it throws SecurityException;
            // a null device gives null.
            device?.name ?: device?.address
        } catch (se: SecurityException) {
            device?.address
        }
    }

    /** 获取 Android ID */
    fun getAndroidId(context: Context): String {
        // A null result or any exception yields "unknown"; AsrEngineHelper sends this value as its
        // uid.
        return try {
            android.provider.Settings.Secure.getString(
                context.contentResolver,
                android.provider.Settings.Secure.ANDROID_ID
            ) ?: "unknown"
        } catch (e: Exception) {
            e.printStackTrace()
            "unknown"
        }
    }

}
