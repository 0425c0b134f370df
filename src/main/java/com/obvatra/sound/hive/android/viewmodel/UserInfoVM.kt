/*
 * Loads the current user's profile, another user's profile and the device remote properties, each
 * through an ApiRepository call launched in viewModelScope that receives its own LiveDataNet
 * holder.
 */
package com.obvatra.sound.hive.android.viewmodel

import androidx.lifecycle.viewModelScope
import com.obvatra.sound.hive.android.base.viewmodel.BaseViewModel
import com.obvatra.sound.hive.android.bean.request.RemotePropReqBean
import com.obvatra.sound.hive.android.bean.response.UserInfoBean
import com.obvatra.sound.hive.android.network.LiveDataNet
import kotlinx.coroutines.launch
import unnamed.ApiRepository
import unnamed.ConfigHelper

class UserInfoVM(var repos: ApiRepository) : BaseViewModel() {

    var userInfo = LiveDataNet<UserInfoBean>()
    var remotePropInfo = LiveDataNet<String?>()
    var otherUserInfo= LiveDataNet<UserInfoBean>()

    fun getDeviceRemoteProp() {
        // The stored remote-property info is read on the calling thread before the coroutine
        // starts, and its version goes into the request; when ConfigHelper returns null, the
        // request carries version 0L.
        val prevInfo = ConfigHelper.getRemotePropInfo()
        val reqBean = RemotePropReqBean(
            version = prevInfo?.version ?: 0L
        )
        viewModelScope.launch {
            repos.fetchDeviceRemoteProp(
                reqBean, remotePropInfo
            )
        }
    }
    //查询用户信息
    fun getOtherUserInfo(userId:Long){
        viewModelScope.launch {
            repos.getOtherUserInfo(userId,otherUserInfo)
        }
    }

    fun loadUserInfo() {
        viewModelScope.launch {
            repos.loadUserInfo(userInfo)
        }
    }
}
