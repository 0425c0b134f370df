/*
 * Keeps an ordered list of analytics plugins and passes events through them in list order. Adding,
 * iterating and dispatching all lock on the list itself, so none of them overlap while they go
 * through this registry.
 */
package unnamed

class PluginRegistry(val plugins: MutableList<AmplitudePlugin>) {

    fun addPlugin(plugin: AmplitudePlugin): Boolean {
        synchronized(plugins) {
            return plugins.add(plugin)
        }
    }

    fun forEachPlugin(closure: (AmplitudePlugin) -> Unit) {
        synchronized(plugins) {
            for (plugin in plugins) {
                closure(plugin)
            }
        }
    }

    /**
     * Each plugin works on the output of the one before it. Consumers only observe the current
     * event and leave it as it is. A transformer's transform runs only when its enrichEvent result
     * is non-null. Once any plugin yields null, every later plugin is skipped and null is
     * returned.
     */
    fun dispatchEvent(event: EventOptions): EventOptions? {
        var returnEvent: EventOptions? = event
        synchronized(plugins) {
            for (plugin in plugins) {
                val ev = returnEvent
                if (ev != null) {
                    if (plugin is EventConsumer) {
                        // A consumer that throws is logged, and the remaining plugins still run.
                        try {
                            plugin.consume(ev)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        continue
                    }

                    var enrichedEvent: EventOptions? = null
                    if (plugin is EventTransformer) {
                        enrichedEvent = plugin.enrichEvent(ev)
                        if (enrichedEvent != null) {
                            enrichedEvent = plugin.transform(enrichedEvent)
                        }
                    } else {
                        enrichedEvent = plugin.enrichEvent(ev)
                    }
                    returnEvent = enrichedEvent
                }
            }
        }
        return returnEvent
    }
}
