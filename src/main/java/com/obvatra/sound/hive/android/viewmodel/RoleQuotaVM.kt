/*
 * Exposes member-benefit and invitation requests to the UI. Each public method launches one
 * repository call on viewModelScope and passes it the matching result holder, so callers observe
 * fields instead of reading return values. Benefit details use CustomLiveData with a String second
 * type parameter, while every other result uses LiveDataNet. The methods share no state beyond
 * these holders and need no call order, but calling one twice starts two coroutines writing to the
 * same holder.
 */
package com.obvatra.sound.hive.android.viewmodel

import androidx.lifecycle.viewModelScope
import com.obvatra.sound.hive.android.base.viewmodel.BaseViewModel
import com.obvatra.sound.hive.android.bean.BaseListBean
import com.obvatra.sound.hive.android.bean.request.base.BaseListReqBean
import com.obvatra.sound.hive.android.bean.response.member.InviteCodeInfo
import com.obvatra.sound.hive.android.bean.response.member.InviteRecordInfo
import com.obvatra.sound.hive.android.bean.response.member.InviteStatusInfo
import com.obvatra.sound.hive.android.bean.response.member.MemberBenefitCountInfo
import com.obvatra.sound.hive.android.bean.response.member.MemberBenefitInfo
import com.obvatra.sound.hive.android.network.CustomLiveData
import com.obvatra.sound.hive.android.network.LiveDataNet
import kotlinx.coroutines.launch
import unnamed.ApiRepository

class RoleQuotaVM(
    var repos: ApiRepository
) : BaseViewModel() {

    // 会员权益信息
    val benefitInfoResult = CustomLiveData<MemberBenefitInfo, String>()

    // 权益次数信息
    val benefitCountInfoResult = LiveDataNet<MemberBenefitCountInfo>()

    // 校验虚拟码
    val exchangeCodeResult = LiveDataNet<Boolean>()

    // 上传别人的邀请码
    val upInviteCodeResult = LiveDataNet<Boolean>()

    // 获取邀请码
    val inviteCodeResult = LiveDataNet<InviteCodeInfo>()

    // 我的是否被邀请
    val inviteStatusResult = LiveDataNet<InviteStatusInfo>()

    // 邀请记录结果
    val inviteRecordsResult = LiveDataNet<BaseListBean<InviteRecordInfo>>()

    //获取会员权益次数信息
    fun getBenefitCount() {
        viewModelScope.launch {
            repos.getBenefitCount(benefitCountInfoResult)
        }
    }

    //获取邀请码
    fun getInviteCode() {
        viewModelScope.launch {
            repos.getInviteCode(inviteCodeResult)
        }
    }

    //获取邀请记录
    fun getInviteRecords(params: BaseListReqBean) {
        // params is forwarded unchanged to the repository alongside inviteRecordsResult.
        viewModelScope.launch {
            repos.getInviteRecords(params, inviteRecordsResult)
        }
    }

    //查询当前用户是否已经被邀请
    fun getInviteStatus() {
        viewModelScope.launch {
            repos.getInviteStatus(inviteStatusResult)
        }
    }

    //获取会员权益信息
    fun getMemberBenefit(reqInfo:String? = null) {
        // reqInfo defaults to null, so a call with no argument still passes null through to the
        // repository.
        viewModelScope.launch {
            repos.getMemberBenefit(reqInfo, benefitInfoResult)
        }
    }

    //上传邀请码
    fun uploadInviteCode(code: String) {
        viewModelScope.launch {
            repos.uploadInviteCode(code, upInviteCodeResult)
        }
    }


    //校验兑换码
    fun validateCode(code: String) {
        // The repository method used here is checkVerifyCode, and its outcome lands in
        // exchangeCodeResult.
        viewModelScope.launch {
            repos.checkVerifyCode(code, exchangeCodeResult)
        }
    }

    companion object {

        /**
         * Constant string key; nothing in this class reads it.
         */
        const val CREATE_ROLE_CHECK = "create_role_check"

    }


}
