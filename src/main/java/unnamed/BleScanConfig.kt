/*
 * Supplies the filter and settings for a Bluetooth LE scan that only matches devices advertising
 * the name "LPP".
 */
package unnamed

import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanSettings

/**
 * 定义蓝牙扫描的过滤器和扫描设置
 */
object BleScanConfig {

    val instance: BleScanConfig get() = this

    /**
     * 构建用于 BLE 扫描的过滤器
     * @return 包含一个过滤器的列表
     */
    fun buildScanFilters(): List<ScanFilter> {
        val filters = mutableListOf<ScanFilter>()
        val filter = ScanFilter.Builder().setDeviceName("LPP").build()
        filters.add(filter)
        return filters
    }

    /**
     * 构建扫描设置
     * @return 扫描设置对象
     */
    fun buildScanSettings(): ScanSettings {
        // A report delay of 0 delivers each result to the scan callback as it arrives instead of
        // batching results.
        return ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
            .setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES).setReportDelay(0)
            .build() // 设置扫描模式为低延迟模式
    }
}
