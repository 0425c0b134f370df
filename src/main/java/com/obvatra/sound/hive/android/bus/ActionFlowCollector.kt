/*
 * Runs an observer's action for each collected value, logging any Exception with the bus key so
 * collection keeps going.
 */
package com.obvatra.sound.hive.android.bus

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector

class ActionFlowCollector<T>(
    private val action: (T) -> Unit,
    private val bus: ShareFlowBus.EventBus<T>
) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        try {
            action(value)
        } catch (e: Exception) {
            Log.e("BUS", String.format("KEY:%s---ERROR:%s", bus.key, e.toString()))
        }
    }

}
