package com.obvatra.sound.hive.android.ex

import android.webkit.MimeTypeMap
import java.io.File

/** The MIME type named by the file's extension, or "application/octet-stream". */
fun File.getMimeType(): String =
    MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase())
        ?: "application/octet-stream"

@JvmName("mimeTypeOf")
fun getMimeType(file: File): String = file.getMimeType()
