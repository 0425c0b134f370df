package unnamed

import com.obvatra.sound.hive.android.bean.request.LikeReqBean
import com.obvatra.sound.hive.android.bean.request.agc.AgcInfoReqBean
import com.obvatra.sound.hive.android.bean.request.agc.LikeContentReqBean
import com.obvatra.sound.hive.android.bean.response.VrAgentBean
import com.obvatra.sound.hive.android.network.CustomLiveData
import com.obvatra.sound.hive.android.network.LiveDataNet
import com.obvatra.sound.hive.android.network.api.ApiService

/**
 * Every request method passes its ApiService call to an inherited helper as a lambda, so the call
 * is not made here.
 */
class ApiRepository : NetworkRequestHelper() {
    /****************** Services *************************************************************************** */
    lateinit var apiService: ApiService

    /** 获取 agent 详情 */
    suspend fun getAgentInfo(agentId: Long, net: LiveDataNet, isConnectNet: Boolean) {
        // The id goes out as a string value in the map, for example 42L becomes "42".
        val params = mapOf("agentId" to agentId.toString())
        // The loading indicator follows isConnectNet.
        n({ apiService.getAgentInfo(params) }, net, showLoading = isConnectNet)
    }

    /** 获取 VR Coin 奖励状态（无参） */
    suspend fun getVrCoinRewardStatus(net: LiveDataNet) {
        n({ apiService.getVrCoinRewardStatus() }, net)
    }

    /** 放弃 Agent */
    suspend fun giveUpAgent(agentId: Long, net: LiveDataNet) {
        val params = mapOf("agentId" to agentId.toString())
        n({ apiService.giveUpAgent(params) }, net)
    }

    /** 获取 Agent 列表，isPublic 为空时不传 */
    suspend fun queryAgentList(
        pageNum: Int,
        pageSize: Int,
        isPublic: Int?,
        net: LiveDataNet,
    ) {
        // Mutable because isPublic may be added after construction.
        val params = mutableMapOf<String, String>(
            "pageNum" to pageNum.toString(),
            "pageSize" to pageSize.toString(),
        )
        // A null isPublic leaves the key out entirely instead of sending "null". Example:
        // pageNum=1, pageSize=20, isPublic=null gives {"pageNum":"1", "pageSize":"20"}.
        isPublic?.let { params["isPublic"] = it.toString() }
        n({ apiService.getAgentList(params) }, net)
    }

    /** 判断关联 Agent（LiveData 版本） */
    suspend fun checkLinkAgent(net: LiveDataNet) {
        n({ apiService.hasLinkAgent() }, net)
    }

    /** 获取 Agent 临时列表 */
    suspend fun getAgentTempList(pageNum: Int, pageSize: Int, net: LiveDataNet) {
        val params = mapOf(
            "pageNum" to pageNum.toString(),
            "pageSize" to pageSize.toString(),
        )
        n({ apiService.getAgentTempList(params) }, net)
    }

    /** 点赞（回调版本） */
    suspend fun like(reqBean: LikeReqBean, onSuccess: (Any) -> Unit, onFail: (Any?) -> Unit) {
        o({ apiService.like(reqBean) }, onSuccess, onFail)
    }

    /** 获取 AiExpress 详情 */
    suspend fun getAiExpressDetail(reqBean: AgcInfoReqBean, net: LiveDataNet) {
        n({ apiService.getAiExpressDetail(reqBean) }, net)
    }

    /** AGC 内容点赞 */
    suspend fun likeAgcContent(reqBean: LikeContentReqBean, net: LiveDataNet) {
        n({ apiService.likeAgcContent(reqBean) }, net)
    }

    /** Follow Agent */
    suspend fun followAgent(originData: VrAgentBean, agentId: Long, customData: CustomLiveData) {
        val params = mapOf("agentId" to agentId.toString())
        k(
            originData = originData,
            customData = customData,
            call = { apiService.followAgent(params) },
        )
    }

    /** 获取背景音乐列表 */
    suspend fun getBackGroundMusicList(categoryId: Int, net: LiveDataNet) {
        val params = mapOf("categoryId" to categoryId.toString())
        n({ apiService.getBackGroundMusicList(params) }, net)
    }

}
