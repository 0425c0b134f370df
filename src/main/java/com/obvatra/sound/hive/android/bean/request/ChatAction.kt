/*
 * Mutable chat action settings; numeric fields default to 0 and the domain id list defaults to
 * empty.
 */
package com.obvatra.sound.hive.android.bean.request

import com.obvatra.sound.hive.android.bean.BaseBean

data class ChatAction(
    // 会话操作类型
    var chatActionType: Int = 0,
    // 文案生成类型
    var writeType: Int = 0,
    // 模版ID
    var templateId: Int = 0,
    // 文章领域ID
    var domainIdList: List<Int> = emptyList(),
    // 文章内容时效性
    var timeType: Int = 0
) : BaseBean
