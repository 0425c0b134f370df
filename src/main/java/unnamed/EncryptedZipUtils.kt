/*
 * Packs a whole directory into a password-protected zip with AES-256 through zip4j and reports the
 * outcome as a Boolean instead of throwing. The caller gets false when the source is missing or is
 * not a directory, and when any exception occurs while writing; the reason is logged in both
 * cases. Parent directories of the output path are created first, so the archive can be written
 * into a new folder.
 */
package unnamed

import net.lingala.zip4j.ZipFile
import net.lingala.zip4j.model.ZipParameters
import net.lingala.zip4j.model.enums.AesKeyStrength
import net.lingala.zip4j.model.enums.EncryptionMethod
import android.util.Log

import java.io.File

object EncryptedZipUtils {
    /**
     * 使用 AES-256 加密压缩整个文件夹
     * @param folderPath 要压缩的文件夹路径
     * @param zipFilePath 输出的ZIP文件路径
     * @param password 解压所需密码
     * @return 操作是否成功
     */
    fun zipFolderEncrypted(folderPath: String, zipFilePath: String, password: String): Boolean {
        return try {
            val folder = File(folderPath)
            if (!folder.exists() || !folder.isDirectory) {
                Log.e("ZipUtils", "文件夹不存在或不是目录: $folderPath")
                return false
            }

            // 确保输出目录存在
            File(zipFilePath).parentFile?.let { parent ->
                if (!parent.exists()) parent.mkdirs()
            }

            // The password goes to ZipFile as chars and is used to encrypt the entries added with
            // the encrypting parameters below.
            val passwordChars = password.toCharArray()
            val zipFile = ZipFile(zipFilePath, passwordChars)

            // 设置加密参数
            val zipParams = ZipParameters().apply {
                setEncryptFiles(true) // 启用加密
                setEncryptionMethod(EncryptionMethod.AES)
                setAesKeyStrength(AesKeyStrength.KEY_STRENGTH_256) // 256-bit 加密强度
            }

            // 添加文件夹到加密ZIP
            zipFile.addFolder(folder, zipParams)

            Log.d("ZipUtils", "压缩成功(AES加密): $zipFilePath")
            // Reached only when addFolder returns without throwing.
            true
        } catch (e: Exception) {
            Log.e("ZipUtils", "压缩失败: ${e.message}", e)
            false
        }
    }
}
