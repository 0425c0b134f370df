/*
 * Exposes two observable holders and fills them by passing each one to the repository from a
 * coroutine, so callers observe the holder instead of receiving a return value.
 */
package com.obvatra.sound.hive.android.viewmodel

import androidx.lifecycle.viewModelScope
import com.obvatra.sound.hive.android.base.viewmodel.BaseViewModel
import com.obvatra.sound.hive.android.bean.response.FigureBean
import com.obvatra.sound.hive.android.network.LiveDataNet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ApiRepository

class AddCardActivityVM(var repos: ApiRepository) : BaseViewModel() {
    val needBindList: LiveDataNet<List<FigureBean>> = LiveDataNet()
    val figureBean: LiveDataNet<FigureBean> = LiveDataNet()


    fun getFigureInfo(figureCode: String) {
        // Runs on the Default dispatcher inside viewModelScope, so the request is cancelled once
        // this ViewModel is cleared.
        viewModelScope.launch(Dispatchers.Default) {
            repos.getFigureInfo(figureCode, figureBean);
        }
    }

    fun loadNeedBindList() {
        viewModelScope.launch(Dispatchers.Default) {
            repos.getNeedBindList(needBindList);
        }
    }


}
