/*
 * Page request body: pageSize and messageType are required, while cursor defaults to null so
 * callers may omit it.
 */
package com.obvatra.sound.hive.android.bean.request.msg

import com.obvatra.sound.hive.android.bean.BaseBean

data class NoticeMsgReqBean(
        val pageSize: Int,
        val cursor: String? = null,
        val messageType: Int
):BaseBean
