// Stand-in for Amplitude's Kotlin analytics SDK (com.amplitude), which no registry serves: an
// analytics instance that runs its plugins (Before, Enrichment, Destination) over each tracked event
// and keeps the events in memory instead of sending them.
package com.amplitude.core

import com.amplitude.core.events.BaseEvent
import com.amplitude.core.platform.Plugin

open class Amplitude(val configuration: Configuration) {
    private val plugins = mutableListOf<Plugin>()

    /** The tracked events, in order. */
    val events: MutableList<BaseEvent> = java.util.Collections.synchronizedList(mutableListOf())

    fun add(plugin: Plugin): Amplitude {
        plugin.setup(this)
        synchronized(plugins) { plugins += plugin }
        return this
    }

    @JvmOverloads
    fun track(eventType: String, eventProperties: Map<String, Any?>? = null): Amplitude =
        track(BaseEvent().also {
            it.eventType = eventType
            it.eventProperties = eventProperties?.toMutableMap()
        })

    fun track(event: BaseEvent): Amplitude {
        var e: BaseEvent? = event
        val stages = synchronized(plugins) { plugins.toList() }
        for (type in listOf(Plugin.Type.Before, Plugin.Type.Enrichment, Plugin.Type.Destination)) {
            for (plugin in stages) if (plugin.type == type) e = e?.let { plugin.execute(it) }
        }
        e?.let { events += it }
        return this
    }
}

open class Configuration(val apiKey: String, var instanceName: String = "\$default_instance")
