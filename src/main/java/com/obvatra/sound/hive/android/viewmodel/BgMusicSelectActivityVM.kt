/*
 * Loads background-music categories and the tracks of one category, each through a repository call
 * launched in viewModelScope and given its own LiveDataNet holder. Category loads are tracked in
 * job so that a new one cancels the previous.
 */
package com.obvatra.sound.hive.android.viewmodel

import androidx.lifecycle.viewModelScope
import com.obvatra.sound.hive.android.base.viewmodel.BaseViewModel
import com.obvatra.sound.hive.android.bean.response.BgMusicBean
import com.obvatra.sound.hive.android.bean.response.MusicCategoryBean
import com.obvatra.sound.hive.android.network.LiveDataNet
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.ApiRepository

class BgMusicSelectActivityVM(var repos: ApiRepository) : BaseViewModel() {

    /**
     * Holds only the latest category-list request; stays null until the first call.
     */
    var job: Job? =null

    /**
     * 背景音乐分类列表
     */
    val musicCategoryList : LiveDataNet<List<MusicCategoryBean>> = LiveDataNet()

    /**
     * 背景音乐列表
     */
    val bgMusicList : LiveDataNet<List<BgMusicBean>> = LiveDataNet()


    /**
     * 背景音乐分类列表
     */
    fun getBackGroundMusicStyleList( ){
        job?.cancel()
        job = viewModelScope.launch {
            repos.getBackgroundMusicStyleList( musicCategoryList)
        }
    }

    /**
     * 背景音乐列表
     */
    fun getBackGroundMusicList(id:Int ){
        // Not stored in job, so earlier track loads for other ids keep running alongside this one.
        viewModelScope.launch {
            repos.getBackGroundMusicList( id, bgMusicList )
        }
    }
}
