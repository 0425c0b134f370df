package unnamed

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.os.Handler
import android.os.Looper
import java.util.UUID

/**
 * GATT link to a speaker: writes text commands to the device's writable characteristic and hands
 * each text the device notifies to [onMessage] (on the main thread).
 */
@SuppressLint("MissingPermission")
class BleManager(private val context: Context, private val onMessage: (String) -> Unit) {

    private val handler = Handler(Looper.getMainLooper())
    private var callback: BleConnectCallback? = null
    private var gatt: BluetoothGatt? = null
    private var writeChar: BluetoothGattCharacteristic? = null
    private var request: ConnectRequest? = null
    private var closed = false

    fun setCallback(callback: BleConnectCallback) {
        this.callback = callback
    }

    /** A connection to [device], set up by the returned request and begun by its start(). */
    fun connect(device: BluetoothDevice): ConnectRequest = ConnectRequest(device).also { request = it }

    fun writeCmd(cmd: String) {
        val characteristic = writeChar ?: return
        characteristic.value = cmd.toByteArray(Charsets.UTF_8)
        gatt?.writeCharacteristic(characteristic)
    }

    fun disconnect() {
        closed = true
        handler.removeCallbacksAndMessages(null)
        gatt?.disconnect()
    }

    fun close() {
        closed = true
        gatt?.close()
        gatt = null
        writeChar = null
    }

    inner class ConnectRequest(private val device: BluetoothDevice) {
        private var retries = 0
        private var retryDelayMs = 1000L
        private var timeoutMs = 10000L
        private var autoConnect = false
        private var attempt = 0

        fun setReconnect(times: Int, delayMs: Long) = apply { retries = times; retryDelayMs = delayMs }

        fun setConnectTimeout(ms: Long) = apply { timeoutMs = ms }

        fun setAutoConnect(auto: Boolean) = apply { autoConnect = auto }

        fun start() {
            closed = false
            connectGatt()
        }

        private fun connectGatt() {
            gatt?.close()
            callback?.onConnecting(device)
            gatt = device.connectGatt(context, autoConnect, gattCallback)
            handler.postDelayed(timeout, timeoutMs)
        }

        private val timeout = Runnable { failed(BluetoothGatt.GATT_FAILURE) }

        /** Tries again while retries remain, else reports the failure. */
        internal fun failed(status: Int) {
            handler.removeCallbacks(timeout)
            if (closed) return
            if (attempt < retries) {
                attempt++
                handler.postDelayed({ if (!closed) connectGatt() }, retryDelayMs)
            } else {
                callback?.onConnectFail(device, status)
            }
        }

        internal fun connected() {
            handler.removeCallbacks(timeout)
            attempt = 0
        }
    }

    private val gattCallback = object : BluetoothGattCallback() {

        override fun onConnectionStateChange(g: BluetoothGatt, status: Int, newState: Int) {
            handler.post {
                val device = g.device
                if (newState == BluetoothProfile.STATE_CONNECTED) {
                    request?.connected()
                    callback?.onConnected(device)
                    g.discoverServices()
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    writeChar = null
                    if (!closed && status != BluetoothGatt.GATT_SUCCESS && request != null) {
                        request?.failed(status)
                    }
                    callback?.onDisconnected(device)
                    callback?.onDisconnectedWithStatus(device, status)
                }
            }
        }

        override fun onServicesDiscovered(g: BluetoothGatt, status: Int) {
            val chars = g.services.flatMap { it.characteristics }
            writeChar = chars.firstOrNull {
                it.properties and (BluetoothGattCharacteristic.PROPERTY_WRITE or
                    BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) != 0
            }
            val notifyChar = chars.firstOrNull { it.properties and BluetoothGattCharacteristic.PROPERTY_NOTIFY != 0 }
            if (notifyChar != null) {
                g.setCharacteristicNotification(notifyChar, true)
                notifyChar.getDescriptor(CLIENT_CONFIG)?.let {
                    it.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                    g.writeDescriptor(it)
                }
            }
            handler.post { if (writeChar != null) callback?.onDeviceReady(g.device) }
        }

        @Deprecated("Deprecated in Java")
        override fun onCharacteristicChanged(g: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
            val text = characteristic.value?.toString(Charsets.UTF_8) ?: return
            handler.post { onMessage(text) }
        }
    }

    companion object {
        /** The standard Client Characteristic Configuration descriptor. */
        private val CLIENT_CONFIG: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
    }
}
