package unnamed

import com.obvatra.sound.hive.android.bean.request.AgentListReqBean
import com.obvatra.sound.hive.android.bean.request.AgentSearchReqBean
import com.obvatra.sound.hive.android.bean.request.ReportMsgReqBean
import com.obvatra.sound.hive.android.bean.request.SendSmsCodeReqBean
import com.obvatra.sound.hive.android.bean.request.agc.AgcRetryReqBean
import com.obvatra.sound.hive.android.bean.request.base.BaseListReqBean
import com.obvatra.sound.hive.android.bean.request.base.BaseReqBean
import com.obvatra.sound.hive.android.bean.request.moments.AddMomentsCommentReqBean
import com.obvatra.sound.hive.android.bean.response.moments.MomentsInfo
import com.obvatra.sound.hive.android.network.CustomLiveData
import com.obvatra.sound.hive.android.network.LiveDataNet
import com.obvatra.sound.hive.android.network.api.ApiService

// Suspending request functions for moments, agents, invitations, sessions and permissions.
// Uses, from elsewhere in this class:
// val apiService: ApiService
class ApiRepository private constructor() : NetworkRequestHelper() {

    // 添加评论
    suspend fun addMomentsComment(
        momentsInfo: MomentsInfo,
        reqBean: AddMomentsCommentReqBean,
        requestData: CustomLiveData
    ) {
        // Unlike the other calls, this passes the moment to requestWithData along with the live
        // data.
        requestWithData(momentsInfo, requestData, {
            apiService.addMomentsComment(reqBean)
        })
    }

    suspend fun getImageStyles(requestData: LiveDataNet<List<Any>?>) {
        requestWithNet({ apiService.getImageStyles() }, requestData)
    }

    // 举报消息
    suspend fun reportMessage(
        reqBean: ReportMsgReqBean,
        requestData: LiveDataNet<Unit>
    ) {
        requestWithNet({
            apiService.reportMessage(reqBean)
        }, requestData)
    }

    // 获取 Agent 列表
    suspend fun agentList(
        reqBean: AgentListReqBean,
        requestData: LiveDataNet<AgentListData>,
        isLoadMore: Boolean = false
    ) {
        // The apiService call sits in a lambda, so it runs only when requestWithNet invokes it.
        // isLoadMore is handed through as its third argument.
        requestWithNet({ apiService.agentList(reqBean) }, requestData, isLoadMore)
    }

    // 获取邀请码
    suspend fun getInviteCode(requestData: LiveDataNet<InviteCodeData>) {
        requestWithNet({ apiService.getInviteCode() }, requestData)
    }

    // 发送短信验证码
    suspend fun sendSmsCode(
        reqBean: SendSmsCodeReqBean,
        requestData: LiveDataNet<Unit>,
        isReloadPage: Boolean = false
    ) {
        requestWithNet({ apiService.sendSmsCode(reqBean) }, requestData, isReloadPage)
    }

    // 邀请记录列表
    suspend fun getInviteRecords(
        reqBean: BaseListReqBean,
        requestData: LiveDataNet<InviteListData>
    ) {
        requestWithNet({ apiService.getInviteRecords(reqBean) }, requestData)
    }

    // 会话已读
    suspend fun readSession(sessionId: Long, requestData: LiveDataNet<Unit>) {
        // The session id is sent as decimal text under "id", so 42L becomes "42".
        val params = buildMap<String, String> {
            put("id", sessionId.toString())
        }
        requestWithNet({
            apiService.sessionRead(params)
        }, requestData)
    }

    // 搜索 Agent
    suspend fun searchAgents(
        reqBean: AgentSearchReqBean,
        requestData: LiveDataNet<AgentListData>,
        isLoadMore: Boolean = false
    ) {
        requestWithNet({ apiService.agentSearch(reqBean) }, requestData, isLoadMore)
    }

    // 获取邀请状态
    suspend fun getInviteStatus(requestData: LiveDataNet<InviteStatusData>) {
        // No caller data is needed; a freshly constructed BaseReqBean is sent each time.
        requestWithNet({ apiService.getInviteStatus(BaseReqBean()) }, requestData)
    }

    // 设置 Agent 权限（公开/私有、允许评论）
    suspend fun setAgentPermission(
        agentId: Long,
        isPublic: Int,
        allowComment: Int,
        requestData: LiveDataNet<Unit>
    ) {
        // Every value goes into the map as decimal text under the keys "id", "isPublic" and
        // "allowComment". isPublic and allowComment pass through unchanged, so agentId 7 with
        // isPublic 1 and allowComment 0 sends "7", "1" and "0".
        val params = buildMap<String, String> {
            put("id", agentId.toString())
            put("isPublic", isPublic.toString())
            put("allowComment", allowComment.toString())
        }
        requestWithNet({
            apiService.setAgentPermission(params)
        }, requestData)
    }

    // 重新生成
    suspend fun retryAiGen(
        reqBean: AgcRetryReqBean,
        requestData: LiveDataNet<Unit>
    ) {
        requestWithNet({ apiService.aiGenRetry(reqBean) }, requestData)
    }

    companion object {
        private var instance: ApiRepository? = null

        /**
         * Built on first read of INSTANCE and reused after that; the private constructor leaves
         * this getter as the only way to get a repository.
         */
        val INSTANCE: ApiRepository
            get() {
                if (instance == null) instance = ApiRepository()
                return instance!!
            }
    }
}
