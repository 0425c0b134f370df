// Stand-in for Amplitude's Kotlin analytics SDK (com.amplitude), which no registry serves: a plugin
// that the instance runs over each event in its stage.
package com.amplitude.core.platform

import com.amplitude.core.Amplitude
import com.amplitude.core.events.BaseEvent

interface Plugin {
    enum class Type { Before, Enrichment, Destination, Utility, Observe }

    val type: Type
    var amplitude: Amplitude

    fun setup(amplitude: Amplitude) {
        this.amplitude = amplitude
    }

    /** The event for the next plugin, or null to drop it. */
    fun execute(event: BaseEvent): BaseEvent? = event
}
