/*
 * Holds the recharge and payment requests for a screen: each public method starts a coroutine in
 * viewModelScope and passes its request bean, together with the matching LiveDataNet field, to one
 * ApiRepository call. Nothing is returned, so callers observe the fields. Coroutines are cancelled
 * when the ViewModel is cleared.
 */
package com.obvatra.sound.hive.android.viewmodel.pay

import androidx.lifecycle.viewModelScope
import com.obvatra.sound.hive.android.base.viewmodel.BaseViewModel
import com.obvatra.sound.hive.android.bean.BaseListBean
import com.obvatra.sound.hive.android.bean.CursorListBean
import com.obvatra.sound.hive.android.bean.request.pay.CloseOrderReqBean
import com.obvatra.sound.hive.android.bean.request.pay.CreateRechargeReqBean
import com.obvatra.sound.hive.android.bean.request.pay.RechargeListReqBean
import com.obvatra.sound.hive.android.bean.request.pay.VrCoinRecordReqBean
import com.obvatra.sound.hive.android.bean.request.pay.WechatPayStatusReqBean
import com.obvatra.sound.hive.android.bean.response.pay.RechargeBean
import com.obvatra.sound.hive.android.bean.response.pay.VrCoinRechargeBean
import com.obvatra.sound.hive.android.bean.response.pay.VrCoinRecordBean
import com.obvatra.sound.hive.android.bean.response.pay.WechatPayStatusBean
import com.obvatra.sound.hive.android.network.LiveDataNet
import kotlinx.coroutines.launch
import unnamed.ApiRepository

/**
 * repos is a var, so each call uses whichever repository is assigned at that moment.
 */
class RechargeVM(var repos: ApiRepository) : BaseViewModel() {

    /**
     * Product list is cursor-paged, unlike coinRecordResult, which uses BaseListBean.
     */
    val vrCoinRechargeListResult = LiveDataNet<CursorListBean<VrCoinRechargeBean>>()
    val createRechargeResult = LiveDataNet<RechargeBean>()
    val wechatPayStatusResult = LiveDataNet<WechatPayStatusBean>()
    val coinRecordResult = LiveDataNet<BaseListBean<VrCoinRecordBean>>()
    /**
     * Typed Any, so observers get no specific payload type.
     */
    val closeOrderResult = LiveDataNet<Any>()

    fun closeOrder(params: CloseOrderReqBean) {
        viewModelScope.launch {
            repos.closeOrder(params, closeOrderResult)
        }
    }

    /**
     * Repeated calls launch separate coroutines that share createRechargeResult, and nothing here
     * orders their completion.
     */
    fun createRecharge(params: CreateRechargeReqBean) {
        viewModelScope.launch {
            repos.createRecharge(params, createRechargeResult)
        }
    }

    fun getCoinRecord(params: VrCoinRecordReqBean) {
        viewModelScope.launch {
            repos.getCoinRecord(params, coinRecordResult)
        }
    }

    fun getRechargeProductList(params: RechargeListReqBean) {
        viewModelScope.launch {
            repos.getRechargeProductList(params, vrCoinRechargeListResult)
        }
    }

    fun queryWechatPaymentState(params: WechatPayStatusReqBean) {
        viewModelScope.launch {
            repos.queryWechatPayState(params, wechatPayStatusResult)
        }
    }

}
