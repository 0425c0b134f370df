/*
 * Drives one GATT connection at a time. connect picks the device and resets the retry count, and
 * start opens the connection and arms a timeout. The GATT callbacks, reposted to the main thread,
 * pick the first writable and the first notifying characteristic across all services. The device
 * counts as ready once a writable characteristic is stored, and writeCmd does nothing before that.
 * A failure or timeout before readiness schedules start again after reconnectDelay, up to
 * reconnectTimes retries, and then reports onConnectFail.
 */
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
 * One BLE GATT connection to the speaker. Commands are written as UTF-8 text to its writable
 * characteristic; text the speaker notifies arrives through [onReceived].
 */
@SuppressLint("MissingPermission")
class BleManager(private val context: Context, private val onReceived: (String) -> Unit) {

    private val handler = Handler(Looper.getMainLooper())
    private var callback: BleConnectCallback? = null
    private var gatt: BluetoothGatt? = null
    private var writeCharacteristic: BluetoothGattCharacteristic? = null
    private var device: BluetoothDevice? = null
    /**
     * retries counts attempts since the last connect call; a successful connection does not reset
     * it.
     */
    private var reconnectTimes = 0
    private var reconnectDelay = 0L
    private var retries = 0
    private var connectTimeout = 10000L
    private var autoConnect = false
    /**
     * Fires connectTimeout ms after start. A null writeCharacteristic at that point means no
     * usable characteristic was found in time, which counts as a failed attempt and may lead to a
     * retry.
     */
    private val timeoutTask = Runnable {
        val d = device ?: return@Runnable
        if (writeCharacteristic == null) onFailed(d, BluetoothGatt.GATT_FAILURE)
    }

    fun setCallback(callback: BleConnectCallback) {
        this.callback = callback
    }

    /** Chooses the device; the connection opens on [start]. */
    fun connect(device: BluetoothDevice): BleManager = apply {
        this.device = device
        retries = 0
    }

    fun setReconnect(times: Int, delayMillis: Long): BleManager = apply {
        reconnectTimes = times
        reconnectDelay = delayMillis
    }

    fun setConnectTimeout(millis: Long): BleManager = apply { connectTimeout = millis }

    fun setAutoConnect(auto: Boolean): BleManager = apply { autoConnect = auto }

    fun start() {
        val d = device ?: return
        callback?.onConnecting(d)
        // Closing the previous GATT first keeps a retry from leaving the older client open next to
        // the new one.
        gatt?.close()
        gatt = d.connectGatt(context, autoConnect, gattCallback)
        handler.removeCallbacks(timeoutTask)
        handler.postDelayed(timeoutTask, connectTimeout)
    }

    /** A failed or lost connection is retried up to the set number of times. */
    private fun onFailed(d: BluetoothDevice, status: Int) {
        handler.removeCallbacks(timeoutTask)
        if (retries < reconnectTimes) {
            retries++
            handler.postDelayed({ start() }, reconnectDelay)
        } else {
            callback?.onConnectFail(d, status)
        }
    }

    fun writeCmd(cmd: String) {
        val characteristic = writeCharacteristic ?: return
        characteristic.value = cmd.toByteArray(Charsets.UTF_8)
        gatt?.writeCharacteristic(characteristic)
    }

    fun disconnect() {
        // Clears the pending timeout, any scheduled retry and any queued callback work, so no
        // reconnect starts after a disconnect.
        handler.removeCallbacksAndMessages(null)
        gatt?.disconnect()
    }

    fun close() {
        gatt?.close()
        gatt = null
        writeCharacteristic = null
    }

    private val gattCallback = object : BluetoothGattCallback() {
        override fun onConnectionStateChange(g: BluetoothGatt, status: Int, newState: Int) {
            val d = g.device
            // Posting runs the state changes and listener calls on the main thread, as
            // BleConnectCallback promises.
            handler.post {
                when {
                    newState == BluetoothProfile.STATE_CONNECTED -> {
                        callback?.onConnected(d)
                        g.discoverServices()
                    }
                    // A non-success status before the device became ready counts as a failed
                    // attempt. After readiness, the same event is reported as a disconnect.
                    status != BluetoothGatt.GATT_SUCCESS && writeCharacteristic == null -> onFailed(d, status)
                    else -> {
                        // Clearing the characteristic makes writeCmd ignore commands until
                        // services are discovered again.
                        writeCharacteristic = null
                        callback?.onDisconnected(d)
                        callback?.onDisconnectedWithStatus(d, status)
                    }
                }
            }
        }

        override fun onServicesDiscovered(g: BluetoothGatt, status: Int) {
            val characteristics = g.services.flatMap { it.characteristics }
            val writable = characteristics.firstOrNull {
                it.properties and (BluetoothGattCharacteristic.PROPERTY_WRITE or BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) != 0
            }
            // Only the first notifying characteristic is subscribed, by enabling notifications
            // locally and writing the client configuration descriptor.
            characteristics.firstOrNull { it.properties and BluetoothGattCharacteristic.PROPERTY_NOTIFY != 0 }?.let {
                g.setCharacteristicNotification(it, true)
                it.getDescriptor(CLIENT_CONFIG)?.let { descriptor ->
                    descriptor.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                    g.writeDescriptor(descriptor)
                }
            }
            handler.post {
                handler.removeCallbacks(timeoutTask)
                // Readiness needs both a successful discovery and a writable characteristic;
                // otherwise the attempt fails and may be retried.
                if (status == BluetoothGatt.GATT_SUCCESS && writable != null) {
                    writeCharacteristic = writable
                    callback?.onDeviceReady(g.device)
                } else {
                    onFailed(g.device, status)
                }
            }
        }

        override fun onCharacteristicChanged(g: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
            // Each notification's bytes are decoded as UTF-8 on their own and handed to onReceived
            // on the main thread.
            val text = characteristic.value?.toString(Charsets.UTF_8) ?: return
            handler.post { onReceived(text) }
        }
    }

    companion object {
        /** The standard descriptor that switches a characteristic's notifications on. */
        private val CLIENT_CONFIG: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
    }
}
