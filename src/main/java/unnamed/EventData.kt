/*
 * An immutable value holding an event's type together with its event and user property maps.
 */
package unnamed

data class EventData(
    val eventType: String,
    val eventProperties: Map<String, Any>,
    val userProperties: Map<String, Any>
)
