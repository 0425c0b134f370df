/*
 * Sends a tracking event through ApiRepository in a viewModelScope coroutine, giving the
 * repository trackingInfo as the LiveDataNet for the response.
 */
package com.obvatra.sound.hive.android.viewmodel

import androidx.lifecycle.viewModelScope
import com.obvatra.sound.hive.android.base.viewmodel.BaseViewModel
import com.obvatra.sound.hive.android.bean.request.TrackReqBean
import com.obvatra.sound.hive.android.bean.response.TrackingInfo
import com.obvatra.sound.hive.android.network.LiveDataNet
import kotlinx.coroutines.launch
import unnamed.ApiRepository

class TrackVM(var repos: ApiRepository) : BaseViewModel() {

    val trackingInfo = LiveDataNet<TrackingInfo>()

    /**
     * 上报跟踪信息
     * @param reqBean 跟踪请求参数
     */
    fun tracking(reqBean: TrackReqBean){
        // Each call launches its own coroutine, so repeated events go out as separate requests
        // rather than being merged.
        viewModelScope.launch {
            repos.trackEvent(reqBean,trackingInfo)
        }
    }
}
