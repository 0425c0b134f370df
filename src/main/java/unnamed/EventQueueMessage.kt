/*
 * Holds one event and whether it was in the foreground.
 */
package unnamed

data class EventQueueMessage(
    val event: Event,
    val inForeground: Boolean
)
