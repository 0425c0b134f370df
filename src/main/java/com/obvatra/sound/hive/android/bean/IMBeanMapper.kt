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
        "0" -> IMBaseBean.LeftIMBean(content.orEmpty(), this)
        "1" -> IMBaseBean.LeftNoticeIMBean(content.orEmpty(), extInfo)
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
            title = featureName,
            subContent = title,
            timeText = completedTimeText,
            imageUrl = agcThumbnailUrl,
            extInfo = this
        )

        5 -> IMBaseBean.LeftNovelDetailIMBean(
            title = featureName,
            subContent = title,
            timeText = completedTimeText,
            imageUrl = agcThumbnailUrl,
            extInfo = this
        )

        6 -> IMBaseBean.LeftTextPhotoDetailIMBean(
            title = featureName,
            subContent = title,
            timeText = completedTimeText,
            imageUrl = agcThumbnailUrl,
            extInfo = this
        )

        // The scene 7 card takes no title, and its images stay null.
        7 -> IMBaseBean.LeftDynamicStyleDetailIMBean(
            title = featureName,
            timeText = completedTimeText,
            imageUrl = agcThumbnailUrl,
            extInfo = this
        )

        8 -> IMBaseBean.LeftAiExpressDetailIMBean(
            title = featureName,
            subContent = title,
            timeText = completedTimeText,
            imageUrl = agcThumbnailUrl,
            extInfo = this
        )

        else -> null
    }
}

private fun VrMsgExtInfo.toAgcStatusImBean(status: Int): IMBaseBean.LeftAiTipIMBean {
    // agcStatus 2 becomes state 1 (done, with the "查看" button), 3 stays 3 (failed), and every
    // other value becomes 2 (in progress). State 2 is the only one that carries expectedTimeDesc.
    val state = when (status) {
        2 -> IMBaseBean.AI_TASK_STATUS_SUCCESS
        3 -> IMBaseBean.AI_TASK_STATUS_FAILED
        else -> IMBaseBean.AI_TASK_STATUS_PROCESSING
    }
    return IMBaseBean.LeftAiTipIMBean(
        featureName = resolveAgcFeatureName(contentSourceScene),
        timeText = completedTime.orEmpty(),
        status = state,
        actionText = if (state == IMBaseBean.AI_TASK_STATUS_SUCCESS) "查看" else null,
        statusText = when (state) {
            IMBaseBean.AI_TASK_STATUS_SUCCESS -> "已完成"
            IMBaseBean.AI_TASK_STATUS_FAILED -> "失败"
            else -> "生成中..."
        },
        trailingText = if (state == IMBaseBean.AI_TASK_STATUS_PROCESSING) expectedTimeDesc else null,
        extInfo = this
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
