package unnamed

import com.obvatra.sound.hive.android.bean.request.ReadAloudReqBean
import com.obvatra.sound.hive.android.bean.request.ReportAgentReqBean
import com.obvatra.sound.hive.android.bean.request.agc.DynamicStyleReqBean
import com.obvatra.sound.hive.android.bean.request.base.CursorListReqBean
import com.obvatra.sound.hive.android.bean.request.comment.AddCommentReqBean
import com.obvatra.sound.hive.android.network.LiveDataNet
import com.obvatra.sound.hive.android.network.api.ApiService

/**
 * Each method builds its parameters and passes the ApiService call as a lambda to the inherited
 * helpers, which run it.
 */
class ApiRepository : NetworkRequestHelper() {
    /**
     * Exposed to Java as a plain field, with no getter or setter.
     */
    @JvmField
    var apiService: ApiService? = null

    suspend fun fetchDynamicStyles(
        params: DynamicStyleReqBean,
        callback: LiveDataNet
    ) {
        request(
            { getApiService().getDynamicStyleList(params) },
            callback
        )
    }

    suspend fun readAloud(
        params: ReadAloudReqBean,
        onSuccess: (Any) -> Unit,
        onError: (Any?) -> Unit
    ) {
        // Results go to the two lambdas instead of a LiveDataNet.
        requestWithCallback(
            { getApiService().readAloud(params) },
            onSuccess,
            onError
        )
    }

    suspend fun getFavoriteAgents(
        pageNum: Int,
        pageSize: Int,
        callback: LiveDataNet
    ) {
        // The server gets strings, e.g. pageNum 2 and pageSize 20 become "2" and "20".
        val params = mapOf(
            "pageNum" to pageNum.toString(),
            "pageSize" to pageSize.toString()
        )
        request(
            { getApiService().getFavoriteAgentList(params) },
            callback
        )
    }

    suspend fun getExpireInfo(
        callback: LiveDataNet
    ) {
        request(
            { getApiService().readExpireInfo() },
            callback
        )
    }

    suspend fun getFigureInfo(
        figureCode: String,
        callback: LiveDataNet
    ) {
        val params = mapOf("figureCode" to figureCode)
        request(
            { getApiService().getFigureInfo(params) },
            callback
        )
    }

    suspend fun register(
        userName: String,
        password: String,
        confirmPassword: String,
        callback: LiveDataNet,
        loading: Boolean
    ) {
        val params = mapOf(
            "userName" to userName,
            "password" to password,
            "confirmPassword" to confirmPassword
        )

        // Only this method forwards a loading flag; the others pass none.
        request(
            { getApiService().register(params) },
            callback,
            loading
        )
    }

    suspend fun activateDevice(
        deviceCode: String,
        deviceName: String,
        figureCode: String,
        callback: LiveDataNet
    ) {
        val params = mapOf(
            "deviceCode" to deviceCode,
            "deviceName" to deviceName,
            "figureCode" to figureCode
        )
        request(
            { getApiService().activateDevice(params) },
            callback
        )
    }

    suspend fun getGenerateImageList(
        taskId: Long,
        sessionId: Long
    ): Any? {
        // Both ids are sent as decimal strings, e.g. taskId 42 becomes "42".
        val params = mapOf(
            "taskId" to taskId.toString(),
            "genegoryImgSessionId" to sessionId.toString()
        )
        // Unlike the other calls, this one skips request and getApiService. apiService must
        // already be set, since !! throws otherwise, and failures reach the caller rather than a
        // callback.
        val response = apiService!!.getGenerateImageList(params)

        return normalizeResponse(response)
    }

    suspend fun notifyRelationRead(
        callback: LiveDataNet
    ) {
        request(
            { getApiService().relationNotifyRead() },
            callback
        )
    }

    suspend fun addComment(
        params: AddCommentReqBean,
        callback: LiveDataNet
    ) {
        request(
            { getApiService().addComment(params) },
            callback
        )
    }

    suspend fun getHomeConversations(
        params: CursorListReqBean,
        callback: LiveDataNet
    ) {
        request(
            { getApiService().getHomeConv(params) },
            callback
        )
    }

    suspend fun reportAgent(
        params: ReportAgentReqBean,
        callback: LiveDataNet
    ) {
        request(
            { getApiService().reportAgent(params) },
            callback
        )
    }
}
