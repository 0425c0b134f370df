/*
 * Shows a bottom-anchored dialog that runs a ten-second Bluetooth LE scan, keeps only advertisers
 * whose names pass a name filter, and pages through the matches so the user can pick one and open
 * Wi-Fi configuration for it. Construction registers a receiver that dismisses the dialog when
 * Bluetooth turns off, and the dismiss listener stops the scan and unregisters that receiver.
 * onCreate binds the views and starts the first scan. Scan callbacks drop repeat addresses, append
 * new devices and refresh the pager. A CountDownTimer drives the progress bar and ends the scan,
 * while three layouts for loading, empty and found devices are switched so that one of them is
 * visible at a time.
 */
package com.obvatra.sound.hive.android.dialog

import android.Manifest
import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.ParcelUuid
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.util.keyIterator
import androidx.viewpager2.widget.ViewPager2

import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.adapter.BluDeviceAdapter
import com.obvatra.sound.hive.android.bean.BleDeviceInfo
import com.obvatra.sound.hive.android.view.activity.ConfigWifiActivity
import com.obvatra.sound.hive.android.widget.DotsIndicator

import unnamed.AppLog
import unnamed.BleScanConfig
import unnamed.DeviceInfoUtils
import unnamed.FeatureSwitch

internal class ScanDeviceDialog constructor(context: Context) : Dialog(
    context, R.style.dialog_custom
) {

    /**
     * Log tag shared by every AppLog call in this dialog, including those inside the scan callback
     * and the timer.
     */
    private val tag = ("ScanDeviceDialog")

    private val wifiManager =
        context.getSystemService(Context.WIFI_SERVICE) as WifiManager

    private lateinit var loadingLayout: ConstraintLayout

    private lateinit var emptyLayout: ConstraintLayout

    private lateinit var devicesLayout: ConstraintLayout

    private lateinit var progressBar: ProgressBar

    private lateinit var titleView: TextView

    private lateinit var bluDeviceAdapter: BluDeviceAdapter

    private lateinit var dotsIndicator: DotsIndicator

    /**
     * Replaced by each successful startScan and cancelled by stopScan, so onTick and onFinish stop
     * firing once a scan is stopped early.
     */
    private var scanTimer: CountDownTimer? = null

    /**
     * Set only from the pager's page-change callback. While it is null, the start-configuration
     * button just stops the scan and dismisses without launching anything.
     */
    private var selectedDevice: BleDeviceInfo? = null

    /**
     * Fetched again on every startScan call. stopScan uses whichever scanner was stored last.
     */
    private var bluetoothLeScanner: BluetoothLeScanner? = null

    private var scanning: Boolean = false

    /**
     * Only STATE_OFF matters here. Dismissing goes through the dismiss listener, which stops the
     * scan and unregisters this same receiver.
     */
    private val bluetoothStateReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == BluetoothAdapter.ACTION_STATE_CHANGED) {
                val state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)
                if (state == BluetoothAdapter.STATE_OFF) {
                    // Bluetooth is off
                    this@ScanDeviceDialog.dismiss()
                }
            }
        }
    }

    init {
        // Registered in the constructor, before the dialog is shown. It is paired with the
        // unregisterReceiver call in the dismiss listener that onCreate installs.
        context.registerReceiver(bluetoothStateReceiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppLog.i(tag, "dialog onShow")
        setContentView(R.layout.dialog_scan_device)
        // Full width, content height and bottom gravity make the dialog sit along the bottom edge
        // of the screen.
        window?.let {
            val layoutParams = it.attributes
            layoutParams.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
                gravity = Gravity.BOTTOM
            }
            it.attributes = layoutParams
            setCanceledOnTouchOutside(false)
        }

        // Every exit path comes through here: cancel, close, start configuration and Bluetooth
        // turning off. Scan cleanup and receiver removal therefore live in this listener rather
        // than in each button handler.
        setOnDismissListener {
            AppLog.i(tag, "dialog dismiss")
            stopScan()
            context.unregisterReceiver(bluetoothStateReceiver)
        }

        // Initialize UI elements
        loadingLayout = findViewById(R.id.clLoading)
        emptyLayout = findViewById(R.id.clEmpty)
        devicesLayout = findViewById(R.id.clDevices)
        progressBar = findViewById(R.id.pbScanDevice)
        titleView = findViewById(R.id.tvScanTitle)

        // Set up button listeners
        findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            dismiss()
        }
        // startScan stops any running scan itself, so pressing retry during a scan restarts it
        // instead of stacking a second scan.
        findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            // Retry the scan
            startScan()
        }
        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }
        // The scan is stopped and the dialog closed before ConfigWifiActivity is opened with the
        // chosen device's BluetoothDevice.
        findViewById<TextView>(R.id.tvStartConfig).setOnClickListener {
            // Start Wi-Fi configuration for the selected device
            stopScan()
            dismiss()
            selectedDevice?.let {
                ConfigWifiActivity.start(context, it.bluetoothDevice)
            }
        }

        val viewPager: ViewPager2 = findViewById(R.id.viewPager)

        dotsIndicator = findViewById(R.id.dots)

        bluDeviceAdapter = BluDeviceAdapter(context)
        viewPager.adapter = bluDeviceAdapter
        // This sets the initial dot count from the adapter before any results arrive.
        // showDeviceList updates it as devices are found.
        dotsIndicator.setDotsCount(bluDeviceAdapter.itemCount)

        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                dotsIndicator.setSelectedDot(position)
                // Indexes this dialog's own list, which relies on the adapter holding the same
                // list in the same order, since setDevices receives this list.
                selectedDevice = devices[position]
            }
        })
        // Start the scan
        startScan()
    }

    /**
     * Found devices in discovery order. Entries are only appended, and stopScan does not clear
     * this list.
     */
    private val devices = mutableListOf<BleDeviceInfo>()
    /**
     * Addresses already accepted during the current scan, used to drop repeat advertisements.
     * stopScan clears this set.
     */
    private val foundAddresses = mutableSetOf<String>()

    /**
     * Single and batch results both go through processResult. A failure is only logged, and the
     * timer's onFinish still decides whether the empty state is shown.
     */
    private val scanCallback: ScanCallback = object : ScanCallback() {
        override fun onBatchScanResults(results: List<ScanResult>) {
            super.onBatchScanResults(results)
            for (result in results) {
                processResult(result)
            }
        }

        override fun onScanFailed(errorCode: Int) {
            super.onScanFailed(errorCode)
            AppLog.e(tag, "Scan failed with error code: " + errorCode)
        }

        override fun onScanResult(callbackType: Int, result: ScanResult) {
            super.onScanResult(callbackType, result)
            processResult(result)
        }

        // The name comes from DeviceInfoUtils first, then from the advertised name in the scan
        // record, and falls back to "Unknown".
        private fun processResult(result: ScanResult) {
            val device = result.device
            val rssi = result.rssi
            val scanRecord = result.scanRecord

            // Parse device information from scanRecord
            var deviceName = DeviceInfoUtils.instance.getBluetoothDeviceName(device)
            if (deviceName == null) {
                deviceName = scanRecord?.deviceName
            }

            deviceName = deviceName ?: "Unknown"
            val deviceAddress = device.address

            AppLog.d(tag, "deviceName == $deviceName")

            // With the feature switch on, names containing "LPP" or "AI-FIGURE" pass. Otherwise
            // only names containing "LPP" pass. The match is case-sensitive, so "lpp-01" is
            // rejected and the "Unknown" fallback never passes.
            if (FeatureSwitch.instance.enable) {
                if (deviceName.contains("LPP") || deviceName.contains("AI-FIGURE")) {

                } else {
                    return
                }
            } else if (deviceName.contains("LPP")) {

            } else {
                return
            }

            AppLog.i(tag, " scanRecord " + result.scanRecord)
            // add returns false when the address is already in the set. Because this check comes
            // after the name filter, rejected devices never enter the set.
            if (!foundAddresses.add(deviceAddress)) {
                // Device already found, ignore
                return
            }

            // This block only logs the scan record's contents. The device is added whether or not
            // a record is present.
            if (scanRecord != null) {
                val serviceUuids: List<ParcelUuid?> =
                    scanRecord.serviceUuids ?: emptyList<ParcelUuid?>()

                val manufacturerSpecificData = scanRecord.manufacturerSpecificData
                if (manufacturerSpecificData != null) {
                    for (key in manufacturerSpecificData.keyIterator()) {
                        val manufacturerData = manufacturerSpecificData.get(key)
                        // The manufacturer ID is printed in lowercase base 16 (76 becomes "0x4c"),
                        // and its payload is printed in uppercase hex by toHexString.
                        AppLog.i(tag,
                            "Manufacturer ID: 0x" + key.toString(16) +
                                    ", Data: " + manufacturerData.toHexString()
                        )
                    }
                }

                val serviceData = scanRecord.serviceData
                if (serviceData != null) {
                    for (i in serviceData.entries) {
                        val serviceUuid = i.key
                        val data = i.value
                        AppLog.i(tag,
                            "Service UUID: " + serviceUuid + ", Data: " + data.toHexString()
                        )
                    }
                }

                val txPowerLevel = scanRecord.txPowerLevel
            }
            // Add the device to the list of found devices
            val deviceInfo =
                BleDeviceInfo(
                    deviceName,
                    deviceAddress,
                    rssi,
                    scanRecord,
                    device
                )
            AppLog.i(tag, "Found BLE device: $deviceInfo")

            // Every newly accepted device triggers a full refresh of the title, the pager and the
            // dots.
            devices.add(deviceInfo)
            showDeviceList()
        }
    }

    /**
     * Switches to the device layout and shows the count in the title. It then hands the whole list
     * to the adapter and resizes the dots to match.
     */
    private fun showDeviceList() {
        loadingLayout.visibility = View.GONE
        emptyLayout.visibility = View.GONE
        devicesLayout.visibility = View.VISIBLE

        titleView.text = context.getString(R.string.text_scan_device_num, devices.size)

        // Update ViewPager2
        if (devices.isNotEmpty()) {
            bluDeviceAdapter.setDevices(devices)
            dotsIndicator.setDotsCount(devices.size)
        }
    }

    /**
     * Shown when a scan ends with no devices, or when starting the scan throws.
     */
    private fun showEmptyState() {
        loadingLayout.visibility = View.GONE
        emptyLayout.visibility = View.VISIBLE
        devicesLayout.visibility = View.GONE
    }

    /**
     * Shown at the start of every scan attempt, including retries.
     */
    private fun showLoadingState() {
        loadingLayout.visibility = View.VISIBLE
        emptyLayout.visibility = View.GONE
        devicesLayout.visibility = View.GONE
    }

    /**
     * The loading UI is shown first. The scan starts only if a scanner exists and the adapter is
     * enabled; any earlier scan is stopped before the new one begins.
     */
    private fun startScan() {
        // Show loading UI
        showLoadingState()

        val bluetoothAdapter =
            (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        bluetoothLeScanner = bluetoothAdapter.bluetoothLeScanner

        // If the scanner is null or the adapter is disabled, the method only logs. The loading
        // layout stays visible and no timer is started.
        if (bluetoothLeScanner != null && bluetoothAdapter.isEnabled) {
            // Stop any ongoing scans before starting a new one.

            stopScan()

            // Build the scan settings and filters.
            val settings = BleScanConfig.instance.buildScanSettings()
            val filters = BleScanConfig.instance.buildScanFilters()

            try {
                // Start the BLE scan with the settings and an empty filter list.
                bluetoothLeScanner?.startScan(ArrayList(), settings, scanCallback)
                scanning = true
                AppLog.i(tag, "Advanced BLE scan started with filters and settings")

                // Start a countdown timer for the scan timeout.
                scanTimer = object : CountDownTimer(10000, 1000) {
                    // Progress is computed from whole seconds remaining using integer division.
                    // For example, 7,400 ms left gives 7, then 70, then progress 30. The timer
                    // runs for 10 s and ticks every second.
                    override fun onTick(millisUntilFinished: Long) {
                        val progress = 100 - (millisUntilFinished / 1000 * 10).toInt()
                        AppLog.i(
                            tag,
                            "progress == $progress millisUntilFinished $millisUntilFinished"
                        )
                        progressBar.progress = progress
                    }

                    // The scan is stopped first. The empty state replaces the loading view only
                    // when nothing was found, because a found device has already switched the UI
                    // to the device list.
                    override fun onFinish() {
                        stopScan()
                        AppLog.i(tag, "Scan finished by timeout")
                        // Check if any devices were found. If not, show an empty state UI.
                        if (devices.isEmpty()) {
                            showEmptyState()
                        }
                    }
                }.apply { start() }

            } catch (e: SecurityException) {
                // This can happen if BLUETOOTH_SCAN permission isn't granted.
                AppLog.e(tag, "SecurityException: Permissions not granted")
                // The UI falls back to the empty state, where the confirm button lets the user
                // retry.
                showEmptyState()
            } catch (e: IllegalStateException) {
                // This can happen if Bluetooth is turned off or in an invalid state.
                AppLog.e(tag, "Bluetooth is off")
                // The same fallback is used when the scanner rejects the start call because of its
                // state.
                showEmptyState()
            }
        } else {
            AppLog.i(tag, "Bluetooth adapter is not available or not enabled")
        }
    }

    /**
     * Cancels the timer, then stops the scanner only when the default adapter is enabled and, on
     * Android 12 (API level S) and newer, BLUETOOTH_SCAN is granted. Below that version no runtime
     * check is made. The scanning flag and the address set are reset in every case.
     */
    private fun stopScan() {
        // Cancel any running timers.
        scanTimer?.cancel()

        // Always check if Bluetooth is enabled before attempting to stop a scan.
        if (BluetoothAdapter.getDefaultAdapter()?.isEnabled == true) {
            // Check for the required permission before calling stopScan().
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.BLUETOOTH_SCAN
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // The callback passed here must be the same object given to startScan for the
                // scanner to match and stop that scan.
                bluetoothLeScanner?.stopScan(scanCallback)
            }
        }

        // Update state and log.
        scanning = false
        AppLog.i(tag, "BLE scan stopped")

        // Clear the addresses found so far.
        foundAddresses.clear()
    }

    /**
     * Each byte becomes two uppercase hex digits with no separator. For example, bytes 0x01 and
     * 0xAB give "01AB", and a byte of -1 gives "FF".
     */
    fun ByteArray.toHexString(): String {
        return joinToString(separator = "") { "%02X".format(it) }
    }

    companion object
}
