/*
 * Loads a cursor-paged list of AgcContentInfo by launching a repository call in viewModelScope and
 * handing it agcList, which the view observes for the outcome.
 */
package com.obvatra.sound.hive.android.viewmodel

import androidx.lifecycle.viewModelScope
import com.obvatra.sound.hive.android.base.viewmodel.BaseViewModel
import com.obvatra.sound.hive.android.bean.CursorListBean
import com.obvatra.sound.hive.android.bean.request.agc.AgcContentListReqBean
import com.obvatra.sound.hive.android.bean.response.agc.AgcContentInfo
import com.obvatra.sound.hive.android.network.LiveDataNet
import kotlinx.coroutines.launch
import unnamed.ApiRepository

class DiscoverVM(var repos:ApiRepository): BaseViewModel () {

    /**
     * Every getContentList call shares this holder, so overlapping requests write into it in
     * whichever order they finish.
     */
    val agcList= LiveDataNet<CursorListBean<AgcContentInfo>>()
    /**
     * 获取内容列表
     */
    fun getContentList(reqBean:AgcContentListReqBean){
        viewModelScope.launch {
            repos.fetchContentList(reqBean,agcList)
        }
    }
}
