/*
 * Declares the event store contract: events are added one at a time, drainEvents hands them back
 * in batches, and values are stored under Keys. WaveformFactory returns a new in-memory
 * PendingEventStore for every storage request. CachedStorage hands each call to its own
 * PendingEventStore and only carries its API key, storage name, url and instance name.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * 事件存储
 */
interface EventStore {
    /**键值存储的键*/
    class Key(private val key: String) {
        fun name() = key
    }

    suspend fun addEvent(event: EventOptions)
    suspend fun clearState()
    suspend fun putValue(key: Key, value: String)
    fun getValue(key: Key): String?

    /**取出并清空待发送的事件, 按批次*/
    fun drainEvents(): List<List<EventOptions>>

    /**
     * Each store builds the response handler for the uploads of its own events.
     */
    fun createPipeline(
        eventPipeline: EventPipeline,
        configuration: SdkConfig,
        scope: CoroutineScope,
        dispatcher: CoroutineDispatcher
    ): EventResponseHandler

    suspend fun serializeEvents(events: Any): String?
}

typealias Event = EventOptions

/**事件上报管道*/
class EventPipeline

interface StorageProvider {
    fun createStorage(amplitude: Amplitude, instanceName: String?): EventStore
}

/**内存中的事件存储*/
class WaveformFactory : StorageProvider {
    override fun createStorage(amplitude: Amplitude, instanceName: String?): EventStore = PendingEventStore()
}

/**按 API key 和存储名区分的事件存储, 上报到 [url]*/
class CachedStorage(
    val apiKey: String,
    val storageKey: String,
    val url: String,
    val instanceName: String?
) : EventStore by PendingEventStore()

/**旧版 SDK 留下的事件存储*/
interface LegacyStorage : EventStore
