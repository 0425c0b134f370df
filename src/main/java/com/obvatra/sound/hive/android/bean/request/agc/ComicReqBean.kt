/*
 * Bundles a reference id and a content id into one BaseBean.
 */
package com.obvatra.sound.hive.android.bean.request.agc

import com.obvatra.sound.hive.android.bean.BaseBean

data class ComicReqBean(
    val refId: Long,
    val contentId: Long
) : BaseBean
