/*
 * String constants for the two creator types, agc and user.
 */
package com.obvatra.sound.hive.android.bean.response.agc

// 创建者类型标识
object CreatorType {
    const val AGC_TYPE = "agc"
    const val USER_TYPE = "user"
}
