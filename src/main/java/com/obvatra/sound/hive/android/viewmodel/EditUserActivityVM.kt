/*
 * Sends an edited user profile to the repository from a coroutine tied to this view model, and
 * exposes the holder that call is given.
 */
package com.obvatra.sound.hive.android.viewmodel

import androidx.lifecycle.viewModelScope
import com.obvatra.sound.hive.android.base.viewmodel.BaseViewModel
import com.obvatra.sound.hive.android.bean.request.UserInfoReqBean
import com.obvatra.sound.hive.android.network.LiveDataNet
import kotlinx.coroutines.launch
import unnamed.ApiRepository

class EditUserActivityVM(var repos: ApiRepository):BaseViewModel(){
    /**
     * Passed unchanged into each update call.
     */
    var info:LiveDataNet<Any> = LiveDataNet()

    fun updateUserInfo(reqBean: UserInfoReqBean){
        viewModelScope.launch {
            repos.updateUserInfo(reqBean,info)
        }
    }
}
