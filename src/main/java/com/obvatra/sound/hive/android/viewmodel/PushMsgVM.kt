/*
 * Acknowledges a received push message by launching the repository's ack call in viewModelScope,
 * handing along pushAckResult as the holder the caller observes.
 */
package com.obvatra.sound.hive.android.viewmodel

import androidx.lifecycle.viewModelScope
import com.obvatra.sound.hive.android.base.viewmodel.BaseViewModel
import com.obvatra.sound.hive.android.bean.request.PushAckReqBean
import com.obvatra.sound.hive.android.network.LiveDataNet
import kotlinx.coroutines.launch
import unnamed.ApiRepository

/**
 * Push消息的相关请求
 */
class PushMsgVM(var repos: ApiRepository) : BaseViewModel() {

    val pushAckResult=LiveDataNet<Boolean>()//确认收到报文后返回的结果

    //Push消息收到后进行回复ack
    fun pushAck(params: PushAckReqBean) {
        // Each call launches its own coroutine, so repeated acks are not merged.
        viewModelScope.launch {
            repos.sendPushAck(params,pushAckResult)
        }
    }

}
