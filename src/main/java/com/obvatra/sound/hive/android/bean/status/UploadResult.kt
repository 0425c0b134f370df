/*
 * Models an upload's outcome as idle, as success with the file path and server response, or as
 * error with its exception.
 */
package com.obvatra.sound.hive.android.bean.status

import com.obvatra.sound.hive.android.bean.BaseNetResponse

sealed class UploadResult {
    object Idle : UploadResult()
    data class Success(val  filePtah :String, val response: BaseNetResponse<String>, val apiName: String? = null) : UploadResult()
    data class Error(val file :String,val exception: Exception,  val apiName: String? = null) : UploadResult()
}
