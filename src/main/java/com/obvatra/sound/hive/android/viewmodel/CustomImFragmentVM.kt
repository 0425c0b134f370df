/*
 * Fetches sessions, unfollows an agent and deletes a session, each by launching an ApiRepository
 * call in viewModelScope with its own LiveDataNet field as the result target. Deleting does not
 * reload sessionList, so callers request that separately.
 */
package com.obvatra.sound.hive.android.viewmodel

import androidx.lifecycle.viewModelScope

import com.obvatra.sound.hive.android.base.viewmodel.BaseViewModel
import com.obvatra.sound.hive.android.bean.BaseListBean
import com.obvatra.sound.hive.android.bean.request.SessionListReqBean
import com.obvatra.sound.hive.android.bean.response.SessionBean
import com.obvatra.sound.hive.android.network.LiveDataNet

import kotlinx.coroutines.launch

import unnamed.ApiRepository

class CustomImFragmentVM(var repos: ApiRepository) : BaseViewModel() {

    val sessionList = LiveDataNet<BaseListBean<SessionBean>>()

    val cancelFollowInfo = LiveDataNet<Boolean>()

    /**
     * Kotlin allows this property to share its name with the method below, because properties and
     * functions are resolved separately.
     */
    val deleteSession = LiveDataNet<Any>()

    fun cancelFollowAgent(agentId: Long) {
        viewModelScope.launch {
            repos.unfollowAgent(agentId, cancelFollowInfo)
        }
    }

    fun deleteSession(sessionId: Long, agentId: Long) {
        viewModelScope.launch {
            repos.deleteSession(sessionId, agentId, deleteSession)
        }
    }

    fun getSessionList(reqBean: SessionListReqBean) {
        viewModelScope.launch {
            repos.getSessionList(reqBean, sessionList)
        }
    }

}
