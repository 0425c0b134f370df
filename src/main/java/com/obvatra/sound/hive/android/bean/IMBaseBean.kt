/*
 * Closed set of chat entries: Left-prefixed subclasses, a Right entry wrapping a SendSmsBean, and
 * a head entry, all storable in one BaseBean list. Because the hierarchy is sealed, when
 * expressions over IMBaseBean can be exhaustive without an else branch, and adding a subclass
 * makes each of them handle it.
 */
package com.obvatra.sound.hive.android.bean

import com.obvatra.sound.hive.android.bean.request.SendSmsBean
import com.obvatra.sound.hive.android.bean.response.VrMsgBean
import com.obvatra.sound.hive.android.bean.response.VrMsgExtInfo

/**
 * IM 基类
 */
sealed class IMBaseBean : BaseBean {

    /**
     * 左边 加载 loading 视图
     */
    class LeftLoadingIMBean() : IMBaseBean()

    /**
     * All fields are var, so an instance can be changed in place, for example playState from its
     * default 0, and its data-class equality and hashCode change with it.
     */
    data class LeftIMBean(var msg: String, var vrMsgBean: VrMsgBean? = null, var voiceUrl: String? = null, var playState: Int = 0) : IMBaseBean()

    /**
     * 左边 AI 回复 对象
     */
    data class LeftAiReplyIMBean(var msg: List<String>) : IMBaseBean()

    /**
     * The comic, express, text-photo and novel detail classes have the same five fields but stay
     * separate types, so only the class tells them apart.
     */
    data class LeftAiComicDetailIMBean(
        val title: String,
        val subContent: String,
        val timeText: String,
        val imageUrl: String? = null,
        val extInfo: VrMsgExtInfo? = null,
    ) : IMBaseBean()

    data class LeftAiExpressDetailIMBean(
        val title: String,
        val subContent: String,
        val timeText: String,
        val imageUrl: String? = null,
        val extInfo: VrMsgExtInfo? = null,
    ) : IMBaseBean()

    /**
     * status is a plain Int; the optional texts default to null so a caller sets only the ones it
     * needs.
     */
    data class LeftAiTipIMBean(
        val featureName: String,
        val timeText: String,
        val status: Int,
        val actionText: String? = null,
        val statusText: String? = null,
        val trailingText: String? = null,
        val extInfo: VrMsgExtInfo? = null,
    ) : IMBaseBean()

    data class LeftTextPhotoDetailIMBean(
        val title: String,
        val subContent: String,
        val timeText: String,
        val imageUrl: String? = null,
        val extInfo: VrMsgExtInfo? = null,
    ) : IMBaseBean()

    data class LeftNovelDetailIMBean(
        val title: String,
        val subContent: String,
        val timeText: String,
        val imageUrl: String? = null,
        val extInfo: VrMsgExtInfo? = null,
    ) : IMBaseBean()

    data class LeftDynamicStyleDetailIMBean(
        val title: String,
        val timeText: String,
        val imageUrl: String? = null,
        val actionText: String? = null,
        val extInfo: VrMsgExtInfo? = null,
    ) : IMBaseBean()

    /**
     * Unlike its siblings this is not a data class, so two instances with equal fields are unequal
     * and there is no copy().
     */
    class LeftNoticeIMBean(
        val msg: String,
        val extInfo: VrMsgExtInfo? = null
    ) : IMBaseBean()

    /**
     * 右边 文本视图
     */
    data class RightIMBean(val smsBean: SendSmsBean) : IMBaseBean()

    data class HeadIMBean(val msg: String) : IMBaseBean()

    /**
     * Int codes 1, 2 and 3, reachable as IMBaseBean.AI_TASK_STATUS_* without an instance.
     */
    companion object {
        const val AI_TASK_STATUS_SUCCESS = 1
        const val AI_TASK_STATUS_PROCESSING = 2
        const val AI_TASK_STATUS_FAILED = 3
    }
}
