package unnamed

import com.obvatra.sound.hive.android.bean.data.ImSettingInfo
import com.obvatra.sound.hive.android.bean.request.CreateAgentReqBean
import com.obvatra.sound.hive.android.bean.request.SessionListReqBean
import com.obvatra.sound.hive.android.bean.request.UpdateMinorPswReqBean
import com.obvatra.sound.hive.android.bean.request.agc.AgcInfoReqBean
import com.obvatra.sound.hive.android.bean.request.agc.AgcPerReqBean
import com.obvatra.sound.hive.android.bean.request.pay.CloseOrderReqBean
import com.obvatra.sound.hive.android.bean.request.pay.CreateRechargeReqBean
import com.obvatra.sound.hive.android.bean.request.pay.RechargeListReqBean
import com.obvatra.sound.hive.android.network.LiveDataNet

// Wraps the app's API calls in network-guarded suspend functions.
class ApiRepository : NetworkRequestHelper() {

    //私聊设计
    suspend fun updateDesignSetting(info: ImSettingInfo, liveDataNet: LiveDataNet) =
        request({
            // The call sits inside a lambda, so it runs only when request invokes it, not when
            // this method is entered.
            apiService.updateDesignSetting(info)
        }, liveDataNet)

    //举报
    suspend fun getReportReasonList(liveDataNet: LiveDataNet) =
        request({
            apiService.getReportReasonList()
        }, liveDataNet)

    //查询背景列表
    suspend fun getRecommendImages(liveDataNet: LiveDataNet) =
        request({
            apiService.getRecommendImages()
        }, liveDataNet)

    //获取充值商品列表
    suspend fun getRechargeProductList(body: RechargeListReqBean, liveDataNet: LiveDataNet) =
        request({
            apiService.getRechargeProductList(body)
        }, liveDataNet)


    //修改权限
    suspend fun updatePermission(body: AgcPerReqBean, liveDataNet: LiveDataNet) =
        request({
            apiService.updatePermission(body)
        }, liveDataNet)

    //创建陪访
    suspend fun createAgent(body: CreateAgentReqBean, liveDataNet: LiveDataNet, isLoading: Boolean) =
        request({
            // Forwards the caller's isLoading as request's third argument; the sibling methods
            // other than updateAgent omit it and get request's default.
            apiService.createAgent(body)
        }, liveDataNet, isLoading)

    //更新陪访
    suspend fun updateAgent(body: CreateAgentReqBean, liveDataNet: LiveDataNet) =
        request({
            // Always passes true as request's third argument, so callers of updateAgent cannot
            // choose it, unlike createAgent, which forwards the caller's isLoading.
            apiService.updateAgent(body)
        }, liveDataNet, true)

    //创建充值订单
    suspend fun createRecharge(body: CreateRechargeReqBean, liveDataNet: LiveDataNet) =
        request({
            apiService.createRecharge(body)
        }, liveDataNet)

    //取消充值订单
    suspend fun closeOrder(body: CloseOrderReqBean, liveDataNet: LiveDataNet) =
        request({
            apiService.closeOrder(body)
        }, liveDataNet)


    //修改未成年模式密码
    suspend fun updateMinorModePsw(body: UpdateMinorPswReqBean, liveDataNet: LiveDataNet) =
        request({
            apiService.updateMinorModePsw(body)
        }, liveDataNet)

    //删除内容
    suspend fun deleteContent(body: AgcInfoReqBean, liveDataNet: LiveDataNet) =
        request({
            // The repository name deleteContent maps to the service method delContent; renaming
            // either side means updating this call.
            apiService.delContent(body)
        }, liveDataNet)

    /**
     * 获取会话列表
     */
    suspend fun getSessionList(body: SessionListReqBean, liveDataNet: LiveDataNet) =
        request({
            apiService.getSessionList(body)
        }, liveDataNet)
}
