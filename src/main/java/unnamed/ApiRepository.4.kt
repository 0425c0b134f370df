package unnamed

import com.obvatra.sound.hive.android.bean.request.GenerateInfoReqBean
import com.obvatra.sound.hive.android.bean.request.LoginReqBean
import com.obvatra.sound.hive.android.bean.request.VrMsgReqBean
import com.obvatra.sound.hive.android.bean.request.agc.AgcGenReqBean
import com.obvatra.sound.hive.android.bean.request.agc.UserAgcReqBean
import com.obvatra.sound.hive.android.ex.getMimeType
import com.obvatra.sound.hive.android.network.LiveDataNet
import com.obvatra.sound.hive.android.network.api.ApiService
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class ApiRepository : NetworkRequestHelper() {

    suspend fun userLogin(bean: LoginReqBean, net: LiveDataNet, withLoading: Boolean) {
        request({ getApiService().userLogin(bean) }, net, withLoading = withLoading)
    }

    suspend fun getUserBindDeviceList(pageNum: Int, pageSize: Int, net: LiveDataNet) {
        // Query values are sent as strings, so numbers are converted first.
        val map = buildMap {
            put("pageNum", pageNum.toString())
            put("pageSize", pageSize.toString())
        }
        request({ getApiService().getUserBindDeviceList(map) }, net)
    }

    suspend fun getUserAgentList(pageNum: Int, pageSize: Int, userId: Long, net: LiveDataNet) {
        val map = buildMap {
            put("pageNum", pageNum.toString())
            put("pageSize", pageSize.toString())
            put("userId", userId.toString())
        }
        request({ getApiService().getUserAgentList(map) }, net)
    }

    suspend fun getUnreadCount2(net: LiveDataNet) {
        request({ getApiService().getUnreadCount2() }, net)
    }

    suspend fun getUserMessageList(bean: VrMsgReqBean, net: LiveDataNet) {
        request({ getApiService().userMessageList(bean) }, net)
    }

    suspend fun getUserAgcList(bean: UserAgcReqBean, net: LiveDataNet) {
        request({ getApiService().getUserAgcList(bean) }, net)
    }

    suspend fun getFollowers(pageNum: Int, pageSize: Int, net: LiveDataNet) {
        val map = buildMap {
            put("pageNum", pageNum.toString())
            put("pageSize", pageSize.toString())
        }
        request({ getApiService().followers(map) }, net)
    }

    suspend fun generateComic(bean: AgcGenReqBean, net: LiveDataNet) {
        request({ getApiService().generateComic(bean) }, net)
    }

    /**
     * Builds a fresh ApiService on every call instead of reusing getApiService(), and always shows
     * loading regardless of caller.
     */
    suspend fun generateInfo(bean: GenerateInfoReqBean, net: LiveDataNet) {
        // Uses a separately created service instead of getApiService()
        val service: ApiService = ApiServiceFactory.create(60L)
        request({ service.generateInfo(bean) }, net, withLoading = true)
    }



    suspend fun followAgent(agentId: Long, net: LiveDataNet) {
        val map = buildMap { put("agentId", agentId.toString()) }
        request({ getApiService().followAgent(map) }, net)
    }

    suspend fun uploadInviteCode(code: String, net: LiveDataNet) {
        val map = buildMap { put("code", code) }
        // Unlike the other calls here, showErrorToast is false, so a failed invite-code upload
        // does not toast.
        request({ getApiService().uploadInviteCode(map) }, net, showErrorToast = false)
    }


    /**
     * Reports through callbacks instead of a LiveDataNet, so the caller handles both outcomes.
     */
    suspend fun uploadImage(filePath: String, onSuccess: (MyBaseRes<String>) -> Unit, onError: (Throwable) -> Unit) {

        val imageFile = File(filePath)
        // The file is read only when the body is written, so a missing or unreadable path fails
        // during the request, not here. An unparseable MIME type gives a null media type.
        val requestFile = imageFile.asRequestBody(
            imageFile.getMimeType().toMediaTypeOrNull()
        )

        // Sent as form field "file", using the local file name as the upload's filename.
        val part = MultipartBody.Part.Companion.createFormData(
            "file",
            imageFile.name,
            requestFile
        )

        requestWithCallbacks({ getApiService().uploadImage(part) }, onSuccess, onError)
    }

}
