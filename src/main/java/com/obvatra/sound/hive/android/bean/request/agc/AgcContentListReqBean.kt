/*
 * Cursor-paged content list request; pageSize is required, while cursor and titleKeyword default
 * to null when not given.
 */
package com.obvatra.sound.hive.android.bean.request.agc

import com.obvatra.sound.hive.android.bean.BaseBean

data class AgcContentListReqBean(
    val pageSize: Int, // 分页大小
    val cursor: String? = null, // 游标
    val titleKeyword: String? = null, // 	标题关键字
) : BaseBean
