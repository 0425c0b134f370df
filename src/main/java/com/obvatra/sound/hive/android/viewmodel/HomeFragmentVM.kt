/*
 * Loads the home screen's category list and the user's devices and figures; each method launches
 * its own viewModelScope coroutine, so the two requests run independently and in no set order.
 */
package com.obvatra.sound.hive.android.viewmodel

import androidx.lifecycle.viewModelScope
import com.obvatra.sound.hive.android.base.viewmodel.BaseViewModel
import com.obvatra.sound.hive.android.bean.response.CategoryBean
import com.obvatra.sound.hive.android.bean.response.DeviceAndFigureBean
import com.obvatra.sound.hive.android.network.LiveDataNet
import kotlinx.coroutines.launch
import unnamed.ApiRepository

class HomeFragmentVM(var repos: ApiRepository) : BaseViewModel() {

    /**
     * isShowLoading is only forwarded to the repository; this class does not read it.
     */
    fun categoryList(isShowLoading: Boolean) {
        viewModelScope.launch {
            repos.getCategoryList(categoryData,isShowLoading)
        }
    }

    fun getUserDeviceAndFigureList(isShowLoading: Boolean){
        viewModelScope.launch {
            repos.loadUserDeviceAndFigures(deviceAndFigureData,isShowLoading)
        }
    }

    val categoryData: LiveDataNet<List<CategoryBean>> = LiveDataNet()

    //用户对应的数字设备和形象
    val deviceAndFigureData: LiveDataNet<DeviceAndFigureBean> = LiveDataNet()
}
