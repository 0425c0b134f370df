/*
 * Backs the agent-role creation screen. Single repository calls for create, update, info
 * generation, voice preview and the template list write their results into the LiveDataNet fields,
 * while image generation uses two StateFlows. generateImageAsync asks for a generation task and
 * publishes its id through asyncId. The caller passes that GenImageIdBean to startPolling, which
 * fetches the image list until its status is 1, the retries run out, or a request fails.
 * pollingJob holds the one live polling coroutine, and starting, pausing, stopping or clearing
 * cancels it and resets pollingState to PollingIdle.
 */
package com.obvatra.sound.hive.android.viewmodel

import androidx.lifecycle.viewModelScope
import com.obvatra.sound.hive.android.base.viewmodel.BaseViewModel
import com.obvatra.sound.hive.android.bean.BaseListBean
import com.obvatra.sound.hive.android.bean.data.RefreshInfo
import com.obvatra.sound.hive.android.bean.request.CreateAgentReqBean
import com.obvatra.sound.hive.android.bean.request.GenerateInfoReqBean
import com.obvatra.sound.hive.android.bean.response.AgentImageBean
import com.obvatra.sound.hive.android.bean.response.GenAgentInfo
import com.obvatra.sound.hive.android.bean.response.GenImageIdBean
import com.obvatra.sound.hive.android.bean.response.GenerateAgentInfoBean
import com.obvatra.sound.hive.android.bean.response.RoleTempIpBean
import com.obvatra.sound.hive.android.bean.response.VrAgentBean
import com.obvatra.sound.hive.android.bus.LiveDataBus
import com.obvatra.sound.hive.android.ex.isNetSuccess
import com.obvatra.sound.hive.android.network.LiveDataNet
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.AnalyticsTracker
import unnamed.ApiRepository

class CreateAgentRoleActivityVM(var repos : ApiRepository) : BaseViewModel() {

    val agentInfo: LiveDataNet<GenerateAgentInfoBean> = LiveDataNet()
    val vrAgentInfo: LiveDataNet<VrAgentBean> = LiveDataNet()
    val voiceUrl: LiveDataNet<String> = LiveDataNet()
    val tempIpList: LiveDataNet<BaseListBean<RoleTempIpBean>> = LiveDataNet()

    // 异步任务状态
    sealed class AsyncState {
        object AsyncIdle : AsyncState()
        data class AsyncSuccess(val bean: GenImageIdBean) : AsyncState()
        data class AsyncFail(val message: String?) : AsyncState()
        data class AsyncCodedError(val message: String?, val code: Int?) : AsyncState()
    }

    /**
     * Holds the result of the latest image-generation request. generateImageAsync and startPolling
     * reset it to AsyncIdle, so a later identical result still counts as a new value to
     * collectors.
     */
    private val _asyncId = MutableStateFlow<AsyncState>(AsyncState.AsyncIdle)
    val asyncId: StateFlow<AsyncState> = _asyncId.asStateFlow()


    // 轮询状态定义
    sealed class PollingState {
        object PollingIdle : PollingState()
        data class PollingRunning(val data: AgentImageBean?, val retryCount: Int) : PollingState()
        data class PollingCompleted(val data: AgentImageBean?) : PollingState()
        data class PollingError(val message: String, val retryCount: Int) : PollingState()
        data class PollingLoadError(val retryCount: Int) : PollingState()
    }

    /**
     * Moves through Running or Error while polling, and ends in Completed or LoadError. It is
     * reset to Idle whenever the job is cancelled.
     */
    private val _pollingState = MutableStateFlow<PollingState>(PollingState.PollingIdle)
    val pollingState: StateFlow<PollingState> = _pollingState.asStateFlow()

    /**
     * Only one polling coroutine is kept. startPolling cancels the previous one before it assigns
     * a new one.
     */
    private var pollingJob: Job? = null

    private var maxRetries = 20 // 最大重试次数
    private var maxErrorRetries = 1 // 最大错误重试次数
    private var currentRetries = 0 // 重试次数
    private var currentErrorRetries = 0 // 错误重试次数
    /**
     * The 2000 ms value is overwritten on every startPolling call, whose default is 5000 ms.
     */
    private var interval = 2000L

    /** 创建数字分身 **/
    fun createAgent(reqBean: CreateAgentReqBean, isShowLoading: Boolean = true) {
        viewModelScope.launch {
            repos.createAgent(reqBean, vrAgentInfo, isShowLoading)
        }
        // The refresh event is posted right after the request is launched, without waiting for it
        // to finish or succeed.
        LiveDataBus.getInstance().getLiveData("bus_refresh_data").postValue(RefreshInfo(true, 2))
    }

    /** 生成角色信息 **/
    fun generateAgentInfo(reqBean: GenerateInfoReqBean) {
        viewModelScope.launch {
            repos.generateInfo(reqBean, agentInfo)
        }
    }

    /** 生成形象 **/
    fun generateImageAsync(bean: GenAgentInfo) {
        // Resetting first makes sure a repeated success or failure is emitted again, because
        // StateFlow drops a value equal to the current one.
        _asyncId.value = AsyncState.AsyncIdle
        viewModelScope.launch {
            repos.generateImage(
                bean,
                successBlock = {
                    if (it.data != null && isNetSuccess(it.code)) {
                        _asyncId.value = AsyncState.AsyncSuccess(it.data!!)
                    } else if (it.code == 5001) {
                        _asyncId.value = AsyncState.AsyncCodedError(it.message, it.code)
                    }else {
                        _asyncId.value = AsyncState.AsyncFail(it.message)
                    }
                }, failBlock = {
                    _asyncId.value = AsyncState.AsyncFail("")
                }
            )
        }
    }

    // 停止轮询
    public override fun onCleared() {
        super.onCleared()
        stopPolling()
    }

    // 暂停轮询
    public fun pausePolling() {
        pollingJob?.cancel()
        pollingJob = null
        _pollingState.value = PollingState.PollingIdle
    }

    // 恢复轮询（当前不执行任何操作）
    public fun resumePolling() {
        if (pollingJob == null || pollingJob?.isActive == false) {
        }
    }

    /**
     * 轮询
     */
    fun startPolling(bean: GenImageIdBean, intervalMs: Long = 5000) {
        // One timestamp is made per polling session and sent with every request in that session.
        val sessionID = System.currentTimeMillis()
        _asyncId.value = AsyncState.AsyncIdle
        stopPolling() // 停止已有的Job
        interval = intervalMs

        currentRetries = 0
        currentErrorRetries = 0
        var success = false
        _pollingState.value = PollingState.PollingIdle

        // 轮询
        pollingJob = viewModelScope.launch {
            // maxErrorRetries is 1, so a single thrown failure ends the loop. For example, 20
            // responses whose status is not 1 end the loop with currentRetries at 20 and give
            // PollingLoadError(20).
            while (currentRetries < maxRetries && !success && currentErrorRetries < maxErrorRetries) {
                // runCatching would also catch cancellation. onFailure rethrows
                // CancellationException so that stopPolling or pausePolling ends the coroutine
                // instead of counting the cancellation as an error. When that happens, the
                // analytics call below is skipped.
                val result = kotlin.runCatching {
                    repos.getGenerateImageList(bean.id, sessionID)
                }

                result.fold(
                    onSuccess = { response ->
                        if (isNetSuccess(response.code) && response.data?.status == 1) {
                            // 轮询成功结束
                            _pollingState.value = PollingState.PollingCompleted(response.data)
                            success = true
                        } else {
                            currentRetries++
                            _pollingState.value = PollingState.PollingRunning(response.data, currentRetries)
                            // The wait comes after each incomplete response, so the first request
                            // runs at once and later ones are spaced by interval.
                            delay(interval)
                        }
                    },
                    onFailure = { error ->
                        if (error is CancellationException) throw error
                        // 轮询异常
                        currentErrorRetries++
                        _pollingState.value = PollingState.PollingError("轮询错误: ${error.message}", currentErrorRetries)
                        delay(interval)
                    }
                )
            }

            // 轮询次数耗尽仍为失败
            if (!success) {
                // This branch covers both an exhausted retry count and a request that threw. Both
                // are tracked as 0. In the thrown case, PollingLoadError replaces the PollingError
                // that was just set.
                AnalyticsTracker.trackRoleCreationLookBuildResult(0)
                _pollingState.value = PollingState.PollingLoadError(currentRetries)
            } else {
                AnalyticsTracker.trackRoleCreationLookBuildResult(1)
            }
        }
    }

    // 停止轮询
    fun stopPolling() {
        pollingJob?.cancel()
        pollingJob = null
        _pollingState.value = PollingState.PollingIdle
    }

    /** 试听音色 **/
    fun tryListening(voiceCode: String) {
        viewModelScope.launch {
            repos.tryVoiceListening(voiceCode, voiceUrl)
        }
    }

    /** 编辑数字分身 **/
    fun updateAgent(reqBean: CreateAgentReqBean) {
        viewModelScope.launch {
            repos.updateAgent(reqBean, vrAgentInfo)
        }
        // As in createAgent, the list refresh is signalled whatever the result of the update.
        LiveDataBus.getInstance().getLiveData("bus_refresh_data").postValue(RefreshInfo(true, 2))
    }

    /** 获取分身形象 **/
    fun getTempIpList(pageNum: Int, pageSize:Int) {
        viewModelScope.launch {
            // The repository writes the page into tempIpList, and observers of that field get the
            // result.
            repos.getTempIpList(pageNum, pageSize, tempIpList)
        }
    }

}
