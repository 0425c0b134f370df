/*
 * Exposes agent list, give-up, pin and permission operations: each public method starts a
 * coroutine in viewModelScope and hands one of the LiveDataNet holders to the matching
 * ApiRepository call, so results are read from that holder rather than from a return value. No
 * method checks its arguments or waits for an earlier call, so two quick calls of the same method
 * run at the same time and feed the same holder.
 */
package com.obvatra.sound.hive.android.viewmodel

import androidx.lifecycle.viewModelScope
import com.obvatra.sound.hive.android.base.viewmodel.BaseViewModel
import com.obvatra.sound.hive.android.bean.response.VrAgentList
import com.obvatra.sound.hive.android.network.LiveDataNet
import kotlinx.coroutines.launch
import unnamed.ApiRepository

class UserAgentVM(var repos: ApiRepository) : BaseViewModel() {

    var agentList = LiveDataNet<VrAgentList>()
    /**
     * Kept apart from agentList so that getSelfAgentList and getUserAgentList write to different
     * holders and never overwrite each other's results.
     */
    var selfAgentList = LiveDataNet<VrAgentList>()
    var giveInfo = LiveDataNet<Any>()
    var topInfo = LiveDataNet<Boolean>()
    val agentPerResult = LiveDataNet<Boolean>()

    fun getUserAgentList(
        pageNum: Int,
        pageSize: Int,
        userId: Long
    ) {
        viewModelScope.launch {
            repos.getUserAgentList(
                pageNum, pageSize, userId, agentList
            )
        }
    }

    fun giveUpAgent(agentId: Long) {
        viewModelScope.launch {
            repos.giveUpAgent(agentId, giveInfo)
        }
    }

    fun pinnedAgent(agentId: Long, isPinned: Int) {
        viewModelScope.launch {
            repos.pinAgent(agentId, isPinned, topInfo)
        }
    }

    //设置分身权限
    fun setAgentPermission(
        id: Long,
        isPublic: Int,
        allowComment: Int
    ) {
        viewModelScope.launch {
            repos.setAgentPermission(id, isPublic, allowComment, agentPerResult)
        }
    }

    fun getSelfAgentList(pageNum:Int,pageSize:Int){
        viewModelScope.launch {
            // isPublic is null by name; the positional holder after it must keep its slot in
            // queryAgentList.
            repos.queryAgentList(
                pageNum, pageSize, isPublic = null,selfAgentList
            )
        }
    }
}
