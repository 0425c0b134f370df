/*
 * Holds the agent search state: agentSearch starts a coroutine in viewModelScope that hands the
 * request and agentList to the repository, which publishes the result there for observers.
 */
package com.obvatra.sound.hive.android.viewmodel

import androidx.lifecycle.viewModelScope
import com.obvatra.sound.hive.android.base.viewmodel.BaseViewModel
import com.obvatra.sound.hive.android.bean.request.AgentSearchReqBean
import com.obvatra.sound.hive.android.bean.response.VrAgentList
import com.obvatra.sound.hive.android.network.LiveDataNet
import kotlinx.coroutines.launch
import unnamed.ApiRepository

class SearchCardActivityVM(var repos : ApiRepository): BaseViewModel() {
    val agentList = LiveDataNet<VrAgentList>()
    fun agentSearch(reqBean: AgentSearchReqBean, isShowLoading: Boolean) {
        // The loading flag goes to the repository unchanged, and the coroutine is cancelled when
        // the view model is cleared.
        viewModelScope.launch { repos.searchAgents(reqBean, agentList, isShowLoading) }
    }
    val bindCardInfo = LiveDataNet<Any>()
}
