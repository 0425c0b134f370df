/*
 * Holds an immutable agent id plus mutable, nullable gender, name and chat background values.
 */
package com.obvatra.sound.hive.android.bean.data

import com.obvatra.sound.hive.android.bean.BaseBean

data class ImSettingInfo(
    val agentId: Long?,
    var genderTypeOfAgentToUser: Int?,
    var nameOfAgentToUser: String?,
    var chatBgOfAgentToUser: String?
) : BaseBean
