/*
 * Checks and requests the notification permission and sets up a notification channel according to
 * the running API level. Below API 33 the permission counts as granted; from 33 on, the runtime
 * POST_NOTIFICATIONS permission is requested through the ActivityResult API. After a denial, a
 * rationale dialog that can open the app settings appears only when the system says a rationale is
 * due. A channel is created only in the API 26 to 32 branch of requestNotificationPermission, or
 * when createNotificationChannel2 is called directly.
 */
package unnamed

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.obvatra.sound.hive.android.R

/**
 * 通知权限检查和申请工具类
 */
object NotificationHelper {

    /**
     * 检查通知权限是否已授予
     */
    fun hasNotificationPermission(context: Context): Boolean {
        // Android 13 (API 33) 之前版本默认有通知权限
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return true
        }

        // Android 13+ 检查 POST_NOTIFICATIONS 权限
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun createNotificationChannel2(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannelRegistry.register()
            val importance = NotificationManager.IMPORTANCE_HIGH //显示在阻挠用户的通知，且发出提示音。
            val notificationChannel = NotificationChannelFactory.create("lpp_sound", "lpp_channel", importance)
            notificationChannel.description = "app_lpp_channel"
            notificationChannel.enableVibration(true)
            // The pattern alternates off and on durations in milliseconds: start at once, vibrate
            // 500, pause 250, vibrate 500.
            notificationChannel.vibrationPattern = longArrayOf(
                0,
                500,
                250,
                500
            ) //声明自定义振动模式
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // If a channel with this id already exists, Android keeps its existing importance and
            // vibration settings rather than taking the ones set here.
            notificationManager.createNotificationChannel(notificationChannel)
        }
    }

    /**
     * 请求通知权限
     */
    fun requestNotificationPermission(activity: AppCompatActivity) {
        // registerForActivityResult must run before the activity reaches STARTED, or AndroidX
        // throws, so this method has to be called early, for example in onCreate; each call
        // registers a new launcher.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13+ 需要运行时权限
            if (!hasNotificationPermission(activity)) {
                // 使用 ActivityResult API
                val requestPermission = activity.registerForActivityResult(
                    ActivityResultContracts.RequestPermission()
                ) { isGranted ->
                    onPermissionResult(activity, isGranted)
                }

                // 发起权限请求
                requestPermission.launch(Manifest.permission.POST_NOTIFICATIONS)
            } else {
                onPermissionGranted(activity)
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Android 8-12 不需要运行时权限，只需要创建通知渠道
            createNotificationChannel2(activity)
            onPermissionGranted(activity)
        } else {
            // Android 8 以下版本默认有通知权限
            onPermissionGranted(activity)
        }
    }

    /**
     * 处理权限请求结果
     */
    private fun onPermissionResult(context: Context, isGranted: Boolean) {
        handlePermissionOutcome(context, isGranted)
    }

    /**
     * 处理权限结果
     */
    private fun handlePermissionOutcome(context: Context, granted: Boolean) {
        if (granted) {
            onPermissionGranted(context)
        } else {
            // 用户拒绝后，需要说明时显示对话框
            showRationaleDialogIfNeeded(context)
        }
    }

    /**
     * 权限已授予后的处理
     */
    private fun onPermissionGranted(context: Context) {
    }

    /**
     * 权限被拒绝后，根据条件显示说明对话框
     */
    private fun showRationaleDialogIfNeeded(context: Context) {
        // 获取 Activity 实例以使用 shouldShowRequestPermissionRationale
        val activity = context as Activity

        // The cast above holds on the shown path, because the context is the activity passed to
        // requestNotificationPermission.
        if (shouldShowRationale(activity)) {
            showPermissionDialog(activity)
        }
    }

    /**
     * 检查是否应该显示权限说明
     * 这个方法需要在 Activity 上下文中才能使用
     */
    private fun shouldShowRationale(activity: Activity): Boolean {
        // Returns true after an ordinary denial and false once the system treats the denial as
        // permanent, in which case no dialog appears.
        return ActivityCompat.shouldShowRequestPermissionRationale(
            activity,
            Manifest.permission.POST_NOTIFICATIONS
        )
    }

    /**
     * 显示权限说明对话框
     */
    private fun showPermissionDialog(activity: Activity) {
        val appName = activity.getString(R.string.app_name)
        val title = "${appName}需要通知权限"
        val message = "开启通知权限可以及时接收重要消息"

        DialogHelper.showConfirmDialog(
            activity = activity,
            title = title,
            message = message,
            onConfirm = {
                DialogHelper.openAppSettings(activity)
            })
    }
}
