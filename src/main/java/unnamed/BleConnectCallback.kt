package unnamed

import android.bluetooth.BluetoothDevice

/** Connection events of a [BleManager]. */
interface BleConnectCallback {
    fun onConnecting(device: BluetoothDevice)
    fun onConnected(device: BluetoothDevice)
    /** Services are discovered and notifications are on: commands can be written. */
    fun onDeviceReady(device: BluetoothDevice)
    fun onConnectFail(device: BluetoothDevice, status: Int)
    fun onDisconnected(device: BluetoothDevice)
    fun onDisconnectedWithStatus(device: BluetoothDevice, status: Int)
}
