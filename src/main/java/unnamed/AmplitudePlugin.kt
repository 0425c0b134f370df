package unnamed

/**
 * Interface representing a plugin.
 */
interface AmplitudePlugin {

    /**
     * Enum class representing the different types of plugins.
     */
    enum class PluginType {
        Before,
        Enrichment,
        Destination,
        Utility,
        Observe
    }

    /**
     * Sets up the plugin by passing the instance on to [process].
     * @param amplitude instance to set up the plugin for.
     */
    fun setup(amplitude: Amplitude) {
        // By default setup only forwards to process. An override of setup that skips process
        // leaves it uncalled.
        process(amplitude)
    }

    /**
     * Called from [setup] with the instance the plugin is set up for.
     *
     * @param amplitude instance to set up the plugin for.
     */
    fun process(amplitude: Amplitude)


    /**
     * Returns the given event unchanged by default.
     *
     * @param event The event to be enriched.
     * @return The enriched event.
     */
    fun enrichEvent(event: EventOptions): EventOptions? =
        event

    /**
     * @return [PluginType] this plugin implements.
     */
    val type: PluginType
}
