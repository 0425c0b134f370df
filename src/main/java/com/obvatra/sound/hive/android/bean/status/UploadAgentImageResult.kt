/*
 * Outcome of uploading an image for one agent style item; Success and Error both keep that item
 * alongside the response or message.
 */
package com.obvatra.sound.hive.android.bean.status

import com.obvatra.sound.hive.android.bean.BaseNetResponse
import com.obvatra.sound.hive.android.bean.response.StyleBean

sealed class UploadAgentImageResult {

    //初始
    object Idle : UploadAgentImageResult()

    data class Success(
        val bean: StyleBean.AgentStyleItem,
        val response: BaseNetResponse<String>
    ) : UploadAgentImageResult()

    /**
     * apiName is optional and stays null unless given.
     */
    data class Error(
        val bean: StyleBean.AgentStyleItem,
        val errMsg: String,
        val apiName: String? = null
    ) : UploadAgentImageResult()

}
