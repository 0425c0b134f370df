/*
 * Four agent capability flags, each false unless set.
 */
package com.obvatra.sound.hive.android.bean.response

import com.obvatra.sound.hive.android.bean.BaseBean

/**
 * The defaults let any flag be left out when the object is built.
 */
data class AgentTempAbilityBean(
    val isSupportIntroduction: Boolean = false,
    val isSupportRag: Boolean = false,
    val isSupportInspiration: Boolean = false,
    val isSupportAutoInspiration: Boolean = false
): BaseBean
