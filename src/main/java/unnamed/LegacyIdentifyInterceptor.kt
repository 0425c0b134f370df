/*
 * Folds every stored identify event into the first one. The first event's SET properties are kept,
 * and the properties that UserPropertyMapper merges from the later events are laid over them, so
 * on a shared key the later value wins.
 */
package unnamed

import com.amplitude.core.events.IdentifyOperation

/**
 * 旧版存储的 identify 拦截: 把积压的 identify 事件合并成一个
 */
class LegacyIdentifyInterceptor(
    private val storage: LegacyStorage,
    private val logger: Logger,
    private val amplitude: Amplitude
) : IdentifyInterceptor {

    override suspend fun startInterception(): EventOptions? {
        // All batches are flattened into one ordered list; when nothing is pending, no event is
        // returned.
        val events = storage.drainEvents().flatten()
        val first = events.firstOrNull() ?: return null
        logger.debug("Merging ${events.size} intercepted identify events")
        val properties = UserPropertyMapper.toMutableProperties(
            first.headers?.get(IdentifyOperation.SET.operationType) as? MutableMap<String, Any?> ?: mutableMapOf()
        )
        properties.putAll(UserPropertyMapper.mergeEvents(events.drop(1)))
        first.headers = (first.headers ?: mutableMapOf()).also { it[IdentifyOperation.SET.operationType] = properties }
        // A missing device ID is filled in from the identity store, so the merged event still
        // names a device.
        if (first.deviceId == null) first.deviceId = amplitude.identityStore.deviceId
        return first
    }

    override suspend fun stopInterception() {
        // Clears the whole state of the legacy store once interception ends.
        storage.clearState()
    }
}
