/*
 * Gets an image for an activity either by taking a photo with a camera app or by picking one
 * through a content picker, and reports the result through the two constructor callbacks.
 * requestCamera and requestGallery record the pending flow in permissionType, then launch at once
 * or ask for permissions. onPermissionResult reads that same field to resume the right flow or to
 * show a settings dialog. The three launchers are registered while the object is constructed,
 * which AndroidX allows only before the activity is started, so an instance has to be created
 * early.
 */
package unnamed

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.obvatra.sound.hive.android.R
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ImagePicker(
    val activity: ComponentActivity,
    private val onOpenCamera: (path: String?, file: File?) -> Unit = { _, _ -> },
    private val onOpenGallery: (path: String?, uri: Uri) -> Unit = { _, _ -> },
) {
    // 1 means the camera flow and 2 the gallery flow. It is set before every permission check,
    // because getRequiredPermissions and onPermissionResult both branch on it.
    private var permissionType = 1
    
    fun requestCamera() {
        permissionType = 1
        if (hasPermissions()) {
            launchCamera()
        } else {
            requestPermissions()
        }
    }
    
    /** Picks a photo from the gallery (the "upload" choice). */
    fun takePhoto() = requestGallery()

    fun requestGallery() {
        permissionType = 2
        if (hasPermissions()) {
            openGallery()
        } else {
            requestPermissions()
        }
    }
    
    /*
     * 权限请求和结果处理
     */
    private val permissionLauncher = activity.registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        onPermissionResult(permissions)
    }
    private val cameraLauncher = activity.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onCameraResult(result)
    }
    private val galleryLauncher = activity.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onGalleryResult(result)
    }
    private var photoFile: File? = null
    
    // 权限结果处理
    private fun onPermissionResult(permissions: Map<String, Boolean>) {
        // If any single permission in the request is denied, the flow is dropped and a dialog
        // offers to open the app settings instead.
        val allGranted = permissions.all { it.value }
        if (allGranted) {
            if (permissionType == 1) {
                launchCamera()
            } else {
                openGallery()
            }
        } else {
            val title: String
            val description: String
            if (permissionType == 1) {
                description = "开启相机权限拍照，体验更完整的功能"
                title = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                    activity.getString(R.string.text_dialog_open_camera_title, activity.getString(R.string.app_name))
                } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                    activity.getString(R.string.text_dialog_open_camera_and_storage_title, activity.getString(R.string.app_name))
                } else {
                    ""
                }
            } else {
                description = "需要访问您的相册用于选择照片，方便您上传和分享"
                title = activity.getString(R.string.text_dialog_open_photo_title, activity.getString(R.string.app_name))
            }
            DialogHelper.showPermissionDialog(
                activity, title, description, onConfirm = {
                    DialogHelper.openAppSettings(activity)
                })
        }
    }

    // 相机结果处理
    private fun onCameraResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // launchCamera stored photoFile just before starting the capture intent, and the
            // camera app writes into it through EXTRA_OUTPUT, so the callback gets this file
            // rather than data from the result intent.
            val filePath = photoFile?.absolutePath
            onOpenCamera.invoke(filePath, photoFile)
        }
    }
    
    // 相册结果处理
    private fun onGalleryResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // A cancelled pick or a result without a URI invokes no callback; otherwise the path
            // resolved by CacheUtil is passed along with the original URI.
            result.data?.data?.let { uri ->
                val filePath = CacheUtil.getRealPathFromUri(activity, uri)
                onOpenGallery.invoke(filePath, uri)
            }
        }
    }
    
    // Each choice first starts its flow and then closes the dialog.
    fun showChoiceDialog() {
        val dialog = ImageSourceDialog(activity)
        dialog.setOnCameraClickListener {
            requestCamera()
            dialog.dismiss()
        }
        dialog.setOnAlbumClickListener {
            requestGallery()
            dialog.dismiss()
        }
        dialog.show()
    }

    /*
     * 权限检查
     */
    // 检查是否已有所需权限
    private fun hasPermissions(): Boolean {
        val permissions = getRequiredPermissions()
        // An empty requirement list passes this check, so outside Android 10 to 12 the gallery
        // flow opens without asking for anything.
        return permissions.all {
            ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
        }
    }
    
    // 获取所需权限列表
    private val pendingPermissions = mutableListOf<String>()
    private fun getRequiredPermissions(): Array<String> {
        // The list is rebuilt from the current permissionType on every call, so that field must
        // already be set. For example, the camera flow on Android 11 needs CAMERA and
        // WRITE_EXTERNAL_STORAGE, while on Android 13 it needs only CAMERA.
        pendingPermissions.clear()
        
        if (permissionType == 1) {
            pendingPermissions.add(Manifest.permission.CAMERA)
            // Android 10 至 12 需要额外的存储权限
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q &&
                android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.TIRAMISU) {
                pendingPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        } else if (permissionType == 2) {
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.TIRAMISU &&
                android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                pendingPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }
        
        return pendingPermissions.toTypedArray()
    }
    
    /*
     * 相机操作
     */
    // 请求所需权限
    private fun requestPermissions() {
        permissionLauncher.launch(getRequiredPermissions())
    }
    
    // 打开相机
    private fun launchCamera() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        
        // 确保有应用可以处理拍照意图
        if (intent.resolveActivity(activity.packageManager) != null) {
            // 创建文件用于保存照片
            val photoFile: File? = createImageFile()

            // 继续创建拍摄意图
            photoFile?.also {
                this.photoFile = it
                // The authority is the package name plus .fileprovider. getUriForFile only
                // succeeds if a FileProvider with that authority is declared and its paths cover
                // the app's external Pictures directory.
                val photoURI: Uri = FileProvider.getUriForFile(
                    activity,
                    "${activity.packageName}.fileprovider",
                    it
                )

                // Android 14+ 授予临时 URI 读权限
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }

                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                cameraLauncher.launch(intent)
            }
        } else {
            ToastUtils.show("没有可用的相机应用")
        }
    }
    
    // 创建用于存储照片的文件
    private fun createImageFile(): File {
        // The timestamp only prefixes the name, and createTempFile adds a unique suffix, so two
        // photos taken in the same second still get separate files.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = "JPEG_${timeStamp}_"
        // getExternalFilesDir can return null, and createTempFile then uses the default temporary
        // directory.
        val storageDir: File? = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(imageFileName, ".jpg", storageDir)
    }

    /*
     * 相册操作
     */
    // 打开相册
    private fun openGallery() {
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            type = "image/*"
            putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/jpeg", "image/png"))
            addCategory(Intent.CATEGORY_OPENABLE)

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
        }
        
        // If no app can handle the picker intent, launch throws ActivityNotFoundException, and
        // this turns it into a toast instead of a crash.
        try {
            galleryLauncher.launch(intent)
        } catch (_: ActivityNotFoundException) {
            ToastUtils.show("没有找到可用的相册应用")
        }
    }

    companion object
}
