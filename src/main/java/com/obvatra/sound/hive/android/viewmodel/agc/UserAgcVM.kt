/*
 * Launches getUserAgcList in viewModelScope and passes it userAgcInfo, the single LiveDataNet
 * screens observe for every page. Only reqBean decides which page is fetched.
 */
package com.obvatra.sound.hive.android.viewmodel.agc

import androidx.lifecycle.viewModelScope
import com.obvatra.sound.hive.android.base.viewmodel.BaseViewModel
import com.obvatra.sound.hive.android.bean.CursorListBean
import com.obvatra.sound.hive.android.bean.request.agc.UserAgcReqBean
import com.obvatra.sound.hive.android.bean.response.agc.AgcContentInfo
import com.obvatra.sound.hive.android.network.LiveDataNet
import kotlinx.coroutines.launch
import unnamed.ApiRepository

/**
 * A user's AI content, page by page (cursor).
 */
class UserAgcVM(var repos: ApiRepository) : BaseViewModel() {

    val userAgcInfo = LiveDataNet<CursorListBean<AgcContentInfo>>()

    fun getUserAgcList(reqBean: UserAgcReqBean) {
        viewModelScope.launch { repos.getUserAgcList(reqBean, userAgcInfo) }
    }
}
