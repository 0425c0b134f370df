/*
 * Fetches the timbre list for the voice selection screen through an ApiRepository call, launched
 * in viewModelScope, that receives timbreList.
 */
package com.obvatra.sound.hive.android.viewmodel

import androidx.lifecycle.viewModelScope
import com.obvatra.sound.hive.android.base.viewmodel.BaseViewModel
import com.obvatra.sound.hive.android.bean.response.TimbreBean
import com.obvatra.sound.hive.android.network.LiveDataNet
import kotlinx.coroutines.launch
import unnamed.ApiRepository

class VoiceSelectActivityVM(var repos: ApiRepository) : BaseViewModel() {

    val timbreList = LiveDataNet<List<TimbreBean>>()

    /**
     * gender may be null and is passed through unchanged, with no default filled in here.
     */
    fun getTimbreList(gender: Int?) {
        viewModelScope.launch {
            repos.getTimbreList(gender, timbreList)
        }
    }
}
