/*
 * Only a non-null code of exactly 200 counts as success.
 */
package com.obvatra.sound.hive.android.ex

val Int?.isNetSuccess: Boolean
    get() = this != null && this == 200

@JvmName("isNetSuccessCode")
fun isNetSuccess(code: Int?): Boolean = code.isNetSuccess
