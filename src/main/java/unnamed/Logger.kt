/*
 * Declares a logger with one method per level, and a provider that builds a logger for a given
 * Amplitude instance.
 */
package unnamed

interface Logger {
    /**日志级别, 由低到高*/
    enum class LogLevel { DEBUG, INFO, WARN, ERROR }

    fun debug(message: String)
    fun info(message: String)
    fun warn(message: String)
    fun error(message: String)
}

interface LoggerProvider {
    fun provideLogger(amplitude: Amplitude): Logger
}
