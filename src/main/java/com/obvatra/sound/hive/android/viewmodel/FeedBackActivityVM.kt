/*
 * Submits user feedback through the repository in a viewModelScope coroutine, which is cancelled
 * when the view model is cleared.
 */
package com.obvatra.sound.hive.android.viewmodel

import androidx.lifecycle.viewModelScope
import com.obvatra.sound.hive.android.base.viewmodel.BaseViewModel
import com.obvatra.sound.hive.android.bean.request.FeedBackReqBean
import com.obvatra.sound.hive.android.network.LiveDataNet
import kotlinx.coroutines.launch
import unnamed.ApiRepository

class FeedBackActivityVM(var repos: ApiRepository) : BaseViewModel() {
    /**
     * Handed to every submission, so observers see repeated results in one place.
     */
    val feedBackInfo: LiveDataNet<Any> = LiveDataNet()

    fun feedBack(reqBean: FeedBackReqBean){
        viewModelScope.launch {
            repos.feedBack(reqBean,feedBackInfo)
        }
    }
}
