package unnamed

class ConfigurablePluginFactory : PluginFactory {
    /**
     * Each call builds a new ConfigurablePluginImpl from the given configuration.
     */
    override fun createPlugin(configuration: hx0): ConfigurablePlugin {
        return ConfigurablePluginImpl(configuration)
    }

}
