/*
 * Loads the user's bound devices and bound figures page by page, and deletes a device or disables
 * a figure. Each method launches a coroutine in viewModelScope, which is cancelled when the
 * ViewModel is cleared. It passes its arguments plus one LiveDataNet field to an ApiRepository
 * call. The four fields are the only state, the calls need no set order, and repeated calls start
 * separate requests.
 */
package com.obvatra.sound.hive.android.viewmodel

import androidx.lifecycle.viewModelScope
import com.obvatra.sound.hive.android.base.viewmodel.BaseViewModel
import com.obvatra.sound.hive.android.bean.BaseListBean
import com.obvatra.sound.hive.android.bean.request.BindCardReqBean
import com.obvatra.sound.hive.android.bean.request.HardwareOperateReqBean
import com.obvatra.sound.hive.android.bean.response.DeviceBean
import com.obvatra.sound.hive.android.bean.response.FigureBean
import com.obvatra.sound.hive.android.network.LiveDataNet
import kotlinx.coroutines.launch
import unnamed.ApiRepository

class SpeakerFragmentVM(var repos: ApiRepository) : BaseViewModel(){

    val figureData = LiveDataNet<BaseListBean<FigureBean>>()

    val deviceData = LiveDataNet<BaseListBean<DeviceBean>>()

    val delDeviceInfo = LiveDataNet<Any>()

    val disableFigureInfo = LiveDataNet<Any>()

    fun deleteDevice(params: HardwareOperateReqBean) {
        viewModelScope.launch {
            repos.deleteDevice(params, delDeviceInfo)
        }
    }

    fun disableFigure(params: HardwareOperateReqBean) {
        viewModelScope.launch {
            repos.disableFigure(params, disableFigureInfo)
        }
    }

    fun getUserBindDeviceList(pageNum:Int,pageSize:Int){
        viewModelScope.launch {
            repos.getUserBindDeviceList(pageNum,pageSize,deviceData)
        }
    }

    fun getUserBindFigureList(pageNum: Int,pageSize: Int){
        viewModelScope.launch {
           // Unlike the device list, the figure list takes its page number and size packed into a
           // BindCardReqBean rather than as separate arguments.
           val bean= BindCardReqBean(pageNum,pageSize)
            repos.loadBindFigures(bean,figureData)
        }
    }
}
