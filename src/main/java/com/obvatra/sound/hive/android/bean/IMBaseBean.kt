package com.obvatra.sound.hive.android.bean

import com.obvatra.sound.hive.android.bean.response.VrMsgBean
import com.obvatra.sound.hive.android.bean.response.VrMsgExtInfo

/**
 * Maps messageType "0" to plain text, "1" to a notice, "3" to a status tip, and "4" or "5" to
 * content cards. Any other type, or a null extInfo for "3", "4" or "5", gives null, so callers
 * must skip null results.
 */
fun VrMsgBean.toAssistantImBean(): IMBaseBean? {
    return when (messageType) {
        "0" -> IMBaseBean.LeftIMBean(content, this)
        "1" -> IMBaseBean.LeftNoticeIMBean(content, extInfo)
        "3" -> extInfo?.toAgcStatusImBean(extInfo.agcStatus)
        "4", "5" -> {
            // Types "4" and "5" are handled alike; the card kind comes from contentSourceScene,
            // not from messageType.
            val detail = extInfo ?: return null
            detail.toAgcContentImBean()
        }

        else -> null
    }
}

/**
 * Only scenes 1, 5, 6, 7 and 8 yield a card; any other scene returns null. A null title or
 * completion time becomes an empty string.
 */
private fun VrMsgExtInfo.toAgcContentImBean(): IMBaseBean? {
    val featureName = resolveAgcFeatureName(contentSourceScene)
    val title = normalizeUnsafeString(agcTitle)
    val completedTimeText = completedTime.orEmpty()
    return when (contentSourceScene) {
        1 -> IMBaseBean.LeftAiComicDetailIMBean(
            featureName = featureName,
            title = title,
            completedTime = completedTimeText,
            thumbnailUrl = agcThumbnailUrl,
            agcMessageExtInfo = this
        )

        5 -> IMBaseBean.LeftNovelDetailIMBean(
            featureName = featureName,
            title = title,
            completedTime = completedTimeText,
            thumbnailUrl = agcThumbnailUrl,
            agcMessageExtInfo = this
        )

        6 -> IMBaseBean.LeftTextPhotoDetailIMBean(
            featureName = featureName,
            title = title,
            completedTime = completedTimeText,
            thumbnailUrl = agcThumbnailUrl,
            agcMessageExtInfo = this
        )

        // The scene 7 card takes no title, and its images stay null.
        7 -> IMBaseBean.LeftDynamicStyleDetailIMBean(
            featureName = featureName,
            completedTime = completedTimeText,
            thumbnailUrl = agcThumbnailUrl,
            agcMessageExtInfo = this
        )

        8 -> IMBaseBean.LeftAiExpressDetailIMBean(
            featureName = featureName,
            title = title,
            completedTime = completedTimeText,
            thumbnailUrl = agcThumbnailUrl,
            agcMessageExtInfo = this
        )

        else -> null
    }
}

private fun VrMsgExtInfo.toAgcStatusImBean(status: Int): IMBaseBean.LeftAiTipIMBean {
    // agcStatus 2 becomes state 1 (done, with the "查看" button), 3 stays 3 (failed), and every
    // other value becomes 2 (in progress). State 2 is the only one that carries expectedTimeDesc.
    val state = when (status) {
        2 -> 1
        3 -> 3
        else -> 2
    }
    return IMBaseBean.LeftAiTipIMBean(
        featureName = resolveAgcFeatureName(contentSourceScene),
        operationInfo = completedTime.orEmpty(),
        status = state,
        button = if (state == 1) "查看" else null,
        info = when (state) {
            1 -> "已完成"
            3 -> "失败"
            else -> "生成中..."
        },
        expectedTime = if (state == 2) expectedTimeDesc else null,
        agcMessageExtInfo = this
    )
}

private fun normalizeUnsafeString(value: String?): String {
    return value.orEmpty()
}

/**
 * Unlike the card mapping, unknown scenes still get a generic name, so status tips work for any
 * scene.
 */
private fun resolveAgcFeatureName(contentSourceScene: Int): String {
    return when (contentSourceScene) {
        1 -> "AI漫画"
        5 -> "聊天转小说"
        6 -> "图文小记"
        7 -> "动态形象"
        8 -> "AI快报"
        else -> "AI内容"
    }
}

abstract class IMBaseBean(
    private val status: Int = 0,
    private val message: String? = "",
    private val extendsParams: Map<String, Any>? = null
) : BaseBean {

    /** 左边IM基本质数据类型: VR给出 */
    data class LeftIMBean(
        val message: String?,
        val rawData: VrMsgBean? = null
    ) : IMBaseBean()

    /** 左边IM通知信息数据类型: 本地封装 */
    data class LeftNoticeIMBean(
        val message: String?,
        val agcMessageExtInfo: VrMsgExtInfo? = null
    ) : IMBaseBean()

    /** 左边IM生成提示数据类型: VR给出 */
    data class LeftAiTipIMBean(
        val featureName: String,
        val operationInfo: String,
        val status: Int,
        val button: String?,
        val info: String?,
        val expectedTime: String?,
        val agcMessageExtInfo: VrMsgExtInfo? = null
    ) : IMBaseBean()

    /** 左边AI漫画数据类型: VR给出 */
    data class LeftAiComicDetailIMBean(
        val featureName: String,
        val title: String,
        val completedTime: String,
        val thumbnailUrl: String?,
        val agcMessageExtInfo: VrMsgExtInfo
    ) : IMBaseBean()

    /** 左边聊天转小说数据类型: VR给出 */
    data class LeftNovelDetailIMBean(
        val featureName: String,
        val title: String,
        val completedTime: String,
        val thumbnailUrl: String?,
        val agcMessageExtInfo: VrMsgExtInfo
    ) : IMBaseBean()

    /** 左边图文小记数据类型: VR给出 */
    data class LeftTextPhotoDetailIMBean(
        val featureName: String,
        val title: String,
        val completedTime: String,
        val thumbnailUrl: String?,
        val agcMessageExtInfo: VrMsgExtInfo
    ) : IMBaseBean()

    /** 左边动态形象风格数据类型: VR给出 */
    data class LeftDynamicStyleDetailIMBean(
        val featureName: String,
        val completedTime: String,
        val images: List<String>? = null,
        val thumbnailUrl: String?,
        val agcMessageExtInfo: VrMsgExtInfo
    ) : IMBaseBean()

    /** 左边AI快报数据类型: VR给出 */
    data class LeftAiExpressDetailIMBean(
        val featureName: String,
        val title: String,
        val completedTime: String,
        val thumbnailUrl: String?,
        val agcMessageExtInfo: VrMsgExtInfo
    ) : IMBaseBean()

    /** 右边IM基本数据类型: VR给出 */
    data class RightIMBean(
        val index: Long,
        val message: String?
    ) : IMBaseBean()
}
