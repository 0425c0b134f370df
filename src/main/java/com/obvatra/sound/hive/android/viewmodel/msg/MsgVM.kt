package com.obvatra.sound.hive.android.viewmodel.msg

import androidx.lifecycle.viewModelScope
import com.obvatra.sound.hive.android.base.viewmodel.BaseViewModel
import com.obvatra.sound.hive.android.bean.CursorListBean
import com.obvatra.sound.hive.android.bean.request.msg.MarkReadReqBean
import com.obvatra.sound.hive.android.bean.request.msg.NoticeMsgReqBean
import com.obvatra.sound.hive.android.bean.response.msg.NoticeMsgBean
import com.obvatra.sound.hive.android.bean.response.msg.UnreadCountBean
import com.obvatra.sound.hive.android.network.LiveDataNet
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import unnamed.ApiRepository

/**
 * The message centre's notices and their unread counts (the Messages tab's dots).
 */
class MsgVM(var repos: ApiRepository) : BaseViewModel() {

    val noticeMsgList = LiveDataNet<CursorListBean<NoticeMsgBean>>()
    private val markReadResult = LiveDataNet<Boolean>()
    private val relationReadResult = LiveDataNet<Boolean>()
    val unreadNoticeCount = LiveDataNet<UnreadCountBean>()

    fun getMsgList(reqBean: NoticeMsgReqBean) {
        viewModelScope.launch { repos.getNoticeMessages(reqBean, noticeMsgList) }
    }

    fun markAsRead(id: Long) {
        viewModelScope.launch { repos.markAsRead(MarkReadReqBean(id), markReadResult) }
    }

    //联系人通知已读: sent when the list closes, after the view model is cleared, so not on its scope
    fun relationNotifyRead() {
        MainScope().launch { repos.notifyRelationRead(relationReadResult) }
    }

    //各类通知的未读数
    fun getUnreadCount2() {
        viewModelScope.launch { repos.getUnreadCount2(unreadNoticeCount) }
    }
}
