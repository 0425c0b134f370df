package com.obvatra.sound.hive.android.bean

import android.bluetooth.BluetoothDevice
import android.bluetooth.le.ScanRecord

/**
 * 蓝牙设备信息
 */
data class BleDeviceInfo(
    val name: String,//名字
    val address: String, // 设备mac地址
    val rssi: Int, // 信号值
    val scanRecord: ScanRecord?, // 广播的内容信息
    val bluetoothDevice: BluetoothDevice // 设备信息
)
