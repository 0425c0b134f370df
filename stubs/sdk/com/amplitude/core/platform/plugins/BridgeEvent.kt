// Stand-in for Amplitude's Kotlin analytics SDK (com.amplitude), which no registry serves: an
// event as the event bridge carries it.
package com.amplitude.core.platform.plugins

import com.amplitude.core.events.BaseEvent
import com.amplitude.eventbridge.Event

fun BaseEvent.toBridgeEvent() = Event(eventType, eventProperties, userProperties, groups, groupProperties)
