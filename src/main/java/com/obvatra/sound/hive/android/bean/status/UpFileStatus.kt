/*
 * Upload state for a file; success and failure each carry one nullable string.
 */
package com.obvatra.sound.hive.android.bean.status

sealed class UpFileStatus {
    //初始
    object Idle : UpFileStatus()

    data class Success(val data: String?) : UpFileStatus()
    data class Fail(val message: String?) : UpFileStatus()


}
