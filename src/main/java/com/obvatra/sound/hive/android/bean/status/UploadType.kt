/*
 * Lists the upload kinds: one default kind and three agent-specific kinds.
 */
package com.obvatra.sound.hive.android.bean.status

enum class UploadType {
    DEFAULT,
    AGENT_BG,
    AGENT_AVATAR,
    AGENT_GEN_AI
}
