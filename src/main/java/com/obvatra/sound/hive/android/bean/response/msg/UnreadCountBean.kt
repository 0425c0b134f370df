package com.obvatra.sound.hive.android.bean.response.msg

import com.obvatra.sound.hive.android.bean.BaseBean

/** The message centre's unread notice count. */
data class UnreadCountBean(val total: Long = 0) : BaseBean
