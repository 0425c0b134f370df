/*
 * Exposes agent operations to the UI: each public method starts a coroutine in viewModelScope and
 * calls one ApiRepository method with its arguments and the matching observable field defined at
 * the top of the class. Callers observe that field and then call the method, so results come
 * through fields rather than return values. The launched calls end when the ViewModel is cleared.
 */
package com.obvatra.sound.hive.android.viewmodel

import androidx.lifecycle.viewModelScope
import com.obvatra.sound.hive.android.base.viewmodel.BaseViewModel
import com.obvatra.sound.hive.android.bean.CursorListBean
import com.obvatra.sound.hive.android.bean.request.agent.AssAgentReqBean
import com.obvatra.sound.hive.android.bean.request.agent.LinkedAgentListReqBean
import com.obvatra.sound.hive.android.bean.response.FigureBean
import com.obvatra.sound.hive.android.bean.response.VrAgentBean
import com.obvatra.sound.hive.android.network.CustomLiveData
import com.obvatra.sound.hive.android.network.LiveDataNet
import kotlinx.coroutines.launch
import unnamed.ApiRepository

class AgentVM(
    var repos: ApiRepository
) : BaseViewModel() {

    val agentInfo = LiveDataNet<VrAgentBean>()
    val agentPerResult=LiveDataNet<Boolean>()
    val likeInfo = LiveDataNet<Boolean>()
    /**
     * The second type parameter is VrAgentBean because the "2" variants hand the whole bean to the
     * repository along with its id, while likeInfo and cancelLikeInfo go with id-only calls.
     */
    val likeInfo2 = CustomLiveData<Boolean, VrAgentBean>()
    val cancelLikeInfo = LiveDataNet<Boolean>()
    val cancelLikeInfo2 = CustomLiveData<Boolean, VrAgentBean>()
    val bindCardInfo = LiveDataNet<Any>()

    val assAgentResult = CustomLiveData<Boolean, VrAgentBean>()
    val linedListResult = LiveDataNet<CursorListBean<VrAgentBean>>()

    val hasLinkResult = LiveDataNet<Boolean>()

    /**
     * [description] 指派代理人
     */
    fun assAgent(
        bean: VrAgentBean
    ) {
        viewModelScope.launch {
            // The request body carries only bean.id, but the bean itself is also passed alongside
            // assAgentResult.
            repos.asignAgent(bean, AssAgentReqBean(bean.id), assAgentResult)
        }
    }

    /**
     * [description] 绑定VR-平台的接口
     */
    fun bindFigure(
        agentId: Long,
        figureBean: FigureBean?
    ) {
        viewModelScope.launch {
            // A null figureBean makes both figureId and deviceId null through the safe calls, and
            // the call still goes to the repository.
            repos.bindFigure(
                agentId,
                figureBean?.figureId,
                figureBean?.deviceId,
                bindCardInfo,
            )
        }
    }

    fun cancelLikeAgent(agentId:Long) {
        viewModelScope.launch {
            repos.unfollowAgent(agentId, cancelLikeInfo)
        }
    }

    fun cancelLikeAgent2(bean: VrAgentBean) {
        viewModelScope.launch {
            // Unlike cancelLikeAgent, this routes through unfollowAgentLive, passing the bean and
            // its id separately.
            repos.unfollowAgentLive(bean, bean.id, cancelLikeInfo2)
        }
    }

    /**
     * [description] 被分配的vr列表
     */
    fun getLinkedAgentList(
        params: LinkedAgentListReqBean
    ) {
        viewModelScope.launch {
            repos.getLinkedAgentList(params, linedListResult)
        }
    }


    /**
     * [description] 查询是否已有关联的代理人
     */
    fun hasLinkAgent() {
        viewModelScope.launch {
            repos.checkLinkAgent(hasLinkResult)
        }
    }


    fun likeAgent(agentId:Long) {

        viewModelScope.launch {
            repos.followAgent(agentId, likeInfo)
        }
    }

    fun likeAgent2(bean: VrAgentBean) {

        viewModelScope.launch {
            repos.followAgent(bean, bean.id, likeInfo2)
        }
    }

    /**
     * [description] 设置代理人是否公开及是否允许评论
     */

    fun setAgentPermission(
        id: Long,
        isPublic:Int,
        allowComment:Int
    ){
        viewModelScope.launch {
            // isPublic and allowComment are Ints forwarded unchanged; no range is checked here.
            repos.setAgentPermission(id,isPublic,allowComment,agentPerResult)
        }
    }

    fun getAgentInfo(id: Long, isShowLoading: Boolean = false) {
        viewModelScope.launch {
            // isShowLoading defaults to false and is passed through for the repository to use.
            repos.getAgentInfo(id, agentInfo, isShowLoading)
        }
    }

}
