package unnamed

import com.obvatra.sound.hive.android.bean.request.comment.CommentReqBean
import com.obvatra.sound.hive.android.bean.request.comment.CommentStubReqBean
import com.obvatra.sound.hive.android.bean.request.comment.LikeCommentReqBean
import com.obvatra.sound.hive.android.bean.request.moments.LikeMomentsReqBean
import com.obvatra.sound.hive.android.bean.request.msg.MarkReadReqBean
import com.obvatra.sound.hive.android.bean.request.pay.VrCoinRecordReqBean
import com.obvatra.sound.hive.android.bean.response.moments.MomentsInfo
import com.obvatra.sound.hive.android.network.CustomLiveData
import com.obvatra.sound.hive.android.network.LiveDataNet
import com.obvatra.sound.hive.android.network.api.ApiService

class ApiRepository : NetworkRequestHelper() {

    /**
     * Created on first access and then reused for this repository's lifetime; lazy is synchronized
     * by default, so concurrent first calls share one instance.
     */
    val iHttpRequest: ApiService by lazy { NetworkHttpClient.getApiService() }

    suspend fun passwordLogin(
            userName: String,
            password: String,
            net: LiveDataNet,
            isLoading: Boolean = false
    ) {
        // buildMap returns a read-only map, so the form fields cannot change once handed to the
        // request.
        val map = buildMap<String, String> {
            put("userName", userName)
            put("password", password)
        }
        n({ iHttpRequest.passwordLogin(map) }, net, isLoading)
    }


    suspend fun pinAgent(agentId: Long, isPinned: Int, net: LiveDataNet) {
        val map = buildMap<String, String> {
            put("agentId", agentId.toString())
            put("isPinned", isPinned.toString())
        }
        n({ iHttpRequest.pinnedAgent(map) }, net)
    }

    /**
     * Sends the same two fields as pinAgent, but to the circle endpoint; the map is mutable here,
     * unlike the read-only one pinAgent builds.
     */
    suspend fun pinAgentCircle(agentId: Long, isPinned: Int, net: LiveDataNet) = n({
        iHttpRequest.pinnedAgentCircle(mutableMapOf<String, String>().also {
            it["agentId"] = agentId.toString()
            it["isPinned"] = isPinned.toString()
        })
    }, net)

    suspend fun getCommentList(
            bean: CommentReqBean,
            net: LiveDataNet,
            isLoading: Boolean = false
    ) = n({ iHttpRequest.getCommentList(bean) }, net, isLoading)

    /**
     * Unlike the other calls, results arrive through callbacks rather than a LiveDataNet, and a
     * failure carries only a String.
     */
    suspend fun getCommentListStub(
            bean: CommentStubReqBean,
            onSuccess: (CommentListStubRspBean) -> Unit,
            onFailure: (String) -> Unit
    ) = o({ iHttpRequest.getCommentListStub(bean) }, onSuccess, onFailure)

    suspend fun likeComment(bean: LikeCommentReqBean, net: LiveDataNet) = n({ iHttpRequest.likeComment(bean) }, net)

    suspend fun momentRead(net: LiveDataNet) = n({ iHttpRequest.momentRead() }, net)

    suspend fun getCoinRecord(bean: VrCoinRecordReqBean, net: LiveDataNet) =
            n({ iHttpRequest.getCoinRecord(bean) }, net)

    suspend fun believerRanking(agentCode: String, net: LiveDataNet, type: Int): NetworkResponse<BelieverRankingBean>? =
            null

    /**
     * The parameter is named loading but is forwarded as isLoading.
     */
    suspend fun getAgentList(
            bean: CreatedAgentListReqBean,
            net: LiveDataNet,
            loading: Boolean = false
    ) = n({ iHttpRequest.getAgent(bean) }, net, isLoading = loading)

    suspend fun getChatActions(net: LiveDataNet) = n({ iHttpRequest.getChatActions() }, net)

    suspend fun markAsRead(bean: MarkReadReqBean, net: LiveDataNet) = n({
        iHttpRequest.markAsRead(bean)
    }, net)

    suspend fun getBenefitCount(net: LiveDataNet) = n({ iHttpRequest.getBenefitCount() }, net)
    /**
     * Takes a CustomLiveData instead of a LiveDataNet, and passes the liked moment along with the
     * request.
     */
    suspend fun likeMoments(info: MomentsInfo, bean: LikeMomentsReqBean, net: CustomLiveData) = k(info, net, {
        iHttpRequest.likeMoments(bean)
    })

    suspend fun getBackgroundMusicStyleList(net: LiveDataNet) = n({ iHttpRequest.getBackGroundMusicStyleList() }, net)
}
