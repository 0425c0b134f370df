/*
 * An immutable comment record implementing BaseBean; its nullable fields allow text and parent
 * references to be absent.
 */
package com.obvatra.sound.hive.android.bean.response.moments

import com.obvatra.sound.hive.android.bean.BaseBean

/**
 * Generated equality compares all seventeen properties, so entries with the same id but different
 * content are unequal.
 */
data class MomentsCommentInfo(
    val id: Long,
    val userId: Long,
    val userType: String?,
    val nickname: String?,
    val isAuthor: Boolean,
    val content: String?,
    val status: Int,
    val parentId: Long?,
    val rootId: Long?,
    val createTime: Long,
    val updateTime: Long,
    val distanceTime: String,
    val parentName: String?,
    val parentUserId: Long?,
    val parentUserType: String?,
    val interactId: String?,
    val interactionNum: Int
) : BaseBean
