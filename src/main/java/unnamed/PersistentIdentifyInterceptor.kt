/*
 * Builds one identify event from stored pending events. The first event of the first drained batch
 * is returned, with the SET properties of the rest of that batch merged into its own.
 * stopInterception clears the store.
 */
package unnamed

import com.amplitude.core.events.IdentifyOperation

class PersistentIdentifyInterceptor(
    private val storage: PendingEventStore
) : IdentifyInterceptor {
    override suspend fun startInterception(): EventOptions? {
        // Returns null when nothing is drained or the first batch is empty.
        val events = storage.drainEvents()
        if (events.isNotEmpty()) {
            if (events[0].isNotEmpty()) {
                val list = events[0]
                val result = list[0]

                val userProperties = result.headers!![IdentifyOperation.SET.operationType] as MutableMap<String, Any?>
                val existingMutableMap = UserPropertyMapper.toMutableProperties(userProperties)

                // 将其余事件合并到第一个事件中
                val subEvents = list.subList(1, list.size)
                val mergeIdentifyOperation = UserPropertyMapper.mergeEvents(subEvents)

                // putAll lets merged values from later events overwrite the first event's values
                // for the same keys.
                existingMutableMap.putAll(mergeIdentifyOperation)

                result.headers!![IdentifyOperation.SET.operationType] = existingMutableMap

                return result

            }
        }
        return null
    }

    override suspend fun stopInterception() {
        storage.clearEvents()
    }




}
