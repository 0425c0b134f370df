/*
 * Immutable image template record pairing a URL and thumbnail with an order and type.
 */
package com.obvatra.sound.hive.android.bean.response

import com.obvatra.sound.hive.android.bean.BaseBean

data class ImageTemplateBean(
    val order: Int,
    val url: String?,
    val thumbnailUrl: String?,
    val type: Int
) : BaseBean
