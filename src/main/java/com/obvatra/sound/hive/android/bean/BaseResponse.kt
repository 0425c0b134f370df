package com.obvatra.sound.hive.android.bean

/**
 * Carries a DataState, which stays STATE_UNKNOWN until other code assigns one.
 */
open class BaseResponse {
    var dataState:DataState = DataState.STATE_UNKNOWN
}
