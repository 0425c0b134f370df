/*
 * Turns accelerometer readings into counted shake events. registerSensor subscribes this object,
 * and each reading is converted to g and compared with a threshold on its magnitude. An accepted
 * shake updates the debounce time and a running count, then calls the listener and vibrates the
 * device. Readings are ignored until a listener is set, and unregisterSensor stops delivery to
 * this object.
 */
package unnamed

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Vibrator

/**
 * 摇一摇检测类
 * 用于检测设备的摇一摇行为，当检测到摇晃时回调并震动
 */
class ShakeDetector(private val context: Context) : SensorEventListener {
    companion object {
        /** 摇晃检测阈值 */
        private const val REFRESH_SHAKE_THRESHOLD = 2.7f
        /** 两次检测的时间间隔（毫秒） */
        private const val REFRESH_SHAKE_INTERVAL = 500
    }

    /** 上次检测时间 */
    private var lastShakeTime: Long = 0
    /** 摇晃次数计数 */
    private var shakeCount: Int = 0
    /** 摇晃监听器 */
    private var listener: ShakeListener? = null

    /**
     * 设置摇晃监听器
     */
    fun setShakeListener(listener: ShakeListener) {
        this.listener = listener
    }

    /**
     * 注册传感器监听
     */
    fun setListener(listener: ShakeListener) = setShakeListener(listener)

    /**
     * The SensorManager is looked up on each call, and SENSOR_DELAY_UI sets how often readings
     * arrive.
     */
    fun registerSensor() {
        val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        sensorManager.registerListener(this, sensorManager
            .getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI)
    }

    /**
     * 注销传感器监听
     */
    fun unregisterSensor() {
        val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        sensorManager.unregisterListener(this)
    }

    /**
     * 传感器精度变化回调
     */
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        // 不处理精度变化
    }

    /**
     * 传感器数据变化回调
     */
    override fun onSensorChanged(event: SensorEvent?) {
        if (listener == null || event == null) {
            return
        }
        val values = event.values
        val G = SensorManager.GRAVITY_EARTH
        // 将加速度从m/s²转换为重力加速度单位g
        val x = values[0] / G
        val y = values[1] / G
        val z = values[2] / G

        // 计算加速度的模长
        val _magnitudeSquared = x * x + y * y + z * z
        // The magnitude is in g, so a device at rest reads about 1. For example, a reading of
        // (27.5, 0, 0) m/s² gives about 2.80 g, which is above the 2.7 threshold.
        val magnitude = kotlin.math.sqrt(_magnitudeSquared.toDouble()).toFloat()
        if (magnitude > REFRESH_SHAKE_THRESHOLD) {
            val nowInterval = System.currentTimeMillis()
            // A reading within 500 ms of the last accepted shake is dropped without updating
            // lastShakeTime, so a burst of movement counts once.
            if (lastShakeTime + REFRESH_SHAKE_INTERVAL > nowInterval) {
                return
            }
            // The count restarts when more than 3000 ms have passed since the last accepted shake.
            // For example, shakes at 0 and 600 ms give counts 1 and 2, and a shake at 4000 ms
            // gives 1 again. The first shake also gets 1, because lastShakeTime starts at 0.
            if (lastShakeTime + 3000 < nowInterval) {
                // 超过3秒，重置计数
                shakeCount = 0
            }
            lastShakeTime = nowInterval
            shakeCount++
            listener?.onShake(shakeCount)
            // 触发震动反馈
            vibrate()
        }
    }

    /**
     * 触发设备震动
     */
    private fun vibrate() {
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        val hasVibrator = vibrator.hasVibrator()
        if (hasVibrator) {
            // Vibrates for 200 ms, and only on devices that report having a vibrator.
            vibrator.vibrate(200)
        }
    }

    /**
     * 摇晃监听器接口
     */
    interface ShakeListener {
        /**
         * 当检测到摇晃时回调
         * @param count 本次连续摇晃次数
         */
        fun onShake(count: Int)
    }
}
