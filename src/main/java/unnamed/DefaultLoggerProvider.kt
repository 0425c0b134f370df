/*
 * Lazily creates one ConsoleLogger per provider and returns it for every Amplitude instance passed
 * in.
 */
package unnamed

class DefaultLoggerProvider : LoggerProvider {

    private val logger: Logger by lazy {
        ConsoleLogger()
    }

    override fun provideLogger(amplitude: Amplitude): Logger {
        return logger
    }
}
