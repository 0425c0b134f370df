/*
 * Registers the device for push. It reads the device ID from the cloud push service, logs it,
 * wraps it in a PushReqBean and, inside a coroutine, has ApiRepository post the outcome into
 * pushRegisterInfo.
 */
package com.obvatra.sound.hive.android.viewmodel

import androidx.lifecycle.viewModelScope
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.obvatra.sound.hive.android.base.viewmodel.BaseViewModel
import com.obvatra.sound.hive.android.bean.request.PushReqBean
import com.obvatra.sound.hive.android.network.LiveDataNet
import kotlinx.coroutines.launch
import unnamed.ApiRepository
import unnamed.AppLog

class MainActivityVM(var repos: ApiRepository,) : BaseViewModel() {
    // 推送注册结果
    var pushRegisterInfo = LiveDataNet<Boolean>()

    //推送注册
    fun pushRegister() {
        AppLog.log("pushRegister","deviceId == " + PushServiceFactory.getCloudPushService().deviceId)
        val bean = PushReqBean(PushServiceFactory.getCloudPushService().deviceId)
        viewModelScope.launch {
            // The Boolean result arrives later through pushRegisterInfo, not as a return value of
            // pushRegister.
            repos.registerPush(bean, pushRegisterInfo)
        }
    }
}
