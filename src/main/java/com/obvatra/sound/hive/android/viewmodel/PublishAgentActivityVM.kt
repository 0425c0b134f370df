/*
 * Backs the agent publishing screen: create, update, generate-info and voice preview each run in
 * viewModelScope and pass their request and a LiveDataNet holder to the repository. Create and
 * update share vrAgentInfo, so one observer covers both outcomes, while agentInfo and voiceUrl
 * each have a single producer.
 */
package com.obvatra.sound.hive.android.viewmodel

import androidx.lifecycle.viewModelScope
import com.obvatra.sound.hive.android.base.viewmodel.BaseViewModel
import com.obvatra.sound.hive.android.bean.request.CreateAgentReqBean
import com.obvatra.sound.hive.android.bean.request.GenerateInfoReqBean
import com.obvatra.sound.hive.android.bean.response.GenerateAgentInfoBean
import com.obvatra.sound.hive.android.bean.response.VrAgentBean
import com.obvatra.sound.hive.android.network.LiveDataNet
import kotlinx.coroutines.launch
import unnamed.ApiRepository

/**
 * 发布配置Activity数据请求者
 */
class PublishAgentActivityVM(var repos: ApiRepository) : BaseViewModel() {

    val agentInfo = LiveDataNet<GenerateAgentInfoBean>()//生成智能代理返回结果
    /**
     * Fed by both createAgent and updateAgent, so a value here does not by itself show which call
     * produced it.
     */
    val vrAgentInfo = LiveDataNet<VrAgentBean>()//创建或更新智能代理之后的返回结果
    val voiceUrl = LiveDataNet<String>()//获取音频地址

    //创建智能代理
    fun createAgent(reqBean: CreateAgentReqBean) {
        viewModelScope.launch {
            // Created without a loading state. Updates go through the separate updateAgent
            // repository call.
            repos.createAgent(reqBean, vrAgentInfo, isLoading = false)
        }
    }

    //更新智能代理
    fun updateAgent(reqBean: CreateAgentReqBean) {
        viewModelScope.launch {
            repos.updateAgent(reqBean, vrAgentInfo)
        }
    }

    //生成智能代理
    fun generateAgentInfo(reqBean: GenerateInfoReqBean) {
        viewModelScope.launch {
            repos.generateInfo(reqBean, agentInfo)
        }
    }

    //试听
    fun tryListening(voiceCode: String) {
        // Coroutines in viewModelScope are cancelled when the ViewModel is cleared, which also
        // cancels a preview request still running then.
        viewModelScope.launch {
            repos.tryVoiceListening(voiceCode, voiceUrl)
        }
    }



}
