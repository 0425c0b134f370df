/*
 * Exposes the backend endpoints of the injected ApiService as suspend functions that callers run
 * inside a coroutine. Most methods build either a typed request bean or a small string map,
 * turning numeric ids and flags into decimal strings, and then pass a lambda that calls the
 * service to the inherited requestNet or requestCustomNet. The result goes to whichever holder the
 * caller supplies: a LiveDataNet, a CustomLiveData paired with a data item, or a pair of success
 * and failure callbacks. The only state is the constructor's apiService, so calls need no set
 * order. generateInfo builds its own service for each call, and getGenerateImageList calls the
 * service directly and returns the handled response to the caller.
 */
package unnamed

import com.obvatra.sound.hive.android.bean.BaseNetResponse
import com.obvatra.sound.hive.android.bean.CursorListBean
import com.obvatra.sound.hive.android.bean.data.ImSettingInfo
import com.obvatra.sound.hive.android.bean.data.SoundSettingInfo
import com.obvatra.sound.hive.android.bean.request.AIPolishingReqBean
import com.obvatra.sound.hive.android.bean.request.AgentListReqBean
import com.obvatra.sound.hive.android.bean.request.AgentSearchReqBean
import com.obvatra.sound.hive.android.bean.request.BindCardReqBean
import com.obvatra.sound.hive.android.bean.request.CreateAgentReqBean
import com.obvatra.sound.hive.android.bean.request.FeedBackReqBean
import com.obvatra.sound.hive.android.bean.request.GenerateInfoReqBean
import com.obvatra.sound.hive.android.bean.request.HardwareOperateReqBean
import com.obvatra.sound.hive.android.bean.request.InsReplyReqBean
import com.obvatra.sound.hive.android.bean.request.LikeReqBean
import com.obvatra.sound.hive.android.bean.request.LoginReqBean
import com.obvatra.sound.hive.android.bean.request.MinorModeReqBean
import com.obvatra.sound.hive.android.bean.request.PushAckReqBean
import com.obvatra.sound.hive.android.bean.request.PushReqBean
import com.obvatra.sound.hive.android.bean.request.ReadAloudReqBean
import com.obvatra.sound.hive.android.bean.request.RemotePropReqBean
import com.obvatra.sound.hive.android.bean.request.ReportAgentReqBean
import com.obvatra.sound.hive.android.bean.request.ReportMsgReqBean
import com.obvatra.sound.hive.android.bean.request.SendSmsCodeReqBean
import com.obvatra.sound.hive.android.bean.request.SessionListReqBean
import com.obvatra.sound.hive.android.bean.request.TimbreListReqBean
import com.obvatra.sound.hive.android.bean.request.TrackReqBean
import com.obvatra.sound.hive.android.bean.request.UpdateMinorPswReqBean
import com.obvatra.sound.hive.android.bean.request.UserInfoReqBean
import com.obvatra.sound.hive.android.bean.request.VerifyMinorModePswReqBean
import com.obvatra.sound.hive.android.bean.request.VrMsgReqBean
import com.obvatra.sound.hive.android.bean.request.agc.AIActionCheckReqBean
import com.obvatra.sound.hive.android.bean.request.agc.AgcContentListReqBean
import com.obvatra.sound.hive.android.bean.request.agc.AgcGenReqBean
import com.obvatra.sound.hive.android.bean.request.agc.AgcInfoReqBean
import com.obvatra.sound.hive.android.bean.request.agc.AgcListReqBean
import com.obvatra.sound.hive.android.bean.request.agc.AgcMp3UrlReqBean
import com.obvatra.sound.hive.android.bean.request.agc.AgcNovelReqBean
import com.obvatra.sound.hive.android.bean.request.agc.AgcPerReqBean
import com.obvatra.sound.hive.android.bean.request.agc.AgcReadStatusReqBean
import com.obvatra.sound.hive.android.bean.request.agc.AgcRetryReqBean
import com.obvatra.sound.hive.android.bean.request.agc.ComicReqBean
import com.obvatra.sound.hive.android.bean.request.agc.DynamicStyleReqBean
import com.obvatra.sound.hive.android.bean.request.agc.LikeContentReqBean
import com.obvatra.sound.hive.android.bean.request.agc.SetStyleReqBean
import com.obvatra.sound.hive.android.bean.request.agc.UserAgcReqBean
import com.obvatra.sound.hive.android.bean.request.agent.AssAgentReqBean
import com.obvatra.sound.hive.android.bean.request.agent.LinkedAgentListReqBean
import com.obvatra.sound.hive.android.bean.request.base.BaseListReqBean
import com.obvatra.sound.hive.android.bean.request.base.BaseReqBean
import com.obvatra.sound.hive.android.bean.request.base.CursorListReqBean
import com.obvatra.sound.hive.android.bean.request.comment.AddCommentReqBean
import com.obvatra.sound.hive.android.bean.request.comment.CommentReqBean
import com.obvatra.sound.hive.android.bean.request.comment.CommentStubReqBean
import com.obvatra.sound.hive.android.bean.request.comment.LikeCommentReqBean
import com.obvatra.sound.hive.android.bean.request.moments.AddMomentsCommentReqBean
import com.obvatra.sound.hive.android.bean.request.moments.LikeMomentsReqBean
import com.obvatra.sound.hive.android.bean.request.moments.MomentsReqBean
import com.obvatra.sound.hive.android.bean.request.msg.MarkReadReqBean
import com.obvatra.sound.hive.android.bean.request.msg.NoticeMsgReqBean
import com.obvatra.sound.hive.android.bean.request.pay.CloseOrderReqBean
import com.obvatra.sound.hive.android.bean.request.pay.CreateRechargeReqBean
import com.obvatra.sound.hive.android.bean.request.pay.RechargeListReqBean
import com.obvatra.sound.hive.android.bean.request.pay.VrCoinRecordReqBean
import com.obvatra.sound.hive.android.bean.request.pay.WechatPayStatusReqBean
import com.obvatra.sound.hive.android.bean.response.AgentImageBean
import com.obvatra.sound.hive.android.bean.response.GenAgentInfo
import com.obvatra.sound.hive.android.bean.response.GenImageIdBean
import com.obvatra.sound.hive.android.bean.response.VrAgentBean
import com.obvatra.sound.hive.android.bean.response.comment.CommentInfo
import com.obvatra.sound.hive.android.bean.response.moments.MomentsDetailInfo
import com.obvatra.sound.hive.android.bean.response.moments.MomentsInfo
import com.obvatra.sound.hive.android.bean.status.UploadImageInfo
import com.obvatra.sound.hive.android.ex.getMimeType
import com.obvatra.sound.hive.android.network.CustomLiveData
import com.obvatra.sound.hive.android.network.LiveDataNet
import com.obvatra.sound.hive.android.network.api.ApiService
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

// Calls that unfollow agents, cancel subscriptions, send tracking events and
// read data through the API service.
class ApiRepository constructor(
    private val apiService: ApiService
) : NetworkRequestHelper() {

    /**
     * Returns the same service instance the constructor received. The methods below reach it
     * through this getter, the apiService field or the iHttpRequest property, and all three yield
     * that one object.
     */
    fun getApiService() = apiService

    /**
     * isRefresh defaults to false and goes to requestNet as its third positional argument. Other
     * methods fill that same slot with flags named isLoading, isShowDialog, isLoadMore,
     * isReloadPage or requireLogin.
     */
    suspend fun getCategoryList(
        net: LiveDataNet<*>,
        isRefresh: Boolean = false
    ) {
        requestNet({ getApiService().categoryList() }, net, isRefresh)
    }

    suspend fun unfollowAgent(agentId: Long, net: LiveDataNet<*>) {
        // The Long id becomes its decimal string, so 42L is sent as "42". unfollowAgentLive sends
        // this same one-key map to the same cancelFollowAgent endpoint.
        val map = buildMap<String, String> {
            put("agentId", agentId.toString())
        }
        requestNet({ getApiService().cancelFollowAgent(map) }, net)
    }
    suspend fun getOtherUserInfo(userId: Long, net: LiveDataNet<*>) {
        // The map carries only the other user's id. No current-user value is added here.
        val map = buildMap<String, String> {
            put("userId", userId.toString())
        }
        requestNet({ getApiService().getOtherUserInfo(map) }, net)
    }

    suspend fun getSubscriptionList(
        pageNum: Int,
        pageSize: Int,
        net: LiveDataNet<*>
    ) {
        // Paging values are sent as strings without any range check, so pageNum = 1 and pageSize =
        // 20 give {"pageNum": "1", "pageSize": "20"}. Zero or negative values are passed on
        // unchanged.
        val map = buildMap<String, String> {
            put("pageNum", pageNum.toString())
            put("pageSize", pageSize.toString())
        }
        requestNet({ getApiService().subscriptionList(map) }, net)
    }

    suspend fun unfollowAgentLive(
        data: VrAgentBean,
        agentId: Long,
        net: CustomLiveData<*, *>
    ) {
        // This is the same request as unfollowAgent. The VrAgentBean goes to requestCustomNet
        // together with the CustomLiveData. Note the argument order there: data first, then
        // holder, then the request lambda, which is the reverse of requestNet.
        val map = buildMap<String, String> {
            put("agentId", agentId.toString())
        }
        requestCustomNet(data, net, { getApiService().cancelFollowAgent(map) })
    }

    suspend fun cancelSubscription(
        subscribedUserId: Long,
        net: LiveDataNet<*>
    ) {
        val map = buildMap<String, String> {
            // The key is written as "subcriptionedUserId", the same string subscription() uses.
            // Changing it in one place alone would make the two calls send different keys.
            put("subcriptionedUserId", subscribedUserId.toString())
        }
        requestNet({ getApiService().cancelSubscription(map) }, net)
    }

    suspend fun trackEvent(
        bean: TrackReqBean,
        net: LiveDataNet<*>
    ) {
        // The tracking bean is passed through unchanged as the request body. This method adds no
        // fields of its own.
        requestNet({ getApiService().tracking(bean) }, net)
    }

    suspend fun getNovelDetail(
        bean: AgcNovelReqBean,
        net: LiveDataNet<*>
    ) {
        requestNet({ getApiService().getNovelDetail(bean) }, net)
    }

    suspend fun getNoticeMessages(
        body: NoticeMsgReqBean,
        net: LiveDataNet<*>
    ) {
        requestNet({ getApiService().getMsgList(body) }, net)
    }

    suspend fun getNeedBindList(net: LiveDataNet<*>) {
        requestNet({ getApiService().getNeedBindList() }, net)
    }

    suspend fun tryVoiceListening(code: String, net: LiveDataNet<*>) {
        // The code is sent exactly as given under "voiceCode". An empty string is still sent
        // rather than rejected.
        val map = buildMap<String, String> {
            put("voiceCode", code)
        }
        requestNet({ getApiService().tryListening(map) }, net)
    }

    // Wraps the app's API calls in network-guarded suspend functions.

    //私聊设计
    suspend fun updateDesignSetting(info: ImSettingInfo, liveDataNet: LiveDataNet<*>) =
        requestNet({
            // This function is declared as "= requestNet(...)", so its return type is whatever
            // requestNet returns. Block-bodied functions such as getCategoryList return Unit
            // instead. Turning one form into the other changes the signature that callers see.
            apiService.updateDesignSetting(info)
        }, liveDataNet)

    //举报
    suspend fun getReportReasonList(liveDataNet: LiveDataNet<*>) =
        requestNet({
            apiService.getReportReasonList()
        }, liveDataNet)

    //查询背景列表
    suspend fun getRecommendImages(liveDataNet: LiveDataNet<*>) =
        requestNet({
            apiService.getRecommendImages()
        }, liveDataNet)

    //获取充值商品列表
    suspend fun getRechargeProductList(body: RechargeListReqBean, liveDataNet: LiveDataNet<*>) =
        requestNet({
            apiService.getRechargeProductList(body)
        }, liveDataNet)


    //修改权限
    suspend fun updatePermission(body: AgcPerReqBean, liveDataNet: LiveDataNet<*>) =
        requestNet({
            apiService.updatePermission(body)
        }, liveDataNet)

    //创建陪访
    suspend fun createAgent(body: CreateAgentReqBean, liveDataNet: LiveDataNet<*>, isLoading: Boolean) =
        requestNet({
            // isLoading is passed positionally as requestNet's third argument. updateAgent, by
            // contrast, fixes that argument to true.
            apiService.createAgent(body)
        }, liveDataNet, isLoading)

    //更新陪访
    suspend fun updateAgent(body: CreateAgentReqBean, liveDataNet: LiveDataNet<*>) =
        requestNet({
            // The third argument is always true here; the caller cannot turn it off, unlike
            // createAgent.
            apiService.updateAgent(body)
        }, liveDataNet, true)

    //创建充值订单
    suspend fun createRecharge(body: CreateRechargeReqBean, liveDataNet: LiveDataNet<*>) =
        requestNet({
            apiService.createRecharge(body)
        }, liveDataNet)

    //取消充值订单
    suspend fun closeOrder(body: CloseOrderReqBean, liveDataNet: LiveDataNet<*>) =
        requestNet({
            apiService.closeOrder(body)
        }, liveDataNet)


    //修改未成年模式密码
    suspend fun updateMinorModePsw(body: UpdateMinorPswReqBean, liveDataNet: LiveDataNet<*>) =
        requestNet({
            apiService.updateMinorModePsw(body)
        }, liveDataNet)

    //删除内容
    suspend fun deleteContent(body: AgcInfoReqBean, liveDataNet: LiveDataNet<*>) =
        requestNet({
            // The service method is delContent. The repository exposes it under the longer name
            // deleteContent.
            apiService.delContent(body)
        }, liveDataNet)

    /**
     * 获取会话列表
     */
    suspend fun getSessionList(body: SessionListReqBean, liveDataNet: LiveDataNet<*>) =
        requestNet({
            apiService.getSessionList(body)
        }, liveDataNet)



    suspend fun updateReadStatus(bean: AgcReadStatusReqBean, net: LiveDataNet<*>) {
        requestNet({
            // The bean goes straight to the service; nothing is checked or added locally.
            getApiService().updateReadStatus(bean)
        }, net)
    }


    suspend fun deleteDevice(bean: HardwareOperateReqBean, net: LiveDataNet<*>) {
        requestNet({
            // deleteDevice and disableFigure accept the same HardwareOperateReqBean type but call
            // different endpoints.
            getApiService().deleteDevice(bean)
        }, net)
    }

    suspend fun getTempIpList(pageNum: Int, pageSize: Int, net: LiveDataNet<*>) {

        val params = buildMap<String, String> {
            // Indexed assignment inside buildMap has the same effect as put. The resulting map
            // matches the paging maps built elsewhere.
            this["pageNum"] = pageNum.toString()
            this["pageSize"] = pageSize.toString()
        }

        requestNet({
            getApiService().getTempIpList(params)
        }, net)
    }

    suspend fun updateSoundSetting(info: SoundSettingInfo, net: LiveDataNet<*>) {
        requestNet({
            getApiService().updateSoundSetting(info)
        }, net)
    }

    suspend fun deleteSession(sessionId: Long, agentId: Long, net: LiveDataNet<*>) {
        val params = buildMap<String, String> {
            // Both ids are sent as decimal strings. sessionId = 7 and agentId = 42 give
            // {"sessionId": "7", "agentId": "42"}.
            this["sessionId"] = sessionId.toString()
            this["agentId"] = agentId.toString()
        }
        requestNet({
            getApiService().deleteSession(params)
        }, net)
    }

    suspend fun getTimbreList(style: Int?, net: LiveDataNet<*>) {
        // A null style selects the no-argument TimbreListReqBean constructor, leaving the style to
        // that bean's default. style = 2 gives TimbreListReqBean(2).
        val timbreListStyleReqBean = style?.let {
            TimbreListReqBean(style)
        } ?: kotlin.run {
            TimbreListReqBean()
        }
        requestNet({
            getApiService().getTimbreList(timbreListStyleReqBean)
        }, net)
    }


    suspend fun updateUserInfo(bean: UserInfoReqBean, net: LiveDataNet<*>) {
        requestNet({
            getApiService().updateUserInfo(bean)
        }, net)
    }

    suspend fun disableFigure(bean: HardwareOperateReqBean, net: LiveDataNet<*>) {
        requestNet({
            getApiService().disableFigure(bean)
        }, net)
    }


    suspend fun getUnreadCount(net: LiveDataNet<*>) {
        requestNet({
            // getUnreadCount and getUnreadCount2 call two distinct service methods. Neither takes
            // parameters.
            getApiService().getUnreadCount()
        }, net)
    }

    /**
     * This reports through onSuccess and onError callbacks instead of a LiveDataNet.
     */
    suspend fun uploadFile(
        filePath: String,
        onSuccess: (BaseNetResponse<String>) -> Unit,
        onError: (Throwable) -> Unit
    ) {

        // Building the File does not check that the path exists. OkHttp's asRequestBody opens the
        // file only when the body is written, so a missing file fails during the network call, not
        // here.
        val file = File(filePath)
        // The MIME type comes from getMimeType(file). If toMediaTypeOrNull cannot parse that
        // string it returns null, and the part is then sent without a content type.
        val requestBody = file.asRequestBody(getMimeType(file).toMediaTypeOrNull())
        // The multipart field is named "file" and carries only the last path segment as the
        // filename. For example, "/sdcard/a/b.jpg" is sent as "b.jpg".
        val filePart = MultipartBody.Part.createFormData("file", file.name, requestBody)
        requestNet({
            // This is the callback overload of requestNet. Success is typed
            // BaseNetResponse<String> and failure receives a Throwable.
            getApiService().upload(filePart)
        }, onSuccess, onError)
    }

    suspend fun feedBack(bean: FeedBackReqBean, net: LiveDataNet<*>) {
        requestNet({
            getApiService().feedBack(bean)
        }, net)
    }


    suspend fun userLogin(bean: LoginReqBean, net: LiveDataNet<*>, withLoading: Boolean) {
        // withLoading is passed by name as showLoading, not positionally.
        requestNet({ getApiService().userLogin(bean) }, net, showLoading = withLoading)
    }

    suspend fun getUserBindDeviceList(pageNum: Int, pageSize: Int, net: LiveDataNet<*>) {
        // With no type arguments, buildMap infers Map<String, String> from the put calls.
        val map = buildMap {
            put("pageNum", pageNum.toString())
            put("pageSize", pageSize.toString())
        }
        requestNet({ getApiService().getUserBindDeviceList(map) }, net)
    }

    suspend fun getUserAgentList(pageNum: Int, pageSize: Int, userId: Long, net: LiveDataNet<*>) {
        val map = buildMap {
            put("pageNum", pageNum.toString())
            put("pageSize", pageSize.toString())
            // userId is the third key, next to the paging pair, so one request pages through that
            // user's agents.
            put("userId", userId.toString())
        }
        requestNet({ getApiService().getUserAgentList(map) }, net)
    }

    suspend fun getUnreadCount2(net: LiveDataNet<*>) {
        requestNet({ getApiService().getUnreadCount2() }, net)
    }

    suspend fun getUserMessageList(bean: VrMsgReqBean, net: LiveDataNet<*>) {
        requestNet({ getApiService().userMessageList(bean) }, net)
    }

    suspend fun getUserAgcList(bean: UserAgcReqBean, net: LiveDataNet<*>) {
        requestNet({ getApiService().getUserAgcList(bean) }, net)
    }

    suspend fun getFollowers(pageNum: Int, pageSize: Int, net: LiveDataNet<*>) {
        val map = buildMap {
            put("pageNum", pageNum.toString())
            put("pageSize", pageSize.toString())
        }
        // The map has the same two paging keys as getUserBindDeviceList, sent to the followers
        // endpoint.
        requestNet({ getApiService().followers(map) }, net)
    }

    suspend fun generateComic(bean: AgcGenReqBean, net: LiveDataNet<*>) {
        // The generation bean goes through unchanged; any polling for the result is not handled
        // here.
        requestNet({ getApiService().generateComic(bean) }, net)
    }

    suspend fun generateInfo(bean: GenerateInfoReqBean, net: LiveDataNet<*>) {
        // Uses a separately created service instead of getApiService()
        val service: ApiService = ApiServiceFactory.create(60L)
        // requestAgentInfo receives the freshly built service rather than the repository's own.
        // The repository keeps no reference to it, so a new service is created on each call, and
        // showLoading is always true.
        requestNet({ requestAgentInfo(service, bean) }, net, showLoading = true)
    }



    suspend fun followAgent(agentId: Long, net: LiveDataNet<*>) {
        // This overload takes a LiveDataNet. The other followAgent takes a VrAgentBean and a
        // CustomLiveData, and Kotlin picks between them by argument types.
        val map = buildMap { put("agentId", agentId.toString()) }
        requestNet({ getApiService().followAgent(map) }, net)
    }

    suspend fun uploadInviteCode(code: String, net: LiveDataNet<*>) {
        val map = buildMap { put("code", code) }
        // showNetError = false is passed by name here, as it is in checkVerifyCode. All other
        // requestNet calls leave that argument at its default.
        requestNet({ getApiService().uploadInviteCode(map) }, net, showNetError = false)
    }


    suspend fun uploadImage(filePath: String, onSuccess: (BaseNetResponse<UploadImageInfo>) -> Unit, onError: (Throwable) -> Unit) {

        val imageFile = File(filePath)
        // This mirrors uploadFile, but getMimeType is called as an extension on the File, and the
        // success callback is typed BaseNetResponse<UploadImageInfo>.
        val requestFile = imageFile.asRequestBody(
            imageFile.getMimeType().toMediaTypeOrNull()
        )

        // Part.Companion.createFormData is the same factory uploadFile reaches as
        // Part.createFormData. The field name "file" matches.
        val part = MultipartBody.Part.Companion.createFormData(
            "file",
            imageFile.name,
            requestFile
        )

        requestNet({ getApiService().uploadImage(part) }, onSuccess, onError)
    }

    
    //数字人绑定
    suspend fun loadBindFigures(bean: BindCardReqBean, net: LiveDataNet<*>) {
        requestNet({
            // The bean is handed to getUserBindFigureList unchanged.
            getApiService().getUserBindFigureList(bean)
        }, net)
    }
    
    //校验验证码
    suspend fun checkVerifyCode(code: String, net: LiveDataNet<*>) {
        // Only this call passes showNetError = false; every other request here keeps the
        // helper's default.
        requestNet({
            // The one-key map is built inline inside the lambda, so it is created when requestNet
            // invokes the block.
            getApiService().validateCode(
                buildMap {
                    put("code", code)
                }
            )
        }, net, showNetError = false)
    }
    
    // 生成图片
    suspend fun generateImage(
        bean: GenAgentInfo,
        successBlock: (BaseNetResponse<GenImageIdBean>) -> Unit,
        failBlock: (Throwable) -> Unit
    ) {
        requestNet(
            {
                // This uses callbacks rather than a holder. Success is typed
                // BaseNetResponse<GenImageIdBean> and failure receives a Throwable.
                getApiService().generateImageAsync(bean)
            },
            successBlock,
            failBlock
        )
    }
    
    // 获取用户设备列表
    suspend fun loadUserDeviceAndFigures(net: LiveDataNet<*>, isShowDialog: Boolean) {
        // isShowDialog fills requestNet's third positional argument; the caller must supply it.
        requestNet({
            getApiService().getUserDeviceAndFigureList()
        }, net, isShowDialog)
    }
    
    // 验证未成年模式密码
    suspend fun verifyMinorModePassword(bean: VerifyMinorModePswReqBean, net: LiveDataNet<*>) {
        requestNet({
            getApiService().verifyMinorModePsw(bean)
        }, net)
    }
    
    // 获取灵感回复
    suspend fun generateInspirationReply(bean: InsReplyReqBean, net: LiveDataNet<*>) {
        requestNet({
            getApiService().generateInspirationReply(bean)
        }, net)
    }
    
    suspend fun loadUserInfo(net: LiveDataNet<*>, isShowDialog: Boolean = false) {
        requestNet({
            // isShowDialog defaults to false, so a plain loadUserInfo(net) call passes false in
            // the third position.
            getApiService().getUserInfo()
        }, net, isShowDialog)
    }
    
    // AI改写
    suspend fun aiPolish(bean: AIPolishingReqBean, net: LiveDataNet<*>, isRefresh: Boolean) {
        requestNet({
            // The flag named isRefresh is passed in the same third positional slot that other
            // methods use for loading flags.
            getApiService().getAIPolishing(bean)
        }, net, isRefresh)
    }
    
    // 获取MP3播放URL
    suspend fun loadAgcMp3Url(bean: AgcMp3UrlReqBean, net: LiveDataNet<*>) {
        requestNet({
            getApiService().getAgcMP3Url(bean)
        }, net)
    }
    
    // 获取VR点到期信息
    suspend fun loadVrCoinExpireInfo(net: LiveDataNet<*>) {
        requestNet({
            getApiService().getVrCoinExpireInfo()
        }, net)
    }
    
    // 获取智能体内容列表
    suspend fun loadAgentContentList(bean: AgcListReqBean, net: LiveDataNet<*>) {
        requestNet({
            getApiService().getAgentContentList(bean)
        }, net)
    }
    
    // 获取VR点奖励
    suspend fun loadVrCoinReward(net: LiveDataNet<*>) {
        requestNet({
            getApiService().getVrCoinReward()
        }, net)
    }

    /****************** Services *************************************************************************** */

    /** 获取 agent 详情 */
    suspend fun getAgentInfo(agentId: Long, net: LiveDataNet<*>, isConnectNet: Boolean = false) {
        val params = mapOf("agentId" to agentId.toString())
        // mapOf builds a read-only map. isConnectNet defaults to false and is forwarded by name as
        // showLoading.
        requestNet({ apiService.getAgentInfo(params) }, net, showLoading = isConnectNet)
    }

    /** 获取 VR Coin 奖励状态（无参） */
    suspend fun getVrCoinRewardStatus(net: LiveDataNet<*>) {
        requestNet({ apiService.getVrCoinRewardStatus() }, net)
    }

    /** 放弃 Agent */
    suspend fun giveUpAgent(agentId: Long, net: LiveDataNet<*>) {
        val params = mapOf("agentId" to agentId.toString())
        requestNet({ apiService.giveUpAgent(params) }, net)
    }

    /** 获取 Agent 列表，isPublic 为空时不传 */
    suspend fun queryAgentList(
        pageNum: Int,
        pageSize: Int,
        isPublic: Int?,
        net: LiveDataNet<*>,
    ) {
        // A mutable map is used so isPublic can be added only when it is non-null. null sends just
        // the two paging keys, while isPublic = 1 adds "isPublic": "1". The maps built with
        // String? values elsewhere keep null entries instead of leaving the key out.
        val params = mutableMapOf<String, String>(
            "pageNum" to pageNum.toString(),
            "pageSize" to pageSize.toString(),
        )
        isPublic?.let { params["isPublic"] = it.toString() }
        requestNet({ apiService.getAgentList(params) }, net)
    }

    /** 判断关联 Agent（LiveData 版本） */
    suspend fun checkLinkAgent(net: LiveDataNet<*>) {
        requestNet({ apiService.hasLinkAgent() }, net)
    }

    /** 获取 Agent 临时列表 */
    suspend fun getAgentTempList(pageNum: Int, pageSize: Int, net: LiveDataNet<*>) {
        val params = mapOf(
            "pageNum" to pageNum.toString(),
            "pageSize" to pageSize.toString(),
        )
        requestNet({ apiService.getAgentTempList(params) }, net)
    }

    /** 点赞（回调版本） */
    suspend fun like(reqBean: LikeReqBean, onSuccess: (BaseNetResponse<Any>) -> Unit, onFail: (Any?) -> Unit) {
        // The failure callback is typed (Any?) -> Unit, not (Throwable) -> Unit like uploadFile's,
        // so it accepts whatever requestNet hands it.
        requestNet({ apiService.like(reqBean) }, onSuccess, onFail)
    }

    /** 获取 AiExpress 详情 */
    suspend fun getAiExpressDetail(reqBean: AgcInfoReqBean, net: LiveDataNet<*>) {
        requestNet({ apiService.getAiExpressDetail(reqBean) }, net)
    }

    /** AGC 内容点赞 */
    suspend fun likeAgcContent(reqBean: LikeContentReqBean, net: LiveDataNet<*>) {
        // Content likes use a LikeContentReqBean and a LiveDataNet, separate from the
        // callback-based like above.
        requestNet({ apiService.likeAgcContent(reqBean) }, net)
    }

    /** Follow Agent */
    suspend fun followAgent(originData: VrAgentBean, agentId: Long, customData: CustomLiveData<*, *>) {
        val params = mapOf("agentId" to agentId.toString())
        // The VrAgentBean is passed as requestCustomNet's data item, just as unfollowAgentLive
        // does for the opposite action.
        requestCustomNet(
            originData,
            customData,
            { apiService.followAgent(params) },
        )
    }

    /** 获取背景音乐列表 */
    suspend fun getBackGroundMusicList(categoryId: Int, net: LiveDataNet<*>) {
        // categoryId is an Int sent as its decimal string.
        val params = mapOf("categoryId" to categoryId.toString())
        requestNet({ apiService.getBackGroundMusicList(params) }, net)
    }


    /** The same service as apiService, under the name the calls below use. */
    private val iHttpRequest: ApiService get() = apiService

    suspend fun passwordLogin(
            userName: String?,
            password: String?,
            net: LiveDataNet<*>,
            isLoading: Boolean = false
    ) {
        // The map is typed String? for its values, so a null userName or password is stored as a
        // key with a null value rather than left out. The map is passed to the service as it
        // stands.
        val map = buildMap<String, String?> {
            put("userName", userName)
            put("password", password)
        }
        // isLoading defaults to false and is passed positionally.
        requestNet({ iHttpRequest.passwordLogin(map) }, net, isLoading)
    }


    suspend fun pinAgent(agentId: Long, isPinned: Int, net: LiveDataNet<*>) {
        // isPinned is an Int sent as its string form; 1 becomes "1". There is no check that it is
        // 0 or 1.
        val map = buildMap<String, String> {
            put("agentId", agentId.toString())
            put("isPinned", isPinned.toString())
        }
        requestNet({ iHttpRequest.pinnedAgent(map) }, net)
    }

    /**
     * Sends the same two fields to the same endpoint as pinAgent (the service has no separate
     * circle endpoint); the map is mutable here, unlike the read-only one pinAgent builds.
     */
    suspend fun pinAgentCircle(agentId: Long, isPinned: Int, net: LiveDataNet<*>) = requestNet({
        iHttpRequest.pinnedAgent(mutableMapOf<String, String>().also {
            it["agentId"] = agentId.toString()
            it["isPinned"] = isPinned.toString()
        })
    }, net)

    /**
     * This function is expression-bodied, so it returns requestNet's result. isLoading fills the
     * third positional argument.
     */
    suspend fun getCommentList(
            bean: CommentReqBean,
            net: LiveDataNet<*>,
            isLoading: Boolean = false
    ) = requestNet({ iHttpRequest.getCommentList(bean) }, net, isLoading)

    /**
     * Unlike the other calls, results arrive through callbacks rather than a LiveDataNet, and a
     * failure carries the Throwable.
     */
    suspend fun getCommentListStub(
            bean: CommentStubReqBean,
            onSuccess: (BaseNetResponse<CursorListBean<CommentInfo>>) -> Unit,
            onFailure: (Throwable) -> Unit
    ) = requestNet({ iHttpRequest.getCommentListStub(bean) }, onSuccess, onFailure)

    /**
     * This uses LiveDataNet, unlike getCommentListStub, which takes callbacks.
     */
    suspend fun likeComment(bean: LikeCommentReqBean, net: LiveDataNet<*>) = requestNet({ iHttpRequest.likeComment(bean) }, net)

    /**
     * This takes no parameters; the service call alone marks moments as read.
     */
    suspend fun momentRead(net: LiveDataNet<*>) = requestNet({ iHttpRequest.momentRead() }, net)

    suspend fun getCoinRecord(bean: VrCoinRecordReqBean, net: LiveDataNet<*>) =
            requestNet({ iHttpRequest.getCoinRecord(bean) }, net)

    /**
     * The parameter is named loading but is forwarded as showLoading.
     */
    suspend fun getAgentList(
            bean: Map<String, String>,
            net: LiveDataNet<*>,
            loading: Boolean = false
    ) = requestNet({ iHttpRequest.getAgentList(bean) }, net, showLoading = loading)

    /**
     * This function is expression-bodied and takes no parameters, so it returns requestNet's
     * result.
     */
    suspend fun getChatActions(net: LiveDataNet<*>) = requestNet({ iHttpRequest.getChatActions() }, net)

    suspend fun markAsRead(bean: MarkReadReqBean, net: LiveDataNet<*>) = requestNet({
        // The read-marking bean goes through unchanged.
        iHttpRequest.markAsRead(bean)
    }, net)

    suspend fun getBenefitCount(net: LiveDataNet<*>) = requestNet({ iHttpRequest.getBenefitCount() }, net)
    /**
     * The MomentsInfo is passed as requestCustomNet's data item. Because the function is
     * expression-bodied, it returns requestCustomNet's result.
     */
    suspend fun likeMoments(info: MomentsInfo, bean: LikeMomentsReqBean, net: CustomLiveData<*, *>) = requestCustomNet(info, net, {
        iHttpRequest.likeMoments(bean)
    })

    /**
     * The service method's name spells BackGround with a capital G, unlike this repository method.
     */
    suspend fun getBackgroundMusicStyleList(net: LiveDataNet<*>) = requestNet({ iHttpRequest.getBackGroundMusicStyleList() }, net)


    /**
     * 个推相关的业务 接口
     */

    /**
     * 上报设备个推 设备号
     * @param bean PushReqBean
     * @param net LiveDataNet
     */
    suspend fun registerPush(bean: PushReqBean, net: LiveDataNet<*>) {
        requestNet({
            // registerPush and deletePush take the same PushReqBean type but call pushRegister and
            // pushDelete respectively.
            getApiService().pushRegister(bean)
        }, net)
    }

    /**
     * 删除设备推送注册
     * @param bean PushReqBean
     * @param net LiveDataNet
     */
    suspend fun deletePush(bean: PushReqBean, net: LiveDataNet<*>) {
        requestNet({
            getApiService().pushDelete(bean)
        }, net)
    }

    /**
     * 上报推送回执
     * @param bean PushAckReqBean
     * @param net LiveDataNet
     */
    suspend fun sendPushAck(bean: PushAckReqBean, net: LiveDataNet<*>) {
        requestNet({
            // The acknowledgement bean goes through unchanged.
            getApiService().pushAck(bean)
        }, net)
    }

    /**
     * 获取节点详情
     * @param bean AgcInfoReqBean
     * @param net LiveDataNet
     */
    suspend fun fetchContentDetail(bean: AgcInfoReqBean, net: LiveDataNet<*>) {
        requestNet({
            // This has the same request type as getAiExpressDetail and deleteContent but a
            // different endpoint.
            getApiService().getContentDetail(bean)
        }, net)
    }

    /**
     * 获取设备遥控属性
     * @param bean RemotePropReqBean
     * @param net LiveDataNet
     */
    suspend fun fetchDeviceRemoteProp(bean: RemotePropReqBean, net: LiveDataNet<*>) {
        requestNet({
            // The remote-property bean goes through unchanged.
            getApiService().getDeviceRemoteProp(bean)
        }, net)
    }

    /**
     * 获取 目录项列表
     * @param bean  AgcContentListReqBean
     * @param net LiveDataNet
     */
    suspend fun fetchContentList(bean: AgcContentListReqBean, net: LiveDataNet<*>) {
        requestNet({
            // The list request bean goes through unchanged.
            getApiService().getContentList(bean)
        }, net)
    }

    suspend fun fetchDeviceToken(deviceCode: String?, net: LiveDataNet<*>) {
        // The value type is String?, so a null deviceCode is sent as a null entry rather than
        // removed.
        val map = buildMap<String, String?> { put("deviceCode", deviceCode) }
        requestNet({
            getApiService().getDeviceToken(map)
        }, net)
    }

    suspend fun fetchComicContent(bean: ComicReqBean, net: LiveDataNet<*>) {
        requestNet({
            // This repository method is named fetchComicContent, while the service method is
            // queryComicContent.
            getApiService().queryComicContent(bean)
        }, net)
    }

    suspend fun fetchDynamicStyleDetail(bean: DynamicStyleReqBean, net: LiveDataNet<*>) {
        requestNet({
            // fetchDynamicStyles takes the same DynamicStyleReqBean type but calls the list
            // endpoint instead of the detail one.
            getApiService().getDynamicStyleDetail(bean)
        }, net)
    }

    suspend fun checkAiAction(bean: AIActionCheckReqBean, data: CustomLiveData<*, *>) {
        // The request bean itself is passed as requestCustomNet's data item. Other custom calls
        // pass a separate model such as VrAgentBean or MomentsInfo.
        requestCustomNet(bean, data, {
            getApiService().queryCheckData(bean)
        })
    }

    suspend fun queryWechatPayState(reqBean: WechatPayStatusReqBean, net: LiveDataNet<*>) {
        requestNet({
            // The payment-status bean goes through unchanged.
            getApiService().queryWechatPaymentState(reqBean)
        }, net)
    }

    suspend fun fetchDynamicStyles(
        params: DynamicStyleReqBean,
        callback: LiveDataNet<*>
    ) {
        // The parameter named callback is a LiveDataNet, passed in requestNet's holder slot.
        requestNet(
            { getApiService().getDynamicStyleList(params) },
            callback
        )
    }

    suspend fun readAloud(
        params: ReadAloudReqBean,
        onSuccess: (BaseNetResponse<String>) -> Unit,
        onError: (Any?) -> Unit
    ) {
        // Like like(), the failure callback is typed (Any?) -> Unit.
        requestNet(
            { getApiService().readAloud(params) },
            onSuccess,
            onError
        )
    }

    suspend fun getFavoriteAgents(
        pageNum: Int,
        pageSize: Int,
        callback: LiveDataNet<*>
    ) {
        // The paging pair is built with mapOf, so the map is read-only.
        val params = mapOf(
            "pageNum" to pageNum.toString(),
            "pageSize" to pageSize.toString()
        )
        requestNet(
            { getApiService().getFavoriteAgentList(params) },
            callback
        )
    }

    suspend fun getExpireInfo(
        callback: LiveDataNet<*>
    ) {
        // This takes no parameters beyond the holder.
        requestNet(
            { getApiService().readExpireInfo() },
            callback
        )
    }

    suspend fun getFigureInfo(
        figureCode: String,
        callback: LiveDataNet<*>
    ) {
        // figureCode is sent unchanged under "figureCode"; an empty string is still sent.
        val params = mapOf("figureCode" to figureCode)
        requestNet(
            { getApiService().getFigureInfo(params) },
            callback
        )
    }

    suspend fun register(
        userName: String,
        password: String,
        confirmPassword: String,
        callback: LiveDataNet<*>,
        loading: Boolean
    ) {
        // All three values are sent exactly as given. This method does not compare password with
        // confirmPassword.
        val params = mapOf(
            "userName" to userName,
            "password" to password,
            "confirmPassword" to confirmPassword
        )

        // loading is passed positionally and has no default, so every caller must choose it.
        requestNet(
            { getApiService().register(params) },
            callback,
            loading
        )
    }

    suspend fun activateDevice(
        deviceCode: String?,
        deviceName: String,
        figureCode: String,
        callback: LiveDataNet<*>
    ) {
        // Because deviceCode is nullable, mapOf infers Map<String, String?>, and a null code is
        // sent as a null entry.
        val params = mapOf(
            "deviceCode" to deviceCode,
            "deviceName" to deviceName,
            "figureCode" to figureCode
        )
        requestNet(
            { getApiService().activateDevice(params) },
            callback
        )
    }

    suspend fun getGenerateImageList(
        taskId: Long,
        sessionId: Long
    ): BaseNetResponse<AgentImageBean> {
        // The session id travels under the key "genegoryImgSessionId". taskId = 5 and sessionId =
        // 9 give {"taskId": "5", "genegoryImgSessionId": "9"}.
        val params = mapOf(
            "taskId" to taskId.toString(),
            "genegoryImgSessionId" to sessionId.toString()
        )
        // Unlike the other calls, this one skips request and getApiService, and failures reach the
        // caller rather than a callback.
        val response = apiService.getGenerateImageList(params)

        // The value handleResponse produces is returned to the caller as
        // BaseNetResponse<AgentImageBean>. No holder or callback is involved.
        return handleResponse(response)
    }

    suspend fun notifyRelationRead(
        callback: LiveDataNet<*>
    ) {
        // This takes no parameters beyond the holder.
        requestNet(
            { getApiService().relationNotifyRead() },
            callback
        )
    }

    suspend fun addComment(
        params: AddCommentReqBean,
        callback: LiveDataNet<*>
    ) {
        // The comment bean goes through unchanged.
        requestNet(
            { getApiService().addComment(params) },
            callback
        )
    }

    suspend fun getHomeConversations(
        params: CursorListReqBean,
        callback: LiveDataNet<*>
    ) {
        // The cursor request bean is passed as-is, so paging state lives in that bean.
        requestNet(
            { getApiService().getHomeConv(params) },
            callback
        )
    }

    suspend fun reportAgent(
        params: ReportAgentReqBean,
        callback: LiveDataNet<*>
    ) {
        // The report bean goes through unchanged.
        requestNet(
            { getApiService().reportAgent(params) },
            callback
        )
    }

    // Suspending request functions for moments, agents, invitations, sessions and permissions.

    // 添加评论
    suspend fun addMomentsComment(
        momentsInfo: MomentsInfo,
        reqBean: AddMomentsCommentReqBean,
        requestData: CustomLiveData<*, *>
    ) {
        // The MomentsInfo is passed as the data item, so the holder receives it along with the
        // response.
        requestCustomNet(momentsInfo, requestData, {
            apiService.addMomentsComment(reqBean)
        })
    }

    suspend fun getImageStyles(requestData: LiveDataNet<*>) {
        // This takes no parameters beyond the holder.
        requestNet({ apiService.getImageStyles() }, requestData)
    }

    // 举报消息
    suspend fun reportMessage(
        reqBean: ReportMsgReqBean,
        requestData: LiveDataNet<*>
    ) {
        requestNet({
            // The report bean goes through unchanged.
            apiService.reportMessage(reqBean)
        }, requestData)
    }

    // 获取 Agent 列表
    suspend fun agentList(
        reqBean: AgentListReqBean,
        requestData: LiveDataNet<*>,
        isLoadMore: Boolean = false
    ) {
        // isLoadMore defaults to false and fills requestNet's third positional argument.
        requestNet({ apiService.agentList(reqBean) }, requestData, isLoadMore)
    }

    // 获取邀请码
    suspend fun getInviteCode(requestData: LiveDataNet<*>) {
        // This takes no parameters beyond the holder.
        requestNet({ apiService.getInviteCode() }, requestData)
    }

    // 发送短信验证码
    suspend fun sendSmsCode(
        reqBean: SendSmsCodeReqBean,
        requestData: LiveDataNet<*>,
        isReloadPage: Boolean = false
    ) {
        // isReloadPage defaults to false and is passed positionally, like isLoadMore in agentList.
        requestNet({ apiService.sendSmsCode(reqBean) }, requestData, isReloadPage)
    }

    // 邀请记录列表
    suspend fun getInviteRecords(
        reqBean: BaseListReqBean,
        requestData: LiveDataNet<*>
    ) {
        // The invite list uses the plain BaseListReqBean rather than a dedicated request type.
        requestNet({ apiService.getInviteRecords(reqBean) }, requestData)
    }

    // 会话已读
    suspend fun readSession(sessionId: Long, requestData: LiveDataNet<*>) {
        val params = buildMap<String, String> {
            // The session id is sent under the generic key "id", not "sessionId" as in
            // deleteSession.
            put("id", sessionId.toString())
        }
        requestNet({
            apiService.sessionRead(params)
        }, requestData)
    }

    // 搜索 Agent
    suspend fun searchAgents(
        reqBean: AgentSearchReqBean,
        requestData: LiveDataNet<*>,
        isLoadMore: Boolean = false
    ) {
        // isLoadMore is passed positionally, as in agentList.
        requestNet({ apiService.agentSearch(reqBean) }, requestData, isLoadMore)
    }

    // 获取邀请状态
    suspend fun getInviteStatus(requestData: LiveDataNet<*>) {
        // A new default BaseReqBean is built for each call, so the request carries only that
        // bean's default fields.
        requestNet({ apiService.getInviteStatus(BaseReqBean()) }, requestData)
    }

    // 设置 Agent 权限（公开/私有、允许评论）
    suspend fun setAgentPermission(
        agentId: Long,
        isPublic: Int,
        allowComment: Int,
        requestData: LiveDataNet<*>
    ) {
        val params = buildMap<String, String> {
            // The agent id also goes under "id" here. The two Int flags become strings, so
            // isPublic = 0 and allowComment = 1 are sent as "0" and "1".
            put("id", agentId.toString())
            put("isPublic", isPublic.toString())
            put("allowComment", allowComment.toString())
        }
        requestNet({
            apiService.setAgentPermission(params)
        }, requestData)
    }

    // 重新生成
    suspend fun retryAiGen(
        reqBean: AgcRetryReqBean,
        requestData: LiveDataNet<*>
    ) {
        // The retry bean goes through unchanged.
        requestNet({ apiService.aiGenRetry(reqBean) }, requestData)
    }


    /**
     * 获取智能体列表
     */
    suspend fun getLinkedAgentList(req: LinkedAgentListReqBean, result: LiveDataNet<*>) {
        requestNet({
            // The linked-agent bean goes through unchanged.
            getApiService().getLinkedAgentList(req)
        }, result)
    }

    /**
     * 切换动态风格
     */
    suspend fun setDynamicStyle(req: SetStyleReqBean, result: LiveDataNet<*>) {
        requestNet({
            // The style bean goes through unchanged.
            getApiService().setDynamicStyle(req)
        }, result)
    }

    /**
     * 绑定智能体
     */
    suspend fun asignAgent(agent: VrAgentBean, req: AssAgentReqBean, result: CustomLiveData<*, *>) {
        requestCustomNet(agent, result, {
            // This is the only requestCustomNet call in this class that passes a fourth argument,
            // and that argument is fixed to true.
            getApiService().assAgent(req)
        }, true)
    }

    // tag is handed to launchWithData together with the result holder
    suspend fun getMemberBenefit(tag: String?, result: CustomLiveData<*, *>) {
        // tag is nullable and is passed unchanged as requestCustomNet's data item.
        requestCustomNet(tag, result, {
            getApiService().getMemberBenefit()
        })
    }

    suspend fun setMinorMode(req: MinorModeReqBean, result: LiveDataNet<*>) {
        requestNet({
            getApiService().setMinorMode(req)
        }, result)
    }

    suspend fun bindFigure(agentId: Long, figureCode: String?, deviceCode: String?, result: LiveDataNet<*>) {
        // The string template "${agentId}" gives the same text as toString(). The two nullable
        // codes make the map Map<String, String?>, and null codes stay as entries.
        val params = mapOf(
            "agentId" to "${agentId}",
            "figureCode" to figureCode,
            "deviceCode" to deviceCode
        )
        requestNet({
            getApiService().bindFigure(params)
        }, result)
    }

    suspend fun getMomentDetail(req: MomentsDetailInfo, result: LiveDataNet<*>) {
        requestNet({
            getApiService().getMomentDetail(req)
        }, result)
    }

    suspend fun setPassword(mobile: String, newPwd: String, confirmPwd: String, smsCode: String, result: LiveDataNet<*>, requireLogin: Boolean) {
        // The four values are sent unchanged. This method does not compare newPwd with confirmPwd.
        val params = mapOf(
            "password" to newPwd,
            "confirmPassword" to confirmPwd,
            "mobile" to mobile,
            "smsCode" to smsCode
        )
        requestNet({
            // requireLogin is passed positionally as requestNet's third argument.
            getApiService().setPassword(params)
        }, result, requireLogin)
    }

    suspend fun cancelAccount(result: LiveDataNet<*>) {
        requestNet({
            // This takes no parameters; the holder receives the result.
            getApiService().cancelAccount()
        }, result)
    }


    //======================================案例start=========================================//

    /**
     * 案例
     * @param req MomentsReqBean
     * @param result LiveDataNet
     */
    suspend fun getMoments(req: MomentsReqBean, result: LiveDataNet<*>) {
        requestNet({
            // The moments bean goes through unchanged.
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
    suspend fun subscription(id: Long, result: LiveDataNet<*>) {
        // The template yields the decimal id, so 42 becomes "42", under the same key
        // cancelSubscription uses.
        val params = mapOf(
            "subcriptionedUserId" to "${id}"
        )
        requestNet({
            getApiService().subscription(params)
        }, result)
    }

    //======================================订阅end=========================================//
}
