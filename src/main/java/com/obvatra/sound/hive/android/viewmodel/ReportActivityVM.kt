/*
 * Starts report-related server requests, each in its own coroutine on viewModelScope so it is
 * cancelled when the ViewModel is cleared. Each method hands one of the three LiveDataNet holders
 * to the repository call, and observers read the outcome from that holder rather than from a
 * return value.
 */
package com.obvatra.sound.hive.android.viewmodel

import androidx.lifecycle.viewModelScope
import com.obvatra.sound.hive.android.base.viewmodel.BaseViewModel
import com.obvatra.sound.hive.android.bean.data.ReportInfo
import com.obvatra.sound.hive.android.bean.request.ReportAgentReqBean
import com.obvatra.sound.hive.android.bean.request.ReportMsgReqBean
import com.obvatra.sound.hive.android.network.LiveDataNet
import kotlinx.coroutines.launch
import unnamed.ApiRepository

class ReportActivityVM(
    var repos: ApiRepository
) : BaseViewModel() {

    val reportInfo = LiveDataNet<ReportInfo>()
    val reportMsg = LiveDataNet<Boolean>()
    val reportAgent = LiveDataNet<Boolean>()



    fun getReportReasonList(){
        viewModelScope.launch {
            repos.getReportReasonList(reportInfo)
        }
    }

    /**
     * Repeated calls are not merged; each one launches a separate coroutine writing to the same
     * reportAgent holder.
     */
    fun reportAgent(params: ReportAgentReqBean){
        viewModelScope.launch {
            repos.reportAgent(params,reportAgent)
        }
    }


    fun reportMessage(params: ReportMsgReqBean){
        viewModelScope.launch {
            repos.reportMessage(params,reportMsg)
        }
    }


}
