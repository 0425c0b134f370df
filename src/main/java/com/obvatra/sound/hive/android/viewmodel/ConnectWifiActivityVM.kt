/*
 * Activates a device and fetches its token by launching ApiRepository calls in viewModelScope.
 * Neither method returns data; each hands a LiveDataNet field to the repository, so the screen
 * must observe those fields.
 */
package com.obvatra.sound.hive.android.viewmodel

import androidx.lifecycle.viewModelScope

import com.obvatra.sound.hive.android.base.viewmodel.BaseViewModel
import com.obvatra.sound.hive.android.bean.response.BleConnectInfo
import com.obvatra.sound.hive.android.network.LiveDataNet

import kotlinx.coroutines.launch

import unnamed.ApiRepository

class ConnectWifiActivityVM(var repos: ApiRepository) : BaseViewModel() {

    val connectInfo = LiveDataNet<BleConnectInfo>()

    val activateInfo = LiveDataNet<String>()

    fun activateDevice(deviceCode: String?, deviceName: String, figureCode: String) {
        viewModelScope.launch {
            repos.activateDevice(deviceCode, deviceName, figureCode, activateInfo)
        }
    }

    /**
     * A null deviceCode is forwarded to the repository unchanged.
     */
    fun getDeviceToken(deviceCode: String?) {
        viewModelScope.launch {
            repos.fetchDeviceToken(deviceCode, connectInfo)
        }
    }
}
