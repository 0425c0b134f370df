/*
 * Holds configuration values for a client: a required apiKey plus open, overridable defaults, with
 * one check for whether logging is on and one for whether the settings are usable.
 */
package unnamed

open class SdkConfig (
    val apiKey: String,
    open var flushQueueSize: Int = 30,
    open var flushIntervalMillis: Int = 30000,
    open var instanceName: String = "\$default_instance",
    open var optOut: Boolean = false,
    open val storageProvider: StorageProvider = WaveformFactory(),
    open val loggerProvider: LoggerProvider = DefaultLoggerProvider(),
    open var minLogLevel: Int? = null,
    open var deviceId: String? = null,
    open var eventCallback: Function3<*,*,*,*>? = null,
    open var maxRetries: Int = 5,
    open var useBatch: Boolean = false,
    open var serverZone: ServerZone = ServerZone.US,
    open var serverUrl: String? = null,
    open var eventListener: TrackingListener? = null,
    open var errorHandler: ErrorHandler? = null,
    open var sessionTimeoutMillis: Long = 30000,
    open var identifyInterceptStorageProvider: StorageProvider = WaveformFactory(),
    open var identityStorageProvider: IdentityStorageProvider = InMemoryIdentityStorage()
) {

    /**
     * A null minLogLevel counts as 1, so logging is on unless a level of 0 or below is set.
     */
    fun isLoggingEnabled() = (minLogLevel ?: 1) > 0

    fun isValid(): Boolean {
        // A blank apiKey or a non-positive flush size or interval makes the whole config invalid;
        // turning logging off does not.
        return apiKey.isNotBlank() && flushQueueSize > 0 && flushIntervalMillis > 0
    }

    /**
     * It is empty, but it gives companion extension functions a target.
     */
    companion object
}
