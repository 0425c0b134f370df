package com.obvatra.sound.hive.android.bean.bus

import com.obvatra.sound.hive.android.bean.BaseBean

/**
 * TObject:cmd信息
 */
data class CmdInfo(val cmdType: Int = 0) :
    BaseBean
