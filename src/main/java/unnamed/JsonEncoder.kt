/*
 * Maps each event to one JSON object in list order. A null field is left out, because
 * JSONObject.put with a null value removes the key. Parameter and property maps are nested as
 * objects.
 */
package unnamed

import org.json.JSONArray
import org.json.JSONObject

object JsonEncoder {
    /**事件列表转成上报用的 JSON 数组*/
    fun encodeEvents(events: List<EventOptions>): String = JSONArray(events.map { event ->
        JSONObject()
            .put("event_type", event.eventType)
            .put("user_id", event.userId)
            .put("device_id", event.deviceId)
            .put("time", event.timestamp)
            .put("session_id", event.sessionId)
            .put("insert_id", event.insertId)
            .put("event_properties", event.params?.let { JSONObject(it) })
            .put("user_properties", event.headers?.let { JSONObject(it) })
    }).toString()
}
