/*
 * Subscribes to or unsubscribes from a user by id, and loads paged follower and subscription
 * lists. Each method launches a viewModelScope coroutine that hands its arguments and a matching
 * LiveDataNet field to an ApiRepository call. No method needs another to run first.
 */
package com.obvatra.sound.hive.android.viewmodel

import androidx.lifecycle.viewModelScope
import com.obvatra.sound.hive.android.base.viewmodel.BaseViewModel
import com.obvatra.sound.hive.android.bean.BaseListBean
import com.obvatra.sound.hive.android.bean.response.UserInfoBean
import com.obvatra.sound.hive.android.network.LiveDataNet
import kotlinx.coroutines.launch
import unnamed.ApiRepository

class SubscribeVM (var repos: ApiRepository) : BaseViewModel(){

    /**
     * Filled by getFollowers, while subInfo below is the field given to getSubscriptionList.
     */
    var subscribedInfo= LiveDataNet<BaseListBean<UserInfoBean>>()

    var subInfo= LiveDataNet<BaseListBean<UserInfoBean>>()

    /**
     * Given to subscription; cancelling reports into its own field, cancelSubResult.
     */
    val subResult = LiveDataNet<Boolean>()

    val cancelSubResult = LiveDataNet<Boolean>()

    fun cancelSubscription(useId: Long){
        viewModelScope.launch {
            repos.cancelSubscription(useId,cancelSubResult)
        }
    }

    fun getFollowers(pageNum: Int, pageSize: Int){
        viewModelScope.launch {
            repos.getFollowers(pageNum,pageSize,subscribedInfo)
        }
    }

    fun getSubscriptionList(pageNum: Int, pageSize: Int){
        viewModelScope.launch {
            repos.getSubscriptionList(pageNum,pageSize,subInfo)
        }
    }

    fun subscription(useId: Long){
        viewModelScope.launch {
            repos.subscription(useId,subResult)
        }
    }

}
