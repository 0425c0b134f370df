/*
 * Requests AI-polished text, image styles and recommended images, each in its own viewModelScope
 * coroutine that passes a matching LiveDataNet to ApiRepository. The calls return at once, can run
 * at the same time, and are cancelled when the ViewModel is cleared.
 */
package com.obvatra.sound.hive.android.viewmodel

import androidx.lifecycle.viewModelScope

import com.obvatra.sound.hive.android.base.viewmodel.BaseViewModel
import com.obvatra.sound.hive.android.bean.request.AIPolishingReqBean
import com.obvatra.sound.hive.android.bean.response.ImageStyleBean
import com.obvatra.sound.hive.android.network.LiveDataNet

import kotlinx.coroutines.launch

import unnamed.ApiRepository

class CreateAgentStyleActivityVM(var repos: ApiRepository) : BaseViewModel() {

    /**
     * This field has the same ImageStyleBean list type as imageStyles, so observers tell the two
     * results apart by field, not by type.
     */
    val recommendImages = LiveDataNet<List<ImageStyleBean>>()

    val imageStyles = LiveDataNet<List<ImageStyleBean>>()

    val aiPolishing = LiveDataNet<String>()

    fun getAIPolishing(params: AIPolishingReqBean) {
        viewModelScope.launch {
            repos.aiPolish(params, aiPolishing, true)
        }
    }

    fun fetchImageStyles() {
        viewModelScope.launch {
            repos.getImageStyles(imageStyles)
        }
    }

    fun fetchRecommendImages() {
        viewModelScope.launch {
            repos.getRecommendImages(recommendImages)
        }
    }
}
