package unnamed

import com.obvatra.sound.hive.android.bean.request.MinorModeReqBean
import com.obvatra.sound.hive.android.bean.request.agc.SetStyleReqBean
import com.obvatra.sound.hive.android.bean.request.agent.AssAgentReqBean
import com.obvatra.sound.hive.android.bean.request.agent.LinkedAgentListReqBean
import com.obvatra.sound.hive.android.bean.request.moments.MomentsReqBean
import com.obvatra.sound.hive.android.bean.response.VrAgentBean
import com.obvatra.sound.hive.android.bean.response.moments.MomentsDetailInfo
import com.obvatra.sound.hive.android.network.CustomLiveData
import com.obvatra.sound.hive.android.network.LiveDataNet
import com.obvatra.sound.hive.android.network.api.ApiService

/**
 * Each method wraps one ApiService call in a lambda and hands it, with the caller's holder, to a
 * NetworkRequestHelper launcher. Nothing is returned, so results arrive only through that holder.
 */
class ApiRepository: NetworkRequestHelper() {

    /**
     * 获取智能体列表
     */
    suspend fun getLinkedAgentList(req: LinkedAgentListReqBean, result: LiveDataNet) {
        launchNet({
            getApiService().getLinkedAgentList(req)
        }, result)
    }

    /**
     * 切换动态风格
     */
    suspend fun setDynamicStyle(req: SetStyleReqBean, result: LiveDataNet) {
        launchNet({
            getApiService().setDynamicStyle(req)
        }, result)
    }

    /**
     * 绑定智能体
     */
    suspend fun asignAgent(agent: VrAgentBean, req: AssAgentReqBean, result: CustomLiveData) {
        // The agent goes to launchWithData next to the result holder, and true is passed
        // explicitly where getMemberBenefit uses the default.
        launchWithData(agent, result, {
            getApiService().assAgent(req)
        }, true)
    }

    // tag is handed to launchWithData together with the result holder
    suspend fun getMemberBenefit(tag: String, result: CustomLiveData) {
        launchWithData(tag, result, {
            getApiService().getMemberBenefit()
        })
    }

    suspend fun setMinorMode(req: MinorModeReqBean, result: LiveDataNet) {
        launchNet({
            getApiService().setMinorMode(req)
        }, result)
    }

    /**
     * Every value in this map is a String, so agentId is sent as decimal text, e.g. 42L becomes
     * "42".
     */
    suspend fun bindFigure(agentId: Long, figureCode: String, deviceCode: String, result: LiveDataNet) {
        val params = mapOf(
            "agentId" to "${agentId}",
            "figureCode" to figureCode,
            "deviceCode" to deviceCode
        )
        launchNet({
            getApiService().bindFigure(params)
        }, result)
    }

    suspend fun getMomentDetail(req: MomentsDetailInfo, result: LiveDataNet) {
        launchNet({
            getApiService().getMomentDetail(req)
        }, result)
    }

    /**
     * requireLogin is passed on to launchNet, while the other calls here leave that argument at
     * its default. Both passwords are sent as given and are not compared here.
     */
    suspend fun setPassword(mobile: String, newPwd: String, confirmPwd: String, smsCode: String, result: LiveDataNet, requireLogin: Boolean) {
        val params = mapOf(
            "password" to newPwd,
            "confirmPassword" to confirmPwd,
            "mobile" to mobile,
            "smsCode" to smsCode
        )
        launchNet({
            getApiService().setPassword(params)
        }, result, requireLogin)
    }

    suspend fun cancelAccount(result: LiveDataNet) {
        launchNet({
            getApiService().cancelAccount()
        }, result)
    }


    //======================================案例start=========================================//

    /**
     * 案例
     * @param req MomentsReqBean
     * @param result LiveDataNet
     */
    suspend fun getMoments(req: MomentsReqBean, result: LiveDataNet) {
        launchNet({
            getApiService().getMoments(req)
        }, result)
    }

    //======================================案例end=========================================//

    //======================================订阅start=========================================//

    /**
     * 订阅
     * @param id Long
     * @param result LiveDataNet
     */
    suspend fun subscription(id: Long, result: LiveDataNet) {
        // The id is sent as decimal text under this key exactly as spelled, e.g. 7L becomes "7".
        val params = mapOf(
            "subcriptionedUserId" to "${id}"
        )
        launchNet({
            getApiService().subscription(params)
        }, result)
    }

    //======================================订阅end=========================================//

}
