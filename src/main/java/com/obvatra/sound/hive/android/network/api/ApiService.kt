/*
 * Declares the app's HTTP endpoints as a Retrofit service interface. Each member maps one POST
 * path to a suspend function. The request body, if there is one, is serialized from a request bean
 * or a string map, and the reply is parsed into a BaseNetResponse that wraps a typed payload. The
 * interface holds no state: Retrofit builds its implementation at runtime from the annotations,
 * and the base URL, converter and headers come from the Retrofit instance that creates it. List
 * replies arrive in one of two wrapper shapes, BaseListBean or CursorListBean. Several request
 * beans are shared by related endpoints, so a change to one bean alters every call that sends it.
 */
package com.obvatra.sound.hive.android.network.api

import com.obvatra.sound.hive.android.bean.BaseListBean
import com.obvatra.sound.hive.android.bean.BaseNetResponse
import com.obvatra.sound.hive.android.bean.CursorListBean
import com.obvatra.sound.hive.android.bean.data.ImSettingInfo
import com.obvatra.sound.hive.android.bean.data.ReportInfo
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
import com.obvatra.sound.hive.android.bean.request.OneClickLoginReqBean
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
import com.obvatra.sound.hive.android.bean.response.AgentTempBean
import com.obvatra.sound.hive.android.bean.response.BgMusicBean
import com.obvatra.sound.hive.android.bean.response.BleConnectInfo
import com.obvatra.sound.hive.android.bean.response.CategoryBean
import com.obvatra.sound.hive.android.bean.response.CharacterDesignInfo
import com.obvatra.sound.hive.android.bean.response.ChatSessionInfo
import com.obvatra.sound.hive.android.bean.response.DeviceAndFigureBean
import com.obvatra.sound.hive.android.bean.response.DeviceBean
import com.obvatra.sound.hive.android.bean.response.FigureBean
import com.obvatra.sound.hive.android.bean.response.GenAgentInfo
import com.obvatra.sound.hive.android.bean.response.GenImageIdBean
import com.obvatra.sound.hive.android.bean.response.GenerateAgentInfoBean
import com.obvatra.sound.hive.android.bean.response.ImageStyleBean
import com.obvatra.sound.hive.android.bean.response.MusicCategoryBean
import com.obvatra.sound.hive.android.bean.response.RecImageBean
import com.obvatra.sound.hive.android.bean.response.RoleTempIpBean
import com.obvatra.sound.hive.android.bean.response.SessionBean
import com.obvatra.sound.hive.android.bean.response.TimbreBean
import com.obvatra.sound.hive.android.bean.response.TrackingInfo
import com.obvatra.sound.hive.android.bean.response.UserInfoBean
import com.obvatra.sound.hive.android.bean.response.UserSoundSetting
import com.obvatra.sound.hive.android.bean.response.VrAgentBean
import com.obvatra.sound.hive.android.bean.response.VrAgentList
import com.obvatra.sound.hive.android.bean.response.VrMsgBean
import com.obvatra.sound.hive.android.bean.response.agc.AIActionCheckInfo
import com.obvatra.sound.hive.android.bean.response.agc.AgcContentInfo
import com.obvatra.sound.hive.android.bean.response.agc.ChatActionInfo
import com.obvatra.sound.hive.android.bean.response.agc.ComicContentInfo
import com.obvatra.sound.hive.android.bean.response.agc.DynamicStyleInfo
import com.obvatra.sound.hive.android.bean.response.agc.NovelContentInfo
import com.obvatra.sound.hive.android.bean.response.comment.CommentInfo
import com.obvatra.sound.hive.android.bean.response.member.InviteCodeInfo
import com.obvatra.sound.hive.android.bean.response.member.InviteRecordInfo
import com.obvatra.sound.hive.android.bean.response.member.InviteStatusInfo
import com.obvatra.sound.hive.android.bean.response.member.MemberBenefitCountInfo
import com.obvatra.sound.hive.android.bean.response.member.MemberBenefitInfo
import com.obvatra.sound.hive.android.bean.response.moments.MomentsCommentInfo
import com.obvatra.sound.hive.android.bean.response.moments.MomentsDetailInfo
import com.obvatra.sound.hive.android.bean.response.moments.MomentsInfo
import com.obvatra.sound.hive.android.bean.response.msg.NoticeMsgBean
import com.obvatra.sound.hive.android.bean.response.msg.UnreadCountBean
import com.obvatra.sound.hive.android.bean.response.pay.RechargeBean
import com.obvatra.sound.hive.android.bean.response.pay.VrCoinRechargeBean
import com.obvatra.sound.hive.android.bean.response.pay.VrCoinRecordBean
import com.obvatra.sound.hive.android.bean.response.pay.WechatPayStatusBean
import com.obvatra.sound.hive.android.bean.response.vrcoin.VrCoinExpireBean
import com.obvatra.sound.hive.android.bean.response.vrcoin.VrCoinRewardBean
import com.obvatra.sound.hive.android.bean.status.UploadImageInfo

import java.util.ArrayList

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface ApiService {

    /**
     * This and the other auth calls return a bare String payload. register is the only /api/auth
     * endpoint typed to UserInfoBean, so user fields after a login come from a separate call such
     * as getUserInfo.
     */
    @POST("/api/auth/sendSmsCode")
    suspend fun sendSmsCode(@Body reqBean: SendSmsCodeReqBean): BaseNetResponse<String>

    @POST("/api/auth/loginByMobile")
    suspend fun userLogin(@Body reqBean: LoginReqBean): BaseNetResponse<String>

    /**
     * Takes a raw String map rather than a bean, so key names are not checked at compile time. The
     * converter serializes whatever keys the caller puts in, and a misspelled key still reaches
     * the server.
     */
    @POST("/api/auth/register")
    suspend fun register(@Body params: Map<String, String>): BaseNetResponse<UserInfoBean>

    @POST("/api/userCenter/userInfo")
    suspend fun getUserInfo(): BaseNetResponse<UserInfoBean>

    @POST("/api/agent/home/categoryList")
    suspend fun categoryList(): BaseNetResponse<List<CategoryBean>>

    /**
     * agentList, agentSearch, getAgentList, getFavoriteAgentList and getUserAgentList all parse
     * into VrAgentList. A field added to that bean must therefore fit each of these replies.
     */
    @POST("/api/agent/home/agentList")
    suspend fun agentList(@Body reqBean: AgentListReqBean): BaseNetResponse<VrAgentList>

    @POST("/api/agent/home/agentSearch")
    suspend fun agentSearch(@Body reqBean: AgentSearchReqBean): BaseNetResponse<VrAgentList>

    @POST("/api/userCenter/userAgentList")
    suspend fun getAgentList(@Body params: Map<String, String>): BaseNetResponse<VrAgentList>

    /**
     * Returns a single VrAgentBean, the same type createAgent and updateAgent return and the
     * element type of getLinkedAgentList.
     */
    @POST("/api/agent/getAgentInfo")
    suspend fun getAgentInfo(@Body params: Map<String, String>): BaseNetResponse<VrAgentBean>

    @POST("/api/agent/create/generateAgentInfo")
    suspend fun generateAgentInfo(@Body params: GenerateInfoReqBean): BaseNetResponse<GenerateAgentInfoBean>

    /**
     * This is the only member whose payload is AgentImageBean. It takes a string map, while the
     * request that starts generation, generateImageAsync, sends a GenAgentInfo bean.
     */
    @POST("/api/agent/create/getGenegoryImageAsyncResult")
    suspend fun getGenerateImageList(@Body params: Map<String, String>): BaseNetResponse<AgentImageBean>

    /**
     * Sends GenAgentInfo, a type from the response package, as the request body. Renaming a field
     * there therefore changes both what is parsed elsewhere and what this request sends. The reply
     * is a GenImageIdBean, not image data.
     */
    @POST("/api/agent/create/genegoryImageAsync")
    suspend fun generateImageAsync(@Body params: GenAgentInfo): BaseNetResponse<GenImageIdBean>

    /**
     * Shares CreateAgentReqBean with updateAgent below, and both return VrAgentBean. A field added
     * for one call is serialized into both requests, subject to the converter's null handling.
     */
    @POST("/api/agent/create/createAgent")
    suspend fun createAgent(@Body params: CreateAgentReqBean): BaseNetResponse<VrAgentBean>

    @POST("/api/agent/create/updateAgent")
    suspend fun updateAgent(@Body params: CreateAgentReqBean): BaseNetResponse<VrAgentBean>

    @POST("/api/userCenter/userFavoriteAgentList")
    suspend fun getFavoriteAgentList(@Body params: Map<String, String>): BaseNetResponse<VrAgentList>

    /**
     * The payload is typed Any, so the reply gives callers no typed fields. The same holds for
     * feedBack, like, giveUpAgent, bindFigure and the other members typed BaseNetResponse<Any>.
     */
    @POST("/api/userCenter/updateUserInfo")
    suspend fun updateUserInfo(@Body params: UserInfoReqBean): BaseNetResponse<Any>

    @POST("/api/userCenter/feedback")
    suspend fun feedBack(@Body params: FeedBackReqBean): BaseNetResponse<Any>

    /**
     * Pages into BaseListBean, while getHomeConv below returns CursorListBean. The two wrapper
     * shapes are not interchangeable when parsing.
     */
    @POST("/api/message/userSessionList")
    suspend fun getSessionList(@Body reqBean: SessionListReqBean): BaseNetResponse<BaseListBean<SessionBean>>

    @POST("/api/message/userMessageList")
    suspend fun userMessageList(@Body reqBean: VrMsgReqBean): BaseNetResponse<BaseListBean<VrMsgBean>>

    @POST("/api/message/like")
    suspend fun like(@Body reqBean: LikeReqBean): BaseNetResponse<Any>

    /**
     * The body is ImSettingInfo from the bean.data package and the reply is CharacterDesignInfo.
     * updateSoundSetting below follows the same pattern with SoundSettingInfo and
     * UserSoundSetting.
     */
    @POST("/api/agent/create/userCharacterDesignSetting")
    suspend fun updateDesignSetting(@Body params: ImSettingInfo): BaseNetResponse<CharacterDesignInfo>

    @POST("/api/voice/soundSetting")
    suspend fun updateSoundSetting(@Body params: SoundSettingInfo): BaseNetResponse<UserSoundSetting>

    /**
     * Takes no body and returns the category list. getBackGroundMusicList takes a string map and
     * returns a plain List rather than a paged wrapper.
     */
    @POST("/api/voice/backgroundMusicCategoryList")
    suspend fun getBackGroundMusicStyleList(): BaseNetResponse<List<MusicCategoryBean>>

    @POST("/api/voice/backgroundMusicList")
    suspend fun getBackGroundMusicList(@Body params: Map<String, String>): BaseNetResponse<List<BgMusicBean>>

    /**
     * The template and ip lists both take string maps and return BaseListBean.
     */
    @POST("/api/agentTemplate/list")
    suspend fun getAgentTempList(@Body params: Map<String, String>): BaseNetResponse<BaseListBean<AgentTempBean>>

    @POST("/api/ip/list")
    suspend fun getTempIpList(@Body params: Map<String, String>): BaseNetResponse<BaseListBean<RoleTempIpBean>>

    /**
     * Sends the generic CursorListReqBean directly rather than a subclass, and parses into
     * CursorListBean<ChatSessionInfo>.
     */
    @POST("/api/message/homeConv")
    suspend fun getHomeConv(@Body params: CursorListReqBean): BaseNetResponse<CursorListBean<ChatSessionInfo>>

    /**
     * The reply is parsed into TrackingInfo rather than Any, so the tracking endpoint returns data
     * the caller can read.
     */
    @POST("/api/tracking/v2")
    suspend fun tracking(@Body params: TrackReqBean): BaseNetResponse<TrackingInfo>

    @POST("/api/file/upload")
    @Multipart
    suspend fun upload(@Part file: MultipartBody.Part): BaseNetResponse<String>

    @POST("/api/file/upload/v2")
    @Multipart
    suspend fun uploadImage(@Part file: MultipartBody.Part): BaseNetResponse<UploadImageInfo>

    /**
     * This path is declared twice, parsed here into RecImageBean and in getImageStyles into
     * ImageStyleBean. Both beans read the same server JSON, so a server field change has to be
     * matched in both. RecImageBean is also the element type of getRecommendImageList.
     */
    @POST("/api/agent/create/imageStyleList")
    suspend fun getImageStyleList(): BaseNetResponse<List<RecImageBean>>

    @POST("/api/agent/create/imageStyleList")
    suspend fun getImageStyles(): BaseNetResponse<List<ImageStyleBean>>

    /**
     * This is the same pairing as the imageStyleList path. One server list is read through
     * RecImageBean here and through ImageStyleBean in getRecommendImages.
     */
    @POST("/api/agent/create/recommendedReferenceImageList")
    suspend fun getRecommendImageList(): BaseNetResponse<List<RecImageBean>>

    @POST("/api/agent/create/recommendedReferenceImageList")
    suspend fun getRecommendImages(): BaseNetResponse<List<ImageStyleBean>>

    /**
     * Sends an AIPolishingReqBean and gets the generated text back as a plain String payload.
     */
    @POST("/api/agent/create/genPersona")
    suspend fun getAIPolishing(@Body params: AIPolishingReqBean): BaseNetResponse<String>

    /**
     * Returns one ReportInfo object, not a list. reportMessage and reportAgent each take their own
     * bean and reply with a Boolean.
     */
    @POST("/api/report/getReportReasonList")
    suspend fun getReportReasonList(): BaseNetResponse<ReportInfo>

    @POST("/api/report/reportMessage")
    suspend fun reportMessage(@Body params: ReportMsgReqBean): BaseNetResponse<Boolean>

    @POST("/api/report/reportAgent")
    suspend fun reportAgent(@Body params: ReportAgentReqBean): BaseNetResponse<Boolean>

    @POST("/api/userCenter/giveUpAgent")
    suspend fun giveUpAgent(@Body params: Map<String, String>): BaseNetResponse<Any>

    /**
     * setMinorMode, verifyMinorModePsw and updateMinorModePsw each take a distinct bean and all
     * reply with a Boolean.
     */
    @POST("/api/userCenter/userSetJuvenileMode")
    suspend fun setMinorMode(@Body params: MinorModeReqBean): BaseNetResponse<Boolean>

    /**
     * Figure and device lists use different requests. This one sends BindCardReqBean and pages
     * into BaseListBean, getUserBindDeviceList takes a string map, and getNeedBindList and
     * getUserDeviceAndFigureList take no body.
     */
    @POST("/api/device/getUserBindFigureList")
    suspend fun getUserBindFigureList(@Body reqBean: BindCardReqBean): BaseNetResponse<BaseListBean<FigureBean>>

    @POST("/api/device/getUserDeviceAndFigureList")
    suspend fun getUserDeviceAndFigureList(): BaseNetResponse<DeviceAndFigureBean>

    @POST("/api/device/getUserBindDeviceList")
    suspend fun getUserBindDeviceList(@Body params: Map<String, String>): BaseNetResponse<BaseListBean<DeviceBean>>

    @POST("/api/device/getUserFigureNeedBindList")
    suspend fun getNeedBindList(): BaseNetResponse<List<FigureBean>>

    @POST("/api/figure/info")
    suspend fun getFigureInfo(@Body params: Map<String, String>): BaseNetResponse<FigureBean>

    /**
     * The map's value type admits null, so an entry can be sent without a value. Whether that
     * entry appears as a JSON null or is dropped depends on the converter's settings.
     * getDeviceToken, passwordLogin and activateDevice share this signature.
     */
    @POST("/api/agent/bindFigure")
    suspend fun bindFigure(@Body params: Map<String, String?>): BaseNetResponse<Any>

    /**
     * disableFigure and deleteDevice both send HardwareOperateReqBean and both type the reply as
     * Any.
     */
    @POST("/api/device/disableFigure")
    suspend fun disableFigure(@Body params: HardwareOperateReqBean): BaseNetResponse<Any>

    @POST("/api/device/deleteDevice")
    suspend fun deleteDevice(@Body params: HardwareOperateReqBean): BaseNetResponse<Any>

    /**
     * This is the only endpoint whose payload is BleConnectInfo.
     */
    @POST("/api/device/getToken")
    suspend fun getDeviceToken(@Body params: Map<String, String?>): BaseNetResponse<BleConnectInfo>

    /**
     * The payload is declared as MutableList<String>, so callers may edit the returned list in
     * place.
     */
    @POST("/api/agent/generateInspirationReply")
    suspend fun generateInspirationReply(@Body reqBean: InsReplyReqBean): BaseNetResponse<MutableList<String>>

    @POST("/api/message/readAloud")
    suspend fun readAloud(@Body reqBean: ReadAloudReqBean): BaseNetResponse<String>

    /**
     * Starting comic generation returns Any. The generated content is typed only on
     * queryComicContent, which takes a separate ComicReqBean.
     */
    @POST("/api/comic/generate")
    suspend fun generateComic(@Body params: AgcGenReqBean): BaseNetResponse<Any>

    /**
     * The explicitly imported java.util.ArrayList is the same class that Kotlin's ArrayList
     * aliases on the JVM, so this payload behaves like any other mutable list.
     */
    @POST("/api/aiGeneration/getChatActions")
    suspend fun getChatActions(): BaseNetResponse<ArrayList<ChatActionInfo>>

    @POST("/api/comic/queryComicContent")
    suspend fun queryComicContent(@Body params: ComicReqBean): BaseNetResponse<ComicContentInfo>

    @POST("api/userCenter/userVerifyJuvenileModeHisPwd")
    suspend fun verifyMinorModePsw(@Body params: VerifyMinorModePswReqBean): BaseNetResponse<Boolean>

    @POST("/api/userCenter/userUpdateJuvenileModePwd")
    suspend fun updateMinorModePsw(@Body params: UpdateMinorPswReqBean): BaseNetResponse<Boolean>

    /**
     * Takes no body and replies with a Boolean, like hasLinkAgent, momentRead and the read-marking
     * reward calls below.
     */
    @POST("/api/userCenter/cancelAccount")
    suspend fun cancelAccount(): BaseNetResponse<Boolean>

    /**
     * getContentList, getAgentContentList and getUserAgcList each take a different request bean
     * but all parse into CursorListBean<AgcContentInfo>.
     */
    @POST("/api/content/list")
    suspend fun getContentList(@Body params: AgcContentListReqBean): BaseNetResponse<CursorListBean<AgcContentInfo>>

    @POST("/api/content/queryOnAgent")
    suspend fun getAgentContentList(@Body params: AgcListReqBean): BaseNetResponse<CursorListBean<AgcContentInfo>>

    /**
     * AgcInfoReqBean is shared by getContentDetail, delContent and getAiExpressDetail. A field
     * added to it is sent by all three.
     */
    @POST("/api/content/detail")
    suspend fun getContentDetail(@Body params: AgcInfoReqBean): BaseNetResponse<AgcContentInfo>

    /**
     * updateReadStatus and updatePermission each take their own bean and reply with a Boolean.
     * setAgentPermission further down is a separate endpoint that takes a string map.
     */
    @POST("/api/content/updateReadStatus")
    suspend fun updateReadStatus(@Body params: AgcReadStatusReqBean): BaseNetResponse<Boolean>

    @POST("/api/content/updatePermission")
    suspend fun updatePermission(@Body params: AgcPerReqBean): BaseNetResponse<Boolean>

    @POST("/api/content/delete")
    suspend fun delContent(@Body params: AgcInfoReqBean): BaseNetResponse<Boolean>

    @POST("/api/content/like")
    suspend fun likeAgcContent(@Body params: LikeContentReqBean): BaseNetResponse<Boolean>

    @POST("/api/content/userAgcContentList")
    suspend fun getUserAgcList(@Body params: UserAgcReqBean): BaseNetResponse<CursorListBean<AgcContentInfo>>

    /**
     * Returns the audio address as a plain String payload, keyed by the content id in
     * AgcMp3UrlReqBean.
     */
    @POST("/api/aiWallBulletin/getAgcMP3UrlByContentId")
    suspend fun getAgcMP3Url(@Body params: AgcMp3UrlReqBean): BaseNetResponse<String>

    @POST("/api/aiWallBulletin/detail")
    suspend fun getAiExpressDetail(@Body params: AgcInfoReqBean): BaseNetResponse<AgcContentInfo>

    /**
     * aiGenRetry, getNovelDetail and queryCheckData each pair one agc request bean with one reply
     * type.
     */
    @POST("/api/aiGeneration/retry")
    suspend fun aiGenRetry(@Body params: AgcRetryReqBean): BaseNetResponse<Boolean>

    @POST("/api/agc-novel/detail")
    suspend fun getNovelDetail(@Body params: AgcNovelReqBean): BaseNetResponse<NovelContentInfo>

    @POST("/api/aiGeneration/queryCheckData")
    suspend fun queryCheckData(@Body params: AIActionCheckReqBean): BaseNetResponse<AIActionCheckInfo>

    /**
     * getDynamicStyleList and getDynamicStyleDetail send the same DynamicStyleReqBean and differ
     * only in parsing a List versus a single DynamicStyleInfo.
     */
    @POST("/api/agentAniAvatar/list")
    suspend fun getDynamicStyleList(@Body params: DynamicStyleReqBean): BaseNetResponse<List<DynamicStyleInfo>>

    @POST("/api/agentAniAvatar/detail")
    suspend fun getDynamicStyleDetail(@Body params: DynamicStyleReqBean): BaseNetResponse<DynamicStyleInfo>

    /**
     * Applying a style uses its own SetStyleReqBean and replies with a Boolean.
     */
    @POST("/api/agentAniAvatar/set")
    suspend fun setDynamicStyle(@Body params: SetStyleReqBean): BaseNetResponse<Boolean>

    /**
     * followers and subscriptionList page UserInfoBean entries through BaseListBean. The follow
     * and subscription toggles in between take string maps and reply with a Boolean.
     */
    @POST("/api/socialInteraction/user/followers")
    suspend fun followers(@Body params: Map<String, String>): BaseNetResponse<BaseListBean<UserInfoBean>>

    @POST("/api/socialInteraction/followAgent")
    suspend fun followAgent(@Body params: Map<String, String>): BaseNetResponse<Boolean>

    @POST("/api/socialInteraction/cansalFollowAgent")
    suspend fun cancelFollowAgent(@Body params: Map<String, String>): BaseNetResponse<Boolean>

    @POST("/api/socialInteraction/user/subscription")
    suspend fun subscription(@Body params: Map<String, String>): BaseNetResponse<Boolean>

    @POST("/api/socialInteraction/user/cancalSubscription")
    suspend fun cancelSubscription(@Body params: Map<String, String>): BaseNetResponse<Boolean>

    @POST("/api/socialInteraction/user/subscriptionList")
    suspend fun subscriptionList(@Body params: Map<String, String>): BaseNetResponse<BaseListBean<UserInfoBean>>

    /**
     * CommentReqBean drives both getCommentList and getCommentCount. Both requests carry the same
     * fields, and the count comes back as a Long.
     */
    @POST("/api/comment/list")
    suspend fun getCommentList(@Body params: CommentReqBean): BaseNetResponse<CursorListBean<CommentInfo>>

    /**
     * Fetches nested comments with its own CommentStubReqBean and the same
     * CursorListBean<CommentInfo> shape as the top-level list.
     */
    @POST("/api/comment/listSub")
    suspend fun getCommentListStub(@Body params: CommentStubReqBean): BaseNetResponse<CursorListBean<CommentInfo>>

    @POST("/api/comment/count")
    suspend fun getCommentCount(@Body params: CommentReqBean): BaseNetResponse<Long>

    /**
     * Returns the created CommentInfo. addMomentsComment returns a MomentsCommentInfo in the same
     * way.
     */
    @POST("/api/comment/add")
    suspend fun addComment(@Body params: AddCommentReqBean): BaseNetResponse<CommentInfo>

    @POST("/api/comment/like")
    suspend fun likeComment(@Body params: LikeCommentReqBean): BaseNetResponse<Any>

    @POST("/api/memberAgentGrade/hasLink")
    suspend fun hasLinkAgent(): BaseNetResponse<Boolean>

    @POST("/api/memberAgentGrade/create")
    suspend fun assAgent(@Body params: AssAgentReqBean): BaseNetResponse<Boolean>

    /**
     * Returns CursorListBean<VrAgentBean>, a different wrapper from the VrAgentList returned by
     * the other agent list calls.
     */
    @POST("/api/agent/home/linkedAgentList")
    suspend fun getLinkedAgentList(@Body params: LinkedAgentListReqBean): BaseNetResponse<CursorListBean<VrAgentBean>>

    /**
     * pushRegister and pushDelete send the same PushReqBean but type their replies differently,
     * Boolean and Any.
     */
    @POST("/api/push/device/register")
    suspend fun pushRegister(@Body params: PushReqBean): BaseNetResponse<Boolean>

    @POST("/api/push/device/delete")
    suspend fun pushDelete(@Body params: PushReqBean): BaseNetResponse<Any>

    @POST("/api/push/ack")
    suspend fun pushAck(@Body params: PushAckReqBean): BaseNetResponse<Boolean>

    /**
     * This mc-message unread endpoint returns an UnreadCountBean. getUnreadCount, on the message
     * path, is a different endpoint that returns a bare Long.
     */
    @POST("/api/mc-message/getUnreadCount")
    suspend fun getUnreadCount2(): BaseNetResponse<UnreadCountBean>

    @POST("/api/mc-message/getMessageList")
    suspend fun getMsgList(@Body params: NoticeMsgReqBean): BaseNetResponse<CursorListBean<NoticeMsgBean>>

    @POST("/api/mc-message/markAsRead")
    suspend fun markAsRead(@Body params: MarkReadReqBean): BaseNetResponse<Boolean>

    /**
     * The request body is MomentsDetailInfo, a type from the response package, and the reply is
     * parsed as MomentsInfo. Changing that bean therefore changes the JSON this request sends.
     */
    @POST("/api/moment/getMomentDetail")
    suspend fun getMomentDetail(@Body params: MomentsDetailInfo): BaseNetResponse<MomentsInfo>

    /**
     * Moments are paged with MomentsReqBean into CursorListBean<MomentsInfo>, the same element
     * type getMomentDetail returns.
     */
    @POST("/api/moment/getMomentsByCursor")
    suspend fun getMoments(@Body params: MomentsReqBean): BaseNetResponse<CursorListBean<MomentsInfo>>

    @POST("/api/momentComment/read")
    suspend fun momentRead(): BaseNetResponse<Boolean>

    @POST("/api/moment/likeMoment")
    suspend fun likeMoments(@Body params: LikeMomentsReqBean): BaseNetResponse<Boolean>

    @POST("/api/momentComment/add")
    suspend fun addMomentsComment(@Body params: AddMomentsCommentReqBean): BaseNetResponse<MomentsCommentInfo>

    /**
     * Coin records page into BaseListBean. Recharge products, below, come back as CursorListBean.
     */
    @POST("/api/reedCoinRecord/list")
    suspend fun getCoinRecord(@Body params: VrCoinRecordReqBean): BaseNetResponse<BaseListBean<VrCoinRecordBean>>

    @POST("/api/product/rechargeProductList")
    suspend fun getRechargeProductList(@Body params: RechargeListReqBean): BaseNetResponse<CursorListBean<VrCoinRechargeBean>>

    /**
     * createRecharge returns a RechargeBean. queryWechatPaymentState and closeOrder each take
     * their own bean.
     */
    @POST("/api/order/create/recharge")
    suspend fun createRecharge(@Body params: CreateRechargeReqBean): BaseNetResponse<RechargeBean>

    @POST("/api/payment/wechat/queryPaymentState")
    suspend fun queryWechatPaymentState(@Body params: WechatPayStatusReqBean): BaseNetResponse<WechatPayStatusBean>

    @POST("/api/payment/wechat/closeOrder")
    suspend fun closeOrder(@Body params: CloseOrderReqBean): BaseNetResponse<Any>

    /**
     * Marking a session read returns a Long, while deleteSession's payload is Any.
     */
    @POST("/api/message/sessionRead")
    suspend fun sessionRead(@Body params: Map<String, String>): BaseNetResponse<Long>

    @POST("/api/message/deleteSession")
    suspend fun deleteSession(@Body params: Map<String, String>): BaseNetResponse<Any>

    @POST("/api/message/totalUnreadCount")
    suspend fun getUnreadCount(): BaseNetResponse<Long>

    /**
     * getMemberBenefit and getBenefitCount both take no body and return different bean types.
     */
    @POST("/api/member/benefits")
    suspend fun getMemberBenefit(): BaseNetResponse<MemberBenefitInfo>

    @POST("/api/auth/passwordLogin")
    suspend fun passwordLogin(@Body params: Map<String, String?>): BaseNetResponse<String>

    @POST("/api/agent/updatePermission")
    suspend fun setAgentPermission(@Body params: Map<String, String>): BaseNetResponse<Boolean>

    @POST("/api/agent/pinnedAgent")
    suspend fun pinnedAgent(@Body params: Map<String, String>): BaseNetResponse<Boolean>

    /**
     * This is the only login variant with its own request bean. passwordLogin and setPassword use
     * string maps.
     */
    @POST("/api/auth/oneClickLogin")
    suspend fun oneClickLogin(@Body reqBean: OneClickLoginReqBean): BaseNetResponse<String>

    @POST("/api/auth/setPassword")
    suspend fun setPassword(@Body params: Map<String, String>): BaseNetResponse<String>

    /**
     * getVrCoinExpireInfo and readExpireInfo are body-less. getVrCoinRewardStatus and
     * getVrCoinReward both parse into VrCoinRewardBean.
     */
    @POST("/api/reward/expire/reminder")
    suspend fun getVrCoinExpireInfo(): BaseNetResponse<VrCoinExpireBean>

    @POST("/api/reward/expire/read")
    suspend fun readExpireInfo(): BaseNetResponse<Boolean>

    @POST("/api/reward/login/rewardStatus")
    suspend fun getVrCoinRewardStatus(): BaseNetResponse<VrCoinRewardBean>

    @POST("/api/reward/login/claim")
    suspend fun getVrCoinReward(): BaseNetResponse<VrCoinRewardBean>

    @POST("/api/mc-message/relationNotifyRead")
    suspend fun relationNotifyRead(): BaseNetResponse<Boolean>

    @POST("/api/userCenter/getDesignatedUserAgentList")
    suspend fun getUserAgentList(@Body params: Map<String, String>): BaseNetResponse<VrAgentList>

    /**
     * Unlike getUserInfo, this call takes a string map and returns a UserInfoBean.
     */
    @POST("/api/userCenter/getOtherUserInfo")
    suspend fun getOtherUserInfo(@Body params: Map<String, String>): BaseNetResponse<UserInfoBean>

    /**
     * Sends a RemotePropReqBean and returns the property payload as a plain String.
     */
    @POST("/api/config/getDeviceRemoteProp")
    suspend fun getDeviceRemoteProp(@Body params: RemotePropReqBean): BaseNetResponse<String>

    /**
     * tryListening returns a String, while getTimbreList sends TimbreListReqBean and returns a
     * plain List of TimbreBean.
     */
    @POST("/api/voice/tryListening")
    suspend fun tryListening(@Body params: Map<String, String>): BaseNetResponse<String>

    @POST("/api/voice/list")
    suspend fun getTimbreList(@Body params: TimbreListReqBean): BaseNetResponse<List<TimbreBean>>

    @POST("/api/device/activate/device")
    suspend fun activateDevice(@Body params: Map<String, String?>): BaseNetResponse<String>

    /**
     * getInviteCode sends no body. getInviteStatus sends the base BaseReqBean, and
     * getInviteRecords sends BaseListReqBean and pages into BaseListBean.
     */
    @POST("/api/invitation/getOrCreate")
    suspend fun getInviteCode(): BaseNetResponse<InviteCodeInfo>

    @POST("/api/invitation/invite")
    suspend fun uploadInviteCode(@Body params: Map<String, String>): BaseNetResponse<Boolean>

    @POST("/api/invitation/statistics")
    suspend fun getInviteStatus(@Body params: BaseReqBean): BaseNetResponse<InviteStatusInfo>

    @POST("/api/invitation/records")
    suspend fun getInviteRecords(@Body params: BaseListReqBean): BaseNetResponse<BaseListBean<InviteRecordInfo>>

    @POST("/api/member/countBenefit")
    suspend fun getBenefitCount(): BaseNetResponse<MemberBenefitCountInfo>

    /**
     * Sends the code in a string map and replies with a Boolean.
     */
    @POST("/api/redemption-codes/validate")
    suspend fun validateCode(@Body params: Map<String, String>): BaseNetResponse<Boolean>

}
