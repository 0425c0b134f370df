/*
 * Runs account cancellation and push unbinding for the settings screen. Each runs in a
 * viewModelScope coroutine whose repository call writes its result into delInfo or pushDelInfo.
 */
package com.obvatra.sound.hive.android.viewmodel

import androidx.lifecycle.viewModelScope
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.obvatra.sound.hive.android.base.viewmodel.BaseViewModel
import com.obvatra.sound.hive.android.bean.request.PushReqBean
import com.obvatra.sound.hive.android.network.LiveDataNet
import kotlinx.coroutines.launch
import unnamed.ApiRepository

class SettingActivityVM (var repos : ApiRepository): BaseViewModel() {
    val delInfo = LiveDataNet<Boolean>()
    var pushDelInfo = LiveDataNet<Any>()

    fun delUser() {
        viewModelScope.launch { repos.cancelAccount(delInfo) }
    }

    fun pushDelete() {
        //发送推送的绑定设备信息下线
        val deviceId = PushServiceFactory.getCloudPushService().deviceId
        val bean = PushReqBean(deviceId)
        // pushDelInfo receives the repository's response to unbinding this device.
        viewModelScope.launch { repos.deletePush(bean,pushDelInfo) }
    }
}
