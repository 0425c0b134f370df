/*
 * Loads one page of agent templates: getAgentTempList launches an ApiRepository request in
 * viewModelScope and hands it agentTemps, which observers read for the paged BaseListBean result.
 */
package com.obvatra.sound.hive.android.viewmodel

import androidx.lifecycle.viewModelScope

import com.obvatra.sound.hive.android.base.viewmodel.BaseViewModel
import com.obvatra.sound.hive.android.bean.BaseListBean
import com.obvatra.sound.hive.android.bean.response.AgentTempBean
import com.obvatra.sound.hive.android.network.LiveDataNet

import kotlinx.coroutines.launch

import unnamed.ApiRepository

class CreateFragmentVM(var repos: ApiRepository) : BaseViewModel() {

    val agentTemps = LiveDataNet<BaseListBean<AgentTempBean>>()

    /**
     * Page number and page size are passed on without any checks.
     */
    fun getAgentTempList(pageNum: Int, pageSize: Int) {
        viewModelScope.launch {
            repos.getAgentTempList(pageNum, pageSize, agentTemps)
        }
    }
}
