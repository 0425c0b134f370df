/*
 * Fetches a list of dynamic styles, fetches one style's detail, and sets a style. Each method
 * launches a repository call in viewModelScope and passes it the LiveDataNet holder for that
 * result. Views observe the three holders, and the calls share no other state or required order.
 */
package com.obvatra.sound.hive.android.viewmodel

import androidx.lifecycle.viewModelScope
import com.obvatra.sound.hive.android.base.viewmodel.BaseViewModel
import com.obvatra.sound.hive.android.bean.request.agc.DynamicStyleReqBean
import com.obvatra.sound.hive.android.bean.request.agc.SetStyleReqBean
import com.obvatra.sound.hive.android.bean.response.agc.DynamicStyleInfo
import com.obvatra.sound.hive.android.network.LiveDataNet
import kotlinx.coroutines.launch
import unnamed.ApiRepository

class DynamicStyleVM(var repos: ApiRepository):BaseViewModel() {

    val dynamicStyleList= LiveDataNet<List<DynamicStyleInfo>>()
    val dynamicStyleDetail= LiveDataNet<DynamicStyleInfo>()
    val setDynamicStyleResult= LiveDataNet<Boolean>()

    /**
     * 设置风格
     */
    fun setDynamicStyle(reqBean: SetStyleReqBean){
        // The coroutine belongs to viewModelScope, so it is cancelled when the ViewModel is
        // cleared.
        viewModelScope.launch {
            repos.setDynamicStyle(reqBean,setDynamicStyleResult)
        }
    }

    /**
     * 获取详情
     */
    fun getDynamicStyleDetail(reqBean: DynamicStyleReqBean) {
        // Detail and list requests take the same request type but write to different holders.
        viewModelScope.launch {
            repos.fetchDynamicStyleDetail(reqBean,dynamicStyleDetail)
        }
    }

    /**
     * 获取动态风格列表
     */
    fun getDynamicStyleList(reqBean: DynamicStyleReqBean) {
        viewModelScope.launch {
            repos.fetchDynamicStyles(reqBean,dynamicStyleList)
        }
    }
}
