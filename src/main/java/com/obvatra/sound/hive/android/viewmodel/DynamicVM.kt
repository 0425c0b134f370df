/*
 * Drives the moments feed: it loads a cursor-paged list, loads one moment's detail by id, likes a
 * moment and adds a comment. Each method launches a repository call in viewModelScope and passes
 * it the holder the view observes. The like and comment calls also pass the MomentsInfo they act
 * on, and their holders are typed on MomentsInfo as well.
 */
package com.obvatra.sound.hive.android.viewmodel

import androidx.lifecycle.viewModelScope
import com.obvatra.sound.hive.android.base.viewmodel.BaseViewModel
import com.obvatra.sound.hive.android.bean.CursorListBean
import com.obvatra.sound.hive.android.bean.request.moments.AddMomentsCommentReqBean
import com.obvatra.sound.hive.android.bean.request.moments.LikeMomentsReqBean
import com.obvatra.sound.hive.android.bean.request.moments.MomentsReqBean
import com.obvatra.sound.hive.android.bean.response.moments.MomentsCommentInfo
import com.obvatra.sound.hive.android.bean.response.moments.MomentsDetailInfo
import com.obvatra.sound.hive.android.bean.response.moments.MomentsInfo
import com.obvatra.sound.hive.android.network.CustomLiveData
import com.obvatra.sound.hive.android.network.LiveDataNet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ApiRepository

/**
 * Description:动态
 */
class DynamicVM(var repos:ApiRepository):BaseViewModel() {

    val dynamicList=LiveDataNet<CursorListBean<MomentsInfo>>()
    //动态点赞
    val likeMoment=CustomLiveData<Boolean,MomentsInfo>()
    //添加评论的结果
    val momentsCommentInfo=CustomLiveData<MomentsCommentInfo,MomentsInfo>()
    //动态详情
    val dynamicInfo=LiveDataNet<MomentsInfo>()

    /**
     * 添加评论
     */
    fun addMomentsComment(backInfo:MomentsInfo,reqBean: AddMomentsCommentReqBean){
        // Runs on Dispatchers.Default rather than the scope's main-thread default, unlike the
        // other three calls.
        viewModelScope.launch(Dispatchers.Default){
            repos.addMomentsComment(backInfo,reqBean,momentsCommentInfo)
        }
    }

    /**
     * 获取动态详情
     */
    fun getMomentDetail(momentId:Long){
        viewModelScope.launch {
            // The bare id is wrapped in a MomentsDetailInfo because the repository call takes that
            // type.
            val info=MomentsDetailInfo(momentId)
            repos.getMomentDetail(info,dynamicInfo)
        }
    }
    /**
     * 点赞
     */
    fun likeMoments(backInfo:MomentsInfo,reqBean: LikeMomentsReqBean){
        viewModelScope.launch {
            repos.likeMoments(backInfo,reqBean,likeMoment)
        }
    }

    /**
     * 获取动态列表
     */
    fun getDynamicList(reqBean: MomentsReqBean){
        viewModelScope.launch {
            // Each call launches a separate coroutine, so repeated paging requests are not merged
            // and may finish out of order.
            repos.getMoments(reqBean,dynamicList)
        }
    }


}
