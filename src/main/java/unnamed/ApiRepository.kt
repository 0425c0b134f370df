package unnamed

import com.obvatra.sound.hive.android.bean.request.AgentListReqBean
import com.obvatra.sound.hive.android.bean.request.TrackReqBean
import com.obvatra.sound.hive.android.bean.request.agc.AgcNovelReqBean
import com.obvatra.sound.hive.android.bean.request.msg.NoticeMsgReqBean
import com.obvatra.sound.hive.android.bean.response.VrAgentBean
import com.obvatra.sound.hive.android.network.CustomLiveData
import com.obvatra.sound.hive.android.network.LiveDataNet
import com.obvatra.sound.hive.android.network.api.ApiService

// Calls that unfollow agents, cancel subscriptions, send tracking events and
// read data through the API service.
// Declared elsewhere in this class:
//   fun getApiService(): ApiService
class ApiRepository constructor(
    private val apiService: ApiService
) : NetworkRequestHelper() {


    suspend fun getCategoryList(
        net: LiveDataNet,
        isRefresh: Boolean = false
    ) {
        // Only this call forwards isRefresh, which defaults to false; the other calls take
        // request's own default.
        request({ getApiService().categoryList() }, net, isRefresh)
    }

    suspend fun unfollowAgent(agentId: Long, net: LiveDataNet) {
        // Map values are strings, so the id goes as its decimal text, e.g. 42L becomes "42".
        val map = buildMap<String, String> {
            put("agentId", agentId.toString())
        }
        request({ getApiService().cancelFollowAgent(map) }, net)
    }
    suspend fun getOtherUserInfo(userId: Long, net: LiveDataNet) {
        val map = buildMap<String, String> {
            put("userId", userId.toString())
        }
        request({ getApiService().getOtherUserInfo(map) }, net)
    }

    suspend fun getSubscriptionList(
        pageNum: Int,
        pageSize: Int,
        net: LiveDataNet
    ) {
        // No range check is done here: pageNum 1 and pageSize 20 are sent as "1" and "20".
        val map = buildMap<String, String> {
            put("pageNum", pageNum.toString())
            put("pageSize", pageSize.toString())
        }
        request({ getApiService().subscriptionList(map) }, net)
    }

    suspend fun unfollowAgentLive(
        data: VrAgentBean,
        agentId: Long,
        net: CustomLiveData
    ) {
        val map = buildMap<String, String> {
            put("agentId", agentId.toString())
        }
        // Same cancelFollowAgent body as unfollowAgent, but the VrAgentBean goes to
        // requestWithData together with the CustomLiveData instead of a LiveDataNet.
        requestWithData(data, net, { getApiService().cancelFollowAgent(map) })
    }

    suspend fun cancelSubscription(
        subscribedUserId: Long,
        net: LiveDataNet
    ) {
        val map = buildMap<String, String> {
            // The key is sent exactly as spelled here, so changing its spelling changes the field
            // the request carries.
            put("subcriptionedUserId", subscribedUserId.toString())
        }
        request({ getApiService().cancelSubscription(map) }, net)
    }

    suspend fun trackEvent(
        bean: TrackReqBean,
        net: LiveDataNet
    ) {
        request({ getApiService().tracking(bean) }, net)
    }

    suspend fun getNovelDetail(
        bean: AgcNovelReqBean,
        net: LiveDataNet
    ) {
        request({ getApiService().getNovelDetail(bean) }, net)
    }

    suspend fun getNoticeMessages(
        body: NoticeMsgReqBean,
        net: LiveDataNet
    ) {
        request({ getApiService().getMsgList(body) }, net)
    }

    suspend fun getNeedBindList(net: LiveDataNet) {
        request({ getApiService().getNeedBindList() }, net)
    }

    suspend fun tryVoiceListening(code: String, net: LiveDataNet) {
        val map = buildMap<String, String> {
            // The code is sent unchanged, even when empty.
            put("voiceCode", code)
        }
        request({ getApiService().tryListening(map) }, net)
    }

}
