/*
 * Image upload state: idle, success with image info, or failure with code and message.
 */
package com.obvatra.sound.hive.android.bean.status

sealed class UploadImageStatus {
    //初始
    object Idle : UploadImageStatus()

    data class Success(val code: Int?, val data: UploadImageInfo?) : UploadImageStatus()
    data class Fail(val code: Int?, val message: String?) : UploadImageStatus()


}
