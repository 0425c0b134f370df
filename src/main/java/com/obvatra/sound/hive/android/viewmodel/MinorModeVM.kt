/*
 * Exposes three minor-mode operations (set mode, change password, verify password) to the UI. Each
 * one launches a coroutine in viewModelScope and hands its request bean plus its own LiveDataNet
 * holder to the repository. Callers therefore observe the matching holder instead of getting a
 * return value.
 */
package com.obvatra.sound.hive.android.viewmodel

import androidx.lifecycle.viewModelScope
import com.obvatra.sound.hive.android.base.viewmodel.BaseViewModel
import com.obvatra.sound.hive.android.bean.request.MinorModeReqBean
import com.obvatra.sound.hive.android.bean.request.UpdateMinorPswReqBean
import com.obvatra.sound.hive.android.bean.request.VerifyMinorModePswReqBean
import com.obvatra.sound.hive.android.network.LiveDataNet
import kotlinx.coroutines.launch
import unnamed.ApiRepository

/**
 * The repository is injected through the constructor. Nothing here caches or checks requests, so
 * every call starts a separate launch.
 */
class MinorModeVM(var repos: ApiRepository) : BaseViewModel() {

    var setMinorModeResult = LiveDataNet<Boolean>()//设置回调结果
    var verifyMinorModePswResult = LiveDataNet<Boolean>()//验证密码回调结果
    var updateMinorModePswResult = LiveDataNet<Boolean>()//修改密码回调结果

    //设置青少年模式
    fun setMinorMode(reqBean: MinorModeReqBean) {
        viewModelScope.launch {
            repos.setMinorMode(reqBean, setMinorModeResult)
        }
    }

    //修改青少年模式密码
    fun updateMinorModePsw(reqBean: UpdateMinorPswReqBean) {
        viewModelScope.launch {
            repos.updateMinorModePsw(reqBean, updateMinorModePswResult)
        }
    }

    //验证青少年密码是否正确
    fun verifyMinorModePsw(reqBean: VerifyMinorModePswReqBean) {
        viewModelScope.launch {
            repos.verifyMinorModePassword(reqBean, verifyMinorModePswResult)
        }
    }

}
