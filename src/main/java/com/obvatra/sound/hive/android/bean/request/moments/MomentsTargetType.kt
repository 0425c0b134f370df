/*
 * Holds three compile-time string constants for target types: moment, content and agent.
 */
package com.obvatra.sound.hive.android.bean.request.moments

object MomentsTargetType {

    const val MOMENT_TYPE = "moment"
    const val CONTENT_TYPE = "content"
    const val AGENT_TYPE = "agent"
}
