package unnamed

import com.obvatra.sound.hive.android.bean.data.SoundSettingInfo
import com.obvatra.sound.hive.android.bean.request.FeedBackReqBean
import com.obvatra.sound.hive.android.bean.request.HardwareOperateReqBean
import com.obvatra.sound.hive.android.bean.request.TimbreListReqBean
import com.obvatra.sound.hive.android.bean.request.UserInfoReqBean
import com.obvatra.sound.hive.android.bean.request.agc.AgcReadStatusReqBean
import com.obvatra.sound.hive.android.ex.getMimeType
import com.obvatra.sound.hive.android.network.LiveDataNet

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class ApiRepository : NetworkRequestHelper() {


    suspend fun updateReadStatus(bean: AgcReadStatusReqBean, net: LiveDataNet) {
        request({
            getApiService().updateReadStatus(bean)
        }, net)
    }


    suspend fun deleteDevice(bean: HardwareOperateReqBean, net: LiveDataNet) {
        request({
            getApiService().deleteDevice(bean)
        }, net)
    }

    suspend fun getTempIpList(pageNum: Int, pageSize: Int, net: LiveDataNet) {

        // Paging values are sent as strings in a query map, for example pageNum 2 becomes "2".
        val params = buildMap<String, String> {
            this["pageNum"] = pageNum.toString()
            this["pageSize"] = pageSize.toString()
        }

        request({
            getApiService().getTempIpList(params)
        }, net)
    }

    suspend fun updateSoundSetting(info: SoundSettingInfo, net: LiveDataNet) {
        request({
            getApiService().updateSoundSetting(info)
        }, net)
    }

    suspend fun deleteSession(sessionId: Long, agentId: Long, net: LiveDataNet) {
        // Both ids go as decimal strings, so agentId 15 is sent as "15".
        val params = buildMap<String, String> {
            this["sessionId"] = sessionId.toString()
            this["agentId"] = agentId.toString()
        }
        request({
            getApiService().deleteSession(params)
        }, net)
    }

    suspend fun getTimbreList(style: Int?, net: LiveDataNet) {
        // A null style sends a TimbreListReqBean built with its defaults, so no style is set.
        val timbreListStyleReqBean = style?.let {
            TimbreListReqBean(style)
        } ?: kotlin.run {
            TimbreListReqBean()
        }
        request({
            getApiService().getTimbreList(timbreListStyleReqBean)
        }, net)
    }


    suspend fun updateUserInfo(bean: UserInfoReqBean, net: LiveDataNet) {
        request({
            getApiService().updateUserInfo(bean)
        }, net)
    }

    suspend fun disableFigure(bean: HardwareOperateReqBean, net: LiveDataNet) {
        request({
            getApiService().disableFigure(bean)
        }, net)
    }


    suspend fun getUnreadCount(net: LiveDataNet) {
        request({
            getApiService().getUnreadCount()
        }, net)
    }

    /**
     * This reports through onProgress and onResult callbacks instead of a LiveDataNet.
     */
    suspend fun uploadFile(
        filePath: String,
        onProgress: (Long) -> Unit,
        onResult: (String?) -> Unit
    ) {

        val file = File(filePath)
        // A type string that cannot be parsed gives a null media type, so the part is sent without
        // a Content-Type.
        val requestBody = file.asRequestBody(getMimeType(file).toMediaTypeOrNull())
        // The server reads the upload from the form field named "file", with the file's own name
        // as filename.
        val filePart = MultipartBody.Part.createFormData("file", file.name, requestBody)
        requestUpload({
            getApiService().upload(filePart)
        }, onProgress, onResult)
    }

    suspend fun feedBack(bean: FeedBackReqBean, net: LiveDataNet) {
        request({
            getApiService().feedBack(bean)
        }, net)
    }



}
