/*
 * Fetches an agent list: agentList passes the request and the loading flag to ApiRepository, which
 * writes the result into the agentList LiveDataNet that observers watch.
 */
package com.obvatra.sound.hive.android.viewmodel

import androidx.lifecycle.viewModelScope
import com.obvatra.sound.hive.android.base.viewmodel.BaseViewModel
import com.obvatra.sound.hive.android.bean.request.AgentListReqBean
import com.obvatra.sound.hive.android.bean.response.VrAgentList
import com.obvatra.sound.hive.android.network.LiveDataNet
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import unnamed.ApiRepository

class CommonCardFragmentVM(var repos: ApiRepository) : BaseViewModel() {

    val agentList = LiveDataNet<VrAgentList>()
    fun agentList(agentListReqBean: AgentListReqBean, isShowLoading: Boolean) {
        // Runs on viewModelScope's main dispatcher, unlike the Dispatchers.Default launches in
        // CommentVM.
        viewModelScope.launch(start = CoroutineStart.DEFAULT) {
            (repos.agentList(agentListReqBean, agentList, isShowLoading))
        }
    }
}
