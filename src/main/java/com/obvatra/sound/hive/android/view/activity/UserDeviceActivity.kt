/*
 * Starts adding a device each time an event arrives on the "BUS_ADD_DEVICE_FROM_DEVICE" bus. It
 * first checks the scan permissions and requests any missing ones with code 1001. Once they are
 * granted, it checks that Bluetooth exists and is on; if it is off, it shows a dialog that can
 * start the system enable request with code 1002. A granted permission request or an RESULT_OK
 * enable result both lead to the device scan dialog. When permissions are denied, the Bluetooth
 * group is looked at before the location group: the user is either asked again or shown a dialog
 * that leads to the app settings.
 */
package com.obvatra.sound.hive.android.view.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.base.activity.BaseDbActivity
import com.obvatra.sound.hive.android.bus.ShareFlowBus
import com.obvatra.sound.hive.android.databinding.ActivityUserDeviceBinding
import com.obvatra.sound.hive.android.dialog.ScanDeviceDialog
import unnamed.BluetoothEnableDialog
import unnamed.DialogHelper
import unnamed.ToastUtils

/**
 * 用户添加设备
 */
class UserDeviceActivity : BaseDbActivity<ActivityUserDeviceBinding>(R.layout.activity_user_device) {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, UserDeviceActivity::class.java))
        }
    }

    /**
     * A new dialog is assigned on every showScanDialog call. The field is only read right after
     * that assignment.
     */
    private lateinit var scanDialog: ScanDeviceDialog
    /**
     * Built on first use and reused for every later time Bluetooth is found off.
     */
    private var bluetoothDialog: BluetoothEnableDialog? = null

    override fun initView() {
        binding.ctvTitle.setBackListener {
            onBackPressed()
        }
    }

    override fun initData() {
        // Every event restarts the whole flow from the permission check.
        ShareFlowBus.getOrCreateBus("BUS_ADD_DEVICE_FROM_DEVICE").observe(this) {
            checkScanPermission()
        }
    }

    private fun checkScanPermission() {
        if (!DialogHelper.hasPermissions(
                this,
                DialogHelper.scanPermissions()
            )
        ) { // 没有蓝牙和定位权限
            requestScanPermission()
        } else {
            ensureBluetoothEnabled()
        }
    }

    /**
     * 集中管理权限请求授权结果
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only 1001, the code used by requestScanPermission, is handled. Results for other codes
        // are ignored here.
        when (requestCode) {
            1001 -> {
                handlePermissionResult(grantResults)
            }
        }
    }

    private fun handlePermissionResult(grantResults: IntArray) {
        // One denied entry is enough to fail. An empty grantResults means the request was
        // interrupted, so nothing proceeds.
        if (grantResults.isEmpty()) return
        // The loop stops at the first entry that is not granted. For example, [GRANTED, DENIED]
        // fails at the second entry.
        var permissionResult = true
        for (result in grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                permissionResult = false
                break
            }
        }
        if (!permissionResult) {
            ///权限决绝的时候，告诉用户：用户拒绝了权限后，你需要怎么做，比如弹个Dialog告诉用户为什么需要这个权限
            showPermissionRationale()
        } else {
            ensureBluetoothEnabled()
        }
    }


    /**
     * 集中管理权限请求授权dialog
     */
    private fun showPermissionRationale() {
        // The location group is looked at only when every Bluetooth permission is already held. If
        // both groups are held, nothing further happens.
        if (!DialogHelper.hasPermissions(
                this, DialogHelper.bluetoothPermissions()
            )
        ) {
            // bluetooth
            if (DialogHelper.shouldShowRationale(
                    this, DialogHelper.bluetoothPermissions()
                )
            ) {
                requestScanPermission()
            } else {//打开蓝牙权限
                val title =
                    getString(R.string.permission_title_open_bluetooth, getString(R.string.app_name))
                val msg = getString(R.string.permission_msg_open_bluetooth)
                DialogHelper.showPermissionDialog(
                    this, title, msg, {
                        DialogHelper.openAppSettings(this)
                    }
                )
            }
        } else if (!DialogHelper.hasPermissions(
                this, DialogHelper.locationPermissions()
            )
        ) {
            // location
            if (DialogHelper.shouldShowRationale(
                    this, DialogHelper.locationPermissions()
                )
            ) {
                requestScanPermission()
            } else {//打开本地权限
                val title =
                    getString(R.string.permission_title_open_local, getString(R.string.app_name))
                val msg = getString(R.string.permission_msg_open_local)
                DialogHelper.showPermissionDialog(
                    this, title, msg, {
                        DialogHelper.openAppSettings(this)
                    }
                )
            }
        }
    }

    /**
     * The whole scan set is requested even when only one group is missing, and the answer comes
     * back through onRequestPermissionsResult.
     */
    private fun requestScanPermission() {
        DialogHelper.requestPermissions(
            this, DialogHelper.scanPermissions(), 1001
        )
    }

    private fun ensureBluetoothEnabled() {
        // getDefaultAdapter returns null on devices without Bluetooth, and that case ends here
        // with only a toast.
        val mBluetoothAdapter: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()
        if (mBluetoothAdapter == null) {
            ToastUtils.show("设备不支持蓝牙")
        } else if (!mBluetoothAdapter.isEnabled) {
            showEnableBluetoothDialog()
        } else {
            showScanDialog()
        }
    }

    /**
     * 未打开蓝牙开关
     */
    @SuppressLint("MissingPermission")
    private fun showEnableBluetoothDialog() {
        if (bluetoothDialog == null) {
            // The first callback only closes the dialog. The second one may start the system
            // enable request before closing it.
            bluetoothDialog = BluetoothEnableDialog(this, {
                bluetoothDialog?.dismiss()
            }, {
                // On Android 12 and later, the enable request is sent only when BLUETOOTH_CONNECT
                // is granted. Otherwise the dialog just closes and no result arrives.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || ContextCompat.checkSelfPermission(
                        this, Manifest.permission.BLUETOOTH_CONNECT
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    val enabler = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                    // The user's choice comes back to onActivityResult with code 1002.
                    startActivityForResult(enabler, 1002)
                }
                bluetoothDialog?.dismiss()
            })
        }
        bluetoothDialog?.show()
    }


    //蓝牙开启请求结果
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1002) {
            // Only RESULT_OK goes on to scanning. Any other result shows a toast and ends the
            // flow.
            if (resultCode == Activity.RESULT_OK) {
                showScanDialog()
            } else {
                ToastUtils.show("蓝牙未开启")
            }
        }
    }

    private fun showScanDialog() {
        scanDialog = ScanDeviceDialog(this)
        scanDialog.show()
    }
}
