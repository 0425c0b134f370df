package unnamed

import android.bluetooth.BluetoothDevice

/** Connection events of [BleManager], on the main thread. */
interface BleConnectCallback {
    fun onConnecting(device: BluetoothDevice)
    fun onConnected(device: BluetoothDevice)
    /** The services are discovered and commands can be written. */
    fun onDeviceReady(device: BluetoothDevice)
    fun onConnectFail(device: BluetoothDevice, status: Int)
    fun onDisconnected(device: BluetoothDevice)
    fun onDisconnectedWithStatus(device: BluetoothDevice, status: Int)
}
