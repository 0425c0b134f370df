/*
 * Asks for microphone access, plus storage write access below Android 10, through the Activity
 * Result API. It runs onAllGranted when every requested permission is granted, and otherwise shows
 * a dialog whose confirm button opens the app settings. The launcher is registered while the
 * helper is being constructed, so the helper must be created before the activity reaches STARTED.
 * requestPermissions is then what starts the request.
 */
package unnamed

import android.Manifest
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.obvatra.sound.hive.android.R

class AudioPermissionHelper(
    val activity: ComponentActivity,
    private val onAllGranted: () -> Unit
) {

    /**
     * The list is mutable so that getRequiredPermissions can append the storage permission on
     * older SDKs.
     */
    private val permissions = mutableListOf(
        Manifest.permission.RECORD_AUDIO
    )

    private val launcher: ActivityResultLauncher<Array<String>> =
        activity.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result: Map<String, Boolean> ->
            if (result.isNotEmpty() && result.all { it.value }) {
                onAllGranted()
            } else {
                DialogHelper.showPermissionDialog(
                    context = activity,
                    title = "${activity.getString(R.string.app_name)}想访问您的麦克风",
                    message = "启用麦克风访问权限即可和角色角色进行语音聊天。关闭麦克风，语音输入功能将无法使用。",
                    onConfirm = {
                        DialogHelper.openAppSettings(activity)
                    }
                )
            }
        }

    fun getRequiredPermissions(): Array<String> {
        // Android 9 及以下才需要该权限
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        return permissions.toTypedArray()
    }

    fun requestPermissions() {
        launcher.launch(getRequiredPermissions())
    }
}
