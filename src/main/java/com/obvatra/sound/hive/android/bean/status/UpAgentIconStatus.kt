/*
 * Upload outcome states for an agent icon, exhaustive in a when.
 */
package com.obvatra.sound.hive.android.bean.status

sealed class UpAgentIconStatus {
    //初始
    object Idle : UpAgentIconStatus()

    data class Success(val code: Int?, val data: UploadImageInfo?) : UpAgentIconStatus()
    /**
     * Fail also carries the upload type.
     */
    data class Fail(val code: Int?, val message: String?, val type: UploadType?) :
        UpAgentIconStatus()


}
