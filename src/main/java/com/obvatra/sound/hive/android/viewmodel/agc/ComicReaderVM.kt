/*
 * Launches each ApiRepository request in viewModelScope and passes it the public LiveDataNet that
 * screens observe: comicContentInfo for a comic's content, and readStatusInfo for the read-status
 * update.
 */
package com.obvatra.sound.hive.android.viewmodel.agc

import androidx.lifecycle.viewModelScope
import com.obvatra.sound.hive.android.base.viewmodel.BaseViewModel
import com.obvatra.sound.hive.android.bean.request.agc.AgcReadStatusReqBean
import com.obvatra.sound.hive.android.bean.request.agc.ComicReqBean
import com.obvatra.sound.hive.android.bean.response.agc.ComicContentInfo
import com.obvatra.sound.hive.android.network.LiveDataNet
import kotlinx.coroutines.launch
import unnamed.ApiRepository

/**
 * A comic's pages and the read status of AI content.
 */
class ComicReaderVM(var repos: ApiRepository) : BaseViewModel() {

    /**
     * Every queryComicContent call is given this same LiveDataNet, so one observer receives the
     * results of all of them.
     */
    val comicContentInfo = LiveDataNet<ComicContentInfo>()
    val readStatusInfo = LiveDataNet<Boolean>()

    fun queryComicContent(reqBean: ComicReqBean) {
        viewModelScope.launch { repos.fetchComicContent(reqBean, comicContentInfo) }
    }

    fun updateReadStatus(reqBean: AgcReadStatusReqBean) {
        viewModelScope.launch { repos.updateReadStatus(reqBean, readStatusInfo) }
    }
}
