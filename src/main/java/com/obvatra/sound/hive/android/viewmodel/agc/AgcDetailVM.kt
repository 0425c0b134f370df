/*
 * Connects screen requests for generated content to the repository: each public method starts a
 * coroutine in viewModelScope and passes its request bean and one LiveDataNet holder to a single
 * repository call. The methods return nothing, so a screen observes the matching holder for the
 * outcome. Clearing the ViewModel cancels viewModelScope, which stops requests still running.
 * Repeated calls start more coroutines aimed at the same holder.
 */
package com.obvatra.sound.hive.android.viewmodel.agc

import androidx.lifecycle.viewModelScope
import com.obvatra.sound.hive.android.base.viewmodel.BaseViewModel
import com.obvatra.sound.hive.android.bean.CursorListBean
import com.obvatra.sound.hive.android.bean.request.agc.AgcGenReqBean
import com.obvatra.sound.hive.android.bean.request.agc.AgcInfoReqBean
import com.obvatra.sound.hive.android.bean.request.agc.AgcListReqBean
import com.obvatra.sound.hive.android.bean.request.agc.AgcNovelReqBean
import com.obvatra.sound.hive.android.bean.request.agc.AgcPerReqBean
import com.obvatra.sound.hive.android.bean.request.agc.LikeContentReqBean
import com.obvatra.sound.hive.android.bean.response.agc.AgcContentInfo
import com.obvatra.sound.hive.android.bean.response.agc.NovelContentInfo
import com.obvatra.sound.hive.android.network.LiveDataNet
import kotlinx.coroutines.launch
import unnamed.ApiRepository

/**
 * repos is a var and is read inside each coroutine, so a replaced repository affects coroutines
 * that have not yet reached that read.
 */
class AgcDetailVM(var repos: ApiRepository) : BaseViewModel() {
    val agcDetailInfo = LiveDataNet<AgcContentInfo>()
    val agcNovelInfo = LiveDataNet<NovelContentInfo>()
    /**
     * Takes the same request bean type as agcDetailInfo but is a separate holder, so the two
     * detail kinds are observed independently.
     */
    val aiExpressInfo = LiveDataNet<AgcContentInfo>()
    val delContentResult = LiveDataNet<Boolean>()
    /**
     * Typed Any, so observers get an untyped value and must check or cast it themselves.
     */
    val genAgcResult = LiveDataNet<Any>()
    /**
     * Shares its name with the likeAgcContent method; a reference without parentheses means this
     * holder.
     */
    val likeAgcContent = LiveDataNet<Boolean>()
    val agentAgcList = LiveDataNet<CursorListBean<AgcContentInfo>>()
    val updatePerResult = LiveDataNet<Boolean>()

    fun getNovelDetail(reqBean: AgcNovelReqBean) {
        viewModelScope.launch {
            repos.getNovelDetail(reqBean, agcNovelInfo)
        }
    }
    fun getContentDetail(reqBean: AgcInfoReqBean) {
        viewModelScope.launch {
            repos.fetchContentDetail(reqBean, agcDetailInfo)
        }
    }

    fun getAiExpressDetail(reqBean: AgcInfoReqBean) {
        viewModelScope.launch {
            repos.getAiExpressDetail(reqBean, aiExpressInfo)
        }
    }

    fun delContent(reqBean: AgcInfoReqBean) {
        viewModelScope.launch {
            repos.deleteContent(reqBean, delContentResult)
        }
    }

    fun getAgentContentList(reqBean: AgcListReqBean) {
        viewModelScope.launch {
            repos.loadAgentContentList(reqBean, agentAgcList)
        }
    }

    fun generateComic(reqBean: AgcGenReqBean) {
        viewModelScope.launch {
            repos.generateComic(reqBean, genAgcResult)
        }
    }

    fun likeAgcContent(reqBean: LikeContentReqBean) {
        viewModelScope.launch {
            repos.likeAgcContent(reqBean, likeAgcContent)
        }
    }

    fun updatePermission(reqBean: AgcPerReqBean) {
        viewModelScope.launch {
            repos.updatePermission(reqBean, updatePerResult)
        }
    }
}
