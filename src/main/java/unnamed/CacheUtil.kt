package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import java.io.File
import java.util.Locale

/** Files picked through content URIs, and the size and clearing of the app's cache. */
object CacheUtil {

    /**
     * A readable file path for [uri]: the path itself for a file URI, else a copy of the content
     * in the cache directory. Null when the content cannot be read.
     */
    fun getRealPathFromUri(context: Context, uri: Uri): String? {
        if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
        return try {
            val input = context.contentResolver.openInputStream(uri) ?: return null
            val name = uri.lastPathSegment?.substringAfterLast('/')?.takeIf { it.contains('.') }
                ?: "pick_${System.currentTimeMillis()}.jpg"
            val file = File(context.cacheDir, name)
            input.use { src -> file.outputStream().use { src.copyTo(it) } }
            file.absolutePath
        } catch (e: Exception) {
            AppLog.e("CacheUtil", "read $uri failed: ${e.message}")
            null
        }
    }

    fun getPathFromUri(context: Context, uri: Uri): String? = getRealPathFromUri(context, uri)

    /** A URI for the local file at [path], or null when there is no such file. */
    fun getFileUri(context: Context, path: String): Uri? =
        File(path).takeIf { it.exists() }?.let { Uri.fromFile(it) }

    /** The size of the app's caches, e.g. "1.5MB". */
    fun getCacheSize(context: Context): String {
        val bytes = cacheDirs(context).sumOf { sizeOf(it) }
        val kb = bytes / 1024.0
        return when {
            kb < 1 -> "0KB"
            kb < 1024 -> String.format(Locale.US, "%.1fKB", kb)
            kb < 1024 * 1024 -> String.format(Locale.US, "%.1fMB", kb / 1024)
            else -> String.format(Locale.US, "%.1fGB", kb / 1024 / 1024)
        }
    }

    /** Deletes everything in the app's caches. */
    fun clearAppCache(context: Context) {
        cacheDirs(context).forEach { dir -> dir.listFiles()?.forEach { it.deleteRecursively() } }
    }

    private fun cacheDirs(context: Context): List<File> = listOfNotNull(context.cacheDir, context.externalCacheDir)

    private fun sizeOf(file: File): Long =
        if (file.isDirectory) file.listFiles()?.sumOf { sizeOf(it) } ?: 0L else file.length()
}
