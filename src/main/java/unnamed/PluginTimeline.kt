/*
 * Holds plugins grouped by type and passes each event through the Before, Enrichment and
 * Destination stages in that order, with each stage's output feeding the next. Utility plugins are
 * reached only through forEachPlugin. setAmplitude must be called before addPlugin or
 * getAmplitude, or the lateinit field throws.
 */
package unnamed

import unnamed.AmplitudePlugin.PluginType

open class PluginTimeline {
    private lateinit var amplitude: Amplitude
    val plugins: Map<PluginType, PluginRegistry> = mapOf(
        PluginType.Before to PluginRegistry(mutableListOf()),
        PluginType.Enrichment to PluginRegistry(mutableListOf()),
        PluginType.Destination to PluginRegistry(mutableListOf()),
        PluginType.Utility to PluginRegistry(mutableListOf())
    )

    fun addPlugin(plugin: AmplitudePlugin) {
        plugin.setup(amplitude)
        plugins[plugin.type]?.addPlugin(plugin)
    }

    fun forEachPlugin(closure: (AmplitudePlugin) -> Unit) {
        plugins.forEach {
            it.value.forEachPlugin(closure)
        }
    }

    /**
     * A null event or a null registry yields null, so when one stage returns null, the later
     * stages in process do nothing.
     */
    fun applyStage(registry: PluginRegistry?, event: EventOptions?): EventOptions? {
        return event?.run { registry?.dispatchEvent(this) }
    }

    fun runStage(pluginType: PluginType, event: EventOptions?): EventOptions? {
        return applyStage(plugins[pluginType], event)
    }

    fun getAmplitude(): Amplitude = amplitude

    open fun process(incomingEvent: EventOptions) {
        val beforeResult = runStage(PluginType.Before, incomingEvent)
        val enrichmentResult = runStage(PluginType.Enrichment, beforeResult)
        runStage(PluginType.Destination, enrichmentResult)
    }

    fun setAmplitude(value: Amplitude) {
        amplitude = value
    }
}
