/*
 * Loads voice agent lists by launching repository calls in viewModelScope, so pending requests end
 * when the ViewModel is cleared. All three loaders hand the same agentList holder to the
 * repository, so one observer serves favorites, recommendations and the user's own agents;
 * overlapping calls are neither ordered nor cancelled here.
 */
package com.obvatra.sound.hive.android.viewmodel

import androidx.lifecycle.viewModelScope
import com.obvatra.sound.hive.android.base.viewmodel.BaseViewModel
import com.obvatra.sound.hive.android.bean.request.AgentListReqBean
import com.obvatra.sound.hive.android.bean.response.VrAgentList
import com.obvatra.sound.hive.android.network.LiveDataNet
import kotlinx.coroutines.launch
import unnamed.ApiRepository

class AssociateCardFragmentVM (var repos: ApiRepository ) : BaseViewModel(){

    /**
     * 声音agent列表
     */
    val agentList : LiveDataNet<VrAgentList> =  LiveDataNet()


    /**
     * 获取声音收藏列表
     */
    fun getFavoriteAgentList(pageNum:Int,pageSize:Int){
        viewModelScope.launch {
            repos.getFavoriteAgents( pageNum ,  pageSize , agentList)
        }
    }

    /**
     * 获取推荐声音agent列表
     */
    fun getRecommendAgentList( agentListReqBean:AgentListReqBean ){
        viewModelScope.launch {
            repos.agentList( agentListReqBean ,  agentList)
        }
    }

    /**
     * 获取用户的声音agent列表
     */
    fun getUserAgentList(pageNum:Int,pageSize:Int ) {
        viewModelScope.launch {
            // Only the paging values vary per call; the third argument is always the literal 1.
            repos.queryAgentList(
                pageNum, pageSize, 1, agentList
            )
        }
    }

}
