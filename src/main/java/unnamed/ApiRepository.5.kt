package unnamed

import com.obvatra.sound.hive.android.bean.request.AIPolishingReqBean
import com.obvatra.sound.hive.android.bean.request.BindCardReqBean
import com.obvatra.sound.hive.android.bean.request.InsReplyReqBean
import com.obvatra.sound.hive.android.bean.request.VerifyMinorModePswReqBean
import com.obvatra.sound.hive.android.bean.request.agc.AgcListReqBean
import com.obvatra.sound.hive.android.bean.request.agc.AgcMp3UrlReqBean
import com.obvatra.sound.hive.android.bean.response.GenAgentInfo
import com.obvatra.sound.hive.android.bean.response.GenagentSubmitRespBean
import com.obvatra.sound.hive.android.network.LiveDataNet

/**
 * Each method hands its getApiService() call to the inherited helper as a lambda, so the call runs
 * inside request or requestWithCallbacks, not at the call site.
 */
class ApiRepository : NetworkRequestHelper() {
    
    //数字人绑定
    suspend fun loadBindFigures(bean: BindCardReqBean, net: LiveDataNet) {
        request({
            getApiService().getUserBindFigureList(bean)
        }, net)
    }
    
    //校验验证码
    suspend fun checkVerifyCode(code: String, net: LiveDataNet) {
        // Only this call passes showErrorToast = false; every other request here keeps the
        // helper's default.
        request({
            getApiService().validateCode(
                buildMap {
                    put("code", code)
                }
            )
        }, net, showErrorToast = false)
    }
    
    // 生成图片
    suspend fun generateImage(
        bean: GenAgentInfo,
        successBlock: (GenagentSubmitRespBean) -> Unit,
        failBlock: (Throwable) -> Unit
    ) {
        // Unlike the rest, this result goes only to successBlock or failBlock, not to a
        // LiveDataNet.
        requestWithCallbacks(
            {
                getApiService().generateImageAsync(bean)
            },
            successBlock,
            failBlock
        )
    }
    
    // 获取用户设备列表
    suspend fun loadUserDeviceAndFigures(net: LiveDataNet, isShowDialog: Boolean) {
        request({
            getApiService().getUserDeviceAndFigureList()
        }, net, isShowDialog)
    }
    
    // 验证未成年模式密码
    suspend fun verifyMinorModePassword(bean: VerifyMinorModePswReqBean, net: LiveDataNet) {
        request({
            getApiService().verifyMinorModePsw(bean)
        }, net)
    }
    
    // 获取灵感回复
    suspend fun generateInspirationReply(bean: InsReplyReqBean, net: LiveDataNet) {
        request({
            getApiService().generateInspirationReply(bean)
        }, net)
    }
    
    suspend fun loadUserInfo(net: LiveDataNet, isShowDialog: Boolean) {
        request({
            getApiService().getUserInfo()
        }, net, isShowDialog)
    }
    
    // AI改写
    suspend fun aiPolish(bean: AIPolishingReqBean, net: LiveDataNet, isRefresh: Boolean) {
        // isRefresh fills the same third slot of request that other methods fill with
        // isShowDialog.
        request({
            getApiService().getAIPolishing(bean)
        }, net, isRefresh)
    }
    
    // 获取MP3播放URL
    suspend fun loadAgcMp3Url(bean: AgcMp3UrlReqBean, net: LiveDataNet) {
        request({
            getApiService().getAgcMP3Url(bean)
        }, net)
    }
    
    // 获取VR点到期信息
    suspend fun loadVrCoinExpireInfo(net: LiveDataNet) {
        request({
            getApiService().getVrCoinExpireInfo()
        }, net)
    }
    
    // 获取智能体内容列表
    suspend fun loadAgentContentList(bean: AgcListReqBean, net: LiveDataNet) {
        request({
            getApiService().getAgentContentList(bean)
        }, net)
    }
    
    // 获取VR点奖励
    suspend fun loadVrCoinReward(net: LiveDataNet) {
        request({
            getApiService().getVrCoinReward()
        }, net)
    }
    
}
