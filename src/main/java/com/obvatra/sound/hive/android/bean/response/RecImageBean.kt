/*
 * Immutable image record whose id and type default to 0L and whose text fields may be null.
 */
package com.obvatra.sound.hive.android.bean.response

import com.obvatra.sound.hive.android.bean.BaseBean

/**
 * The create and update times are kept as raw strings, not parsed dates.
 */
data class RecImageBean(
    val id: Long = 0L,
    val url: String?,
    val type: Long = 0L,
    val genegoryPrompt: String?,
    val fileName: String?,
    val createTime: String?,
    val updateTime: String?,
) : BaseBean
