/*
 * Keeps events in memory until a caller drains them, with one lock guarding the list so adds,
 * drains and clears do not interleave. String settings live in a concurrent map keyed by each
 * key's name(). It also builds the response handler and serializes event lists.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * 待处理事件存储
 */
class PendingEventStore : EventStore {
    private val pendingEvents = mutableListOf<EventOptions>()
    private val lock = Any()
    private val keyValues = ConcurrentHashMap<String, String>()

    override suspend fun addEvent(event: EventOptions) {
        synchronized(lock) {
            pendingEvents.add(event)
        }
    }

    override suspend fun clearState() {}

    override suspend fun putValue(key: EventStore.Key, value: String) {
        keyValues[key.name()] = value
    }

    override fun getValue(key: EventStore.Key): String? {
        return keyValues[key.name()]
    }

    /**
     * Copying and clearing happen under the lock, so any event is returned by at most one drain;
     * the result is always a single batch, which is empty when nothing was pending.
     */
    override fun drainEvents(): List<List<EventOptions>> {
        var events = listOf<EventOptions>()
        synchronized(lock) {
            events = pendingEvents.toList()
            pendingEvents.clear()
        }
        return listOf(events)
    }

    override fun createPipeline(
        eventPipeline: EventPipeline,
        configuration: SdkConfig,
        scope: CoroutineScope,
        dispatcher: CoroutineDispatcher
    ): EventResponseHandler {
        return EventResponseHandlerImpl(
            eventPipeline = eventPipeline,
            sdkConfig = configuration,
            scope = scope,
            dispatcher = dispatcher,
        )
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun serializeEvents(events: Any): String? {
        // A non-List argument throws ClassCastException at this cast.
        return JsonEncoder.encodeEvents(events as List<EventOptions>)
    }

    fun clearEvents() {
        synchronized(lock) {
            pendingEvents.clear()
        }
    }
}
