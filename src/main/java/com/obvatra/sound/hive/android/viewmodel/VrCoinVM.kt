/*
 * Each method launches one ApiRepository call in viewModelScope, so it is cancelled when the view
 * model is cleared. Each call is passed the LiveDataNet that carries its result. Screens observe
 * the three public results; the read-marking result is private.
 */
package com.obvatra.sound.hive.android.viewmodel

import androidx.lifecycle.viewModelScope
import com.obvatra.sound.hive.android.base.viewmodel.BaseViewModel
import com.obvatra.sound.hive.android.bean.response.vrcoin.VrCoinExpireBean
import com.obvatra.sound.hive.android.bean.response.vrcoin.VrCoinRewardBean
import com.obvatra.sound.hive.android.network.LiveDataNet
import kotlinx.coroutines.launch
import unnamed.ApiRepository

/**
 * VR coins: the coins about to expire and the daily login reward.
 */
class VrCoinVM(var repos: ApiRepository) : BaseViewModel() {

    val vrCoinExpireResult = LiveDataNet<VrCoinExpireBean>()
    val vrCoinRewardStatusResult = LiveDataNet<VrCoinRewardBean>()
    val vrCoinRewardResult = LiveDataNet<VrCoinRewardBean>()
    private val readExpireResult = LiveDataNet<Boolean>()

    fun getVrCoinExpireInfo() {
        viewModelScope.launch { repos.loadVrCoinExpireInfo(vrCoinExpireResult) }
    }

    //过期提示已读
    fun readExpireInfo() {
        // Nothing outside this class observes readExpireResult, so callers cannot see whether
        // marking as read worked.
        viewModelScope.launch { repos.getExpireInfo(readExpireResult) }
    }

    fun getVrCoinRewardStatus() {
        viewModelScope.launch { repos.getVrCoinRewardStatus(vrCoinRewardStatusResult) }
    }

    fun getVrCoinReward() {
        viewModelScope.launch { repos.loadVrCoinReward(vrCoinRewardResult) }
    }
}
