/*
 * Builds new mutable maps of user properties: one drops null values, and the other merges the
 * events' $set maps in order.
 */
package unnamed

import com.amplitude.core.events.IdentifyOperation

object UserPropertyMapper {

    /**去掉值为空的属性, 得到可修改的副本*/
    fun toMutableProperties(properties: MutableMap<String, Any?>): MutableMap<String, Any?> =
        properties.filterValues { it != null }.toMutableMap()

    /**依次合并各事件 $set 的用户属性, 后面的覆盖前面的*/
    fun mergeEvents(events: List<EventOptions>): MutableMap<String, Any?> {
        val merged = mutableMapOf<String, Any?>()
        // An event with no headers, or with a non-map $set entry, adds nothing.
        events.forEach { event ->
            (event.headers?.get(IdentifyOperation.SET.operationType) as? Map<*, *>)?.forEach { (k, v) ->
                merged[k.toString()] = v
            }
        }
        return merged
    }
}
