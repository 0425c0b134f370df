/*
 * Mutable flag and integer type; defaults allow constructing with no arguments.
 */
package com.obvatra.sound.hive.android.bean.data

data class RefreshInfo(var isNeedRefresh: Boolean = false, var refreshType: Int = 0)
