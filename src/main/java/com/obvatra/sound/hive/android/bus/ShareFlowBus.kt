/*
 * Keeps one shared-flow event channel per string key, made on first request. observe attaches a
 * collector in the owner's lifecycle scope, and emitEvent suspends until current collectors take
 * the value. When collection ends or the owner is destroyed, the bus leaves the map if no
 * collector remains.
 */
package com.obvatra.sound.hive.android.bus

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

object ShareFlowBus {

    val buses = mutableMapOf<String, EventBus<Any?>>()

    @Synchronized
    fun getOrCreateBus(key: String): EventBus<Any?> {
        var bus = buses[key]
        if (bus == null) {
            bus = EventBus(key)
            buses[key] = bus
        }
        return bus
    }

    class EventBus<T>(val key: String) : LifecycleObserver {

        /**
         * No replay or buffer, so an event emitted while nobody collects is lost.
         */
        private val mutableFlow = MutableSharedFlow<T>()
        private val flow = mutableFlow.asSharedFlow()

        suspend fun emitEvent(event: T) {
            mutableFlow.emit(event)
        }

        fun observe(lifecycleOwner: LifecycleOwner, action: (T) -> Unit) {
            lifecycleOwner.lifecycle.addObserver(this)
            lifecycleOwner.lifecycleScope.launch {
                try {
                    flow.collect(ActionFlowCollector(action, this@EventBus))
                } finally {
                    // Also runs on cancellation, so the entry is dropped once the last collector
                    // has gone.
                    onDestroy()
                }
            }
        }

        // Drops the bus from the registry once nothing collects from it any more
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            // Same lock as getOrCreateBus.
            synchronized(ShareFlowBus) {
                if (mutableFlow.subscriptionCount.value <= 0) {
                    buses.remove(key)
                }
            }
        }
    }
}
