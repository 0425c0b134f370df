/*
 * One draft entry with nullable text fields; type defaults to zero when absent.
 */
package com.obvatra.sound.hive.android.bean.response.agc

import com.obvatra.sound.hive.android.bean.BaseBean

data class DraftItem(
    val comment: String? = null,
    val content: String? = null,
    val emotion: String? = null,
    val subtitle: String? = null,
    val type: Int = 0
) : BaseBean
