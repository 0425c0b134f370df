/*
 * A Before-type plugin. In setup it fetches the Connector for the configured instance name and
 * installs an event receiver on its bridge. enrichEvent copies the map-valued headers of every
 * event except "$exposure" into the connector's header store, then returns the same event
 * unchanged. setup must run first, since enrichEvent uses the connector it assigns.
 */
package unnamed

class ConnectorPlugin : AmplitudePlugin {
    companion object;
    override val type: AmplitudePlugin.PluginType = AmplitudePlugin.PluginType.Before
    private lateinit var amplitude: Amplitude
    private lateinit var connector: Connector

    override fun setup(amplitude: Amplitude) {
        super.setup(amplitude)
        val config = amplitude.configuration
        connector = Connector.getInstance(config.instanceName)
        connector.eventBridge().setEventReceiver { (eventType, eventProperties, userProperties) ->
        }
    }

    override fun process(amplitude: Amplitude) {
        this.amplitude = amplitude
    }

    override fun enrichEvent(event: EventOptions): EventOptions {
        var headers = event.headers
        // Null or empty headers leave the header store untouched.
        if (headers != null && headers.isNotEmpty()) {
            // The backslash escapes the dollar sign, so this compares against the literal text
            // $exposure.
            if (event.eventType != "\$exposure") {
                val headersToStore = HashMap<String, Map<String, String>>()
                headers.forEach { (key, value) ->
                    if (value is Map<*, *>) {
                        try {
                            headersToStore[key] = value as Map<String, String>
                        } catch (e: ClassCastException) {
                            e.printStackTrace()
                        }
                    }
                }
                val headerProvider = connector.headerStore()
                // commit writes synchronously, and its result is ignored here.
                headerProvider.edit().putHeaders(headersToStore).commit()
            }

            return event
        } else {
            return event
        }
    }
}
