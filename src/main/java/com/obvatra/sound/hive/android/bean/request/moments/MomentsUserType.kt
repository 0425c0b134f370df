/*
 * Holds two compile-time string constants; AGENT_TYPE shares its value with
 * MomentsTargetType.AGENT_TYPE.
 */
package com.obvatra.sound.hive.android.bean.request.moments

object MomentsUserType {
    const val USER_TYPE = "user"
    const val AGENT_TYPE = "agent"
}
