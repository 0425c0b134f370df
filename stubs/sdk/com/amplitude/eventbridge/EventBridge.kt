// Stand-in for Amplitude's event bridge (com.amplitude.eventbridge), which no registry serves:
// per-instance channels on which the analytics SDK sends events; the stand-in keeps them in memory.
package com.amplitude.eventbridge

data class Event(
    val eventType: String,
    val eventProperties: Map<String, Any?>? = null,
    val userProperties: Map<String, Any?>? = null,
    val groups: Map<String, Any?>? = null,
    val groupProperties: Map<String, Any?>? = null
)

enum class EventChannel { EVENT, IDENTIFY }

/** Keeps the events sent on each channel; nothing receives them here. */
class EventBridge {
    val events = HashMap<EventChannel, MutableList<Event>>()

    @Synchronized
    fun sendEvent(channel: EventChannel, event: Event) {
        events.getOrPut(channel) { mutableListOf() }.add(event)
    }
}

class EventBridgeContainer private constructor() {
    val eventBridge = EventBridge()

    companion object {
        private val instances = HashMap<String, EventBridgeContainer>()

        @JvmStatic
        fun getInstance(instanceName: String): EventBridgeContainer =
            synchronized(instances) { instances.getOrPut(instanceName) { EventBridgeContainer() } }
    }
}
