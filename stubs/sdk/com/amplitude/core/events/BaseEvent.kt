// Stand-in for Amplitude's Kotlin analytics SDK (com.amplitude), which no registry serves: an event
// and the identify operation names its user properties are keyed by.
package com.amplitude.core.events

open class BaseEvent {
    open lateinit var eventType: String
    var eventProperties: MutableMap<String, Any?>? = null
    var userProperties: MutableMap<String, Any?>? = null
    var groups: MutableMap<String, Any?>? = null
    var groupProperties: MutableMap<String, Any?>? = null
}

enum class IdentifyOperation(val operationType: String) {
    SET("\$set")
}
