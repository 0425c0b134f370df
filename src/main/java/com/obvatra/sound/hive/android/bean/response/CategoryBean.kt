/*
 * Describes one category; id and categoryName must be supplied, the rest default to null.
 */
package com.obvatra.sound.hive.android.bean.response

import com.obvatra.sound.hive.android.bean.BaseBean

data class CategoryBean(
    val id: Int,
    val categoryName: String?,
    val desc: String? = null,
    val sort: Int? = null,
    val createTime: String? = null,
    val updateTime: String? = null
) : BaseBean
