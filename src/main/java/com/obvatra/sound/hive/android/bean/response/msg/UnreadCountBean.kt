package com.obvatra.sound.hive.android.bean.response.msg

import com.obvatra.sound.hive.android.bean.BaseBean

/** The message centre's unread notices: all of them, and by type (contact, interaction, publication). */
data class UnreadCountBean(
    val total: Long = 0,
    val contactCount: Long = 0,
    val interactCount: Long = 0,
    val publishCount: Long = 0
) : BaseBean
