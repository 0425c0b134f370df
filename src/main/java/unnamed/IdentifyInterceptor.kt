/*
 * Declares suspending start and stop calls for intercepting identify events, where start may yield
 * EventOptions. The companion factory picks an implementation by storage type. Legacy storage gets
 * an interceptor that also receives the logger and the Amplitude instance, and pending-event
 * storage gets a persistent one. Any other storage logs a warning and returns null, so callers
 * must handle having no interceptor.
 */
package unnamed

interface IdentifyInterceptor {
    suspend fun startInterception(): EventOptions?

    suspend fun stopInterception()

    companion object {
        fun createIdentifyInterceptor(
            storage: EventStore,
            logger: Logger,
            amplitude: Amplitude
        ): IdentifyInterceptor? {
            return when (storage) {
                is LegacyStorage -> {
                    LegacyIdentifyInterceptor(
                        storage = storage,
                        logger = logger,
                        amplitude = amplitude
                    )
                }

                is PendingEventStore -> {
                    PersistentIdentifyInterceptor(storage)
                }

                else -> {
                    logger.warn("Custom storage, identify intercept not started")
                    null
                }
            }
        }
    }
}
