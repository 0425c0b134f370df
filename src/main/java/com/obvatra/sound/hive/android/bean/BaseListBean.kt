/*
 * One page of list results; safeTotal turns a missing total into 0.
 */
package com.obvatra.sound.hive.android.bean

open class BaseListBean<T>(
    val total: Int? = null,
    val list: List<T>? = null,
    val pageSize: Int? = null,
    val pageNumber: Int? = null,
) : BaseBean {
    val safeTotal get() = total ?: 0
}
