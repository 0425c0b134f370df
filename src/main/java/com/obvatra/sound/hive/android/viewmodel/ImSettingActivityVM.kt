/*
 * Sends character design settings to the repository from a viewModelScope coroutine and exposes
 * the holder passed into that call, typed as CharacterDesignInfo.
 */
package com.obvatra.sound.hive.android.viewmodel

import androidx.lifecycle.viewModelScope
import com.obvatra.sound.hive.android.base.viewmodel.BaseViewModel
import com.obvatra.sound.hive.android.bean.data.ImSettingInfo
import com.obvatra.sound.hive.android.bean.response.CharacterDesignInfo
import com.obvatra.sound.hive.android.network.LiveDataNet
import kotlinx.coroutines.launch
import unnamed.ApiRepository

class ImSettingActivityVM(var repos: ApiRepository) : BaseViewModel() {

    val settingBean: LiveDataNet<CharacterDesignInfo> = LiveDataNet()

    fun updateDesignSetting(req: ImSettingInfo){
        viewModelScope.launch {
            // Each call gets a separate launch, so repeated updates may finish in any order.
            repos.updateDesignSetting(req,settingBean)
        }
    }
}
