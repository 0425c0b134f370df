/*
 * Loads a cursor-paged conversation list by handing the request and the convList holder to the
 * repository inside viewModelScope, and observers receive the result through convList.
 */
package com.obvatra.sound.hive.android.viewmodel

import androidx.lifecycle.viewModelScope
import com.obvatra.sound.hive.android.base.viewmodel.BaseViewModel
import com.obvatra.sound.hive.android.bean.CursorListBean
import com.obvatra.sound.hive.android.bean.request.base.CursorListReqBean
import com.obvatra.sound.hive.android.bean.response.ChatSessionInfo
import com.obvatra.sound.hive.android.network.LiveDataNet
import kotlinx.coroutines.launch
import unnamed.ApiRepository

class AgentChatVM(var repos: ApiRepository) : BaseViewModel() {
    val convList: LiveDataNet<CursorListBean<ChatSessionInfo>> = LiveDataNet();


    fun getHomeConv(reqBean: CursorListReqBean) {
        // No dispatcher is given, so the coroutine starts on viewModelScope's main-thread
        // dispatcher, unlike the Default dispatcher used in AddCardActivityVM.
        viewModelScope.launch {
            repos.getHomeConversations(reqBean, convList);

        }
    }
}
