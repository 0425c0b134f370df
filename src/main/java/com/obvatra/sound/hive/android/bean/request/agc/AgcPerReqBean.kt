/*
 * Holds a content id with two Int flags for comment allowance and list sharing.
 */
package com.obvatra.sound.hive.android.bean.request.agc

import com.obvatra.sound.hive.android.bean.BaseBean

data class AgcPerReqBean(
    val contentId: Long,
    val allowComment: Int,
    val isShareOnAgcList: Int
) : BaseBean
