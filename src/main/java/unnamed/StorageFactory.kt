/*
 * Builds a CachedStorage for an Amplitude instance from its configuration's API key and storage
 * key, the resolved endpoint URL, and the optional instance name.
 */
package unnamed

class StorageFactory : StorageProvider {

    override fun createStorage(amplitude: Amplitude, instanceName: String?): EventStore {
        // The configuration must be an AmplitudeConfig; any other type makes this cast throw a
        // ClassCastException.
        val amplitudeConfig = amplitude.configuration as AmplitudeConfig
        val urlString = amplitudeConfig.endpointProvider.resolve(amplitude = amplitude)
        return CachedStorage(
            amplitudeConfig.apiKey,
            amplitudeConfig.storageKey,
            urlString,
            instanceName
        )
    }
}
