/*
 * Each call returns a new ConfigurablePluginImpl built from the given identity configuration.
 */
package unnamed

class ConfigurablePluginFactory : PluginFactory {
    override fun createPlugin(configuration: IdentityConfiguration): ConfigurablePlugin {
        return ConfigurablePluginImpl(configuration)
    }

}
