/*
 * A view model for a chat detail screen that passes each user action to ApiRepository inside a
 * viewModelScope coroutine. Most methods hand the repository one of the LiveData fields, and the
 * repository publishes the result there for the screen to observe. The like and readAloud methods
 * instead pass success and failure callbacks and set the state themselves. Read-aloud results go
 * to a StateFlow, and each new read-aloud request cancels the job of the one before it. Streaming
 * chat replies go through SseClient, which connect opens, disconnect closes, and onCleared closes
 * again when the view model is cleared.
 */
package com.obvatra.sound.hive.android.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obvatra.sound.hive.android.base.viewmodel.BaseViewModel
import com.obvatra.sound.hive.android.bean.BaseListBean
import com.obvatra.sound.hive.android.bean.IMBaseBean
import com.obvatra.sound.hive.android.bean.data.SoundSettingInfo
import com.obvatra.sound.hive.android.bean.request.BindCardReqBean
import com.obvatra.sound.hive.android.bean.request.InsReplyReqBean
import com.obvatra.sound.hive.android.bean.request.LikeReqBean
import com.obvatra.sound.hive.android.bean.request.ReadAloudReqBean
import com.obvatra.sound.hive.android.bean.request.SendSmsBean
import com.obvatra.sound.hive.android.bean.request.VrMsgReqBean
import com.obvatra.sound.hive.android.bean.request.agc.AIActionCheckReqBean
import com.obvatra.sound.hive.android.bean.request.agc.AgcMp3UrlReqBean
import com.obvatra.sound.hive.android.bean.request.agc.AgcRetryReqBean
import com.obvatra.sound.hive.android.bean.response.FigureBean
import com.obvatra.sound.hive.android.bean.response.UserSoundSetting
import com.obvatra.sound.hive.android.bean.response.VrAgentBean
import com.obvatra.sound.hive.android.bean.response.VrMsgBean
import com.obvatra.sound.hive.android.bean.response.agc.AIActionCheckInfo
import com.obvatra.sound.hive.android.bean.response.agc.ChatActionInfo
import com.obvatra.sound.hive.android.ex.isNetSuccess
import com.obvatra.sound.hive.android.network.CustomLiveData
import com.obvatra.sound.hive.android.network.LiveDataNet
import com.obvatra.sound.hive.android.utils.JsonUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.ApiConfig
import unnamed.ApiRepository
import unnamed.SseClient
import unnamed.SseClient.SseListener

class ImDetailActivityVM(var repos: ApiRepository) : BaseViewModel() {

    val vrMsgList = LiveDataNet<BaseListBean<VrMsgBean>>()
    val replyList = LiveDataNet<List<String>>()
    /**
     * Holds the request itself rather than a server response, and is posted only after a
     * successful like, so observers learn which item was liked.
     */
    val likeBean = MutableLiveData<LikeReqBean>()
    val soundSettingInfo = LiveDataNet<UserSoundSetting>()
    val agentInfo           = LiveDataNet<VrAgentBean>()

    //关注
    val followInfo = LiveDataNet<Boolean>()
    val cancelFollowInfo = LiveDataNet<Boolean>()

    //形象列表
    val figureData = LiveDataNet<BaseListBean<FigureBean>>()

    //ai 推荐字列表
    val chatActionInfos = LiveDataNet<ArrayList<ChatActionInfo>>()

    //AI 检测结果数据
    val aiCheckInfos = CustomLiveData<AIActionCheckInfo, AIActionCheckReqBean>()

    //绘画重试
    val aiRetryResult = LiveDataNet<Boolean>()

    val agcMp3UrlResult = LiveDataNet<String>()

    /**
     * 朗读
     */
    sealed class ReadAloudState{
        object IdleState : ReadAloudState()
        data class Success(val data : IMBaseBean.LeftIMBean) : ReadAloudState()
        data class Error(val data : IMBaseBean.LeftIMBean, val error : String) : ReadAloudState()
    }


    /**
     * Starts as IdleState; only this class writes to the mutable flow, and readAloudState exposes
     * it read-only to observers.
     */
    private val _readAloudState = MutableStateFlow<ReadAloudState>(ReadAloudState.IdleState)
    val readAloudState: StateFlow<ReadAloudState> = _readAloudState.asStateFlow()

    private var currentReadJob : Job? = null
    fun readAloud(reqBean: ReadAloudReqBean, bean : IMBaseBean.LeftIMBean){
        // Cancelling the earlier job before launching another leaves currentReadJob holding only
        // the newest launch, and the reset to IdleState marks that a new request has begun.
        currentReadJob?.cancel()
        _readAloudState.value = ReadAloudState.IdleState
        currentReadJob =
            viewModelScope.launch {
                repos.readAloud(reqBean, {
                    when(it.code){
                        200 ->{
                            // A 200 code with null or empty data still counts as a failure; every
                            // Error here carries an empty message, so observers can tell failures
                            // apart only by the bean.
                            if(it.data.isNullOrEmpty()){
                                _readAloudState.value = ReadAloudState.Error(bean, "")
                            }else{
                                // The url is written onto the caller's own bean, so the Success
                                // value and the item the screen already holds are the same object.
                                bean.voiceUrl = it.data
                                _readAloudState.value  = ReadAloudState.Success(bean)
                            }
                        }

                        else -> {
                            _readAloudState.value = ReadAloudState.Error(bean, "")
                        }
                    }
                }, {
                    // The second callback is the failure path, and it ends in the same Error state
                    // as a non-200 code.
                    _readAloudState.value = ReadAloudState.Error(bean, "")
                })
            }
    }

    /**
     * ai 重新生图
     */
    fun aiGenRetry(reqBean: AgcRetryReqBean){
        viewModelScope.launch {
            // The repository receives the LiveData and publishes the outcome into it, as do the
            // similar methods below.
            repos.retryAiGen(reqBean, aiRetryResult)
        }
    }

    /**
     * 查询 AI 检测结果
     */
    fun queryCheckData(params: AIActionCheckReqBean){
        viewModelScope.launch {
            repos.checkAiAction(params, aiCheckInfos)
        }
    }

    /**
     * 获取ai生图需要的推荐字列表
     */
    fun getChatActions(){
        viewModelScope.launch{
            repos.getChatActions(chatActionInfos)
        }
    }

    fun userMessageList(reqBean: VrMsgReqBean) {
        viewModelScope.launch{
            repos.getUserMessageList(reqBean, vrMsgList)
        }
    }

    fun generateInspirationReply(reqBean: InsReplyReqBean) {
        viewModelScope.launch{
            repos.generateInspirationReply(reqBean, replyList)
        }
    }


    fun updateSoundSetting(reqBean: SoundSettingInfo) {
        viewModelScope.launch{
            repos.updateSoundSetting(reqBean, soundSettingInfo)
        }
    }


    fun like(req: LikeReqBean) {
        viewModelScope.launch {
            repos.like(req, {
                // Failed or non-success codes leave likeBean unchanged, and the empty failure
                // callback means errors produce no update at all.
                if (isNetSuccess(it.code))
                    likeBean.postValue(req)
            }, {})
        }
    }

    /**
     * 使用JSON-SSE连接
     */
    fun connect(smsBean : SendSmsBean, listener: SseListener, isConnecting: Boolean) {
        viewModelScope.launch{
            // Posts the SendSmsBean as JSON to a fixed path under ApiConfig.baseUrl(), and stream
            // events go to the caller's listener rather than to a LiveData.
            SseClient.connect(
                apiUrl = ApiConfig.baseUrl() + "/api/sse/v1/chat/completions",
                listener = listener,
                body = JsonUtils.toJson(smsBean),
            )

        }
    }

    /**
     * 关注
     */
    fun followAgent(agentId : Long) {
        viewModelScope.launch {
            repos.followAgent(agentId, followInfo)
        }
    }

    /**
     * 取消关注
     */
    fun cancelFollowAgent(agentId : Long) {
        viewModelScope.launch {
            repos.unfollowAgent(agentId, cancelFollowInfo)
        }
    }

    /**
     * 断开SSE连接
     */
    fun disconnect(){
        // Called directly rather than in a coroutine, so it still runs from onCleared after
        // viewModelScope has been cancelled.
        SseClient.disconnect()
    }

    /**
     * 根据绑定的id，查询形象列表
     */
    fun getUserBindFigureList(reqBean: BindCardReqBean) {
        viewModelScope.launch {
            repos.loadBindFigures(reqBean, figureData)
        }
    }

    fun getAgentInfo(id : Long) {
        viewModelScope.launch {
            repos.getAgentInfo(id, agentInfo)
        }
    }


    /**
     * 获取ai图片音频流url
     */
    fun getAgcMP3Url(reqBean: AgcMp3UrlReqBean){
        viewModelScope.launch {
            repos.loadAgcMp3Url(reqBean, agcMp3UrlResult)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Ensures the SSE stream does not outlive this view model.
        disconnect()
    }

}
