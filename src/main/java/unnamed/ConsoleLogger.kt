/*
 * Logger that writes messages to standard output with println. It drops any message whose level
 * ranks below the current level, which starts at INFO and is not changed in this class. The
 * companion object exposes one shared instance.
 */
package unnamed

class ConsoleLogger : Logger {
    companion object {
        val instance: ConsoleLogger = ConsoleLogger()
    }

    private var level: Logger.LogLevel = Logger.LogLevel.INFO

    override fun warn(message: String) {
        print(Logger.LogLevel.WARN, message)
    }

    override fun error(message: String) {
        print(Logger.LogLevel.ERROR, message)
    }

    override fun info(message: String) {
        print(Logger.LogLevel.INFO, message)
    }

    override fun debug(message: String) {
        print(Logger.LogLevel.DEBUG, message)
    }

    fun getLevel(): Logger.LogLevel {
        return this.level
    }

    fun print(logLevel: Logger.LogLevel, message: String) {
        // This relies on LogLevel ordering: a message prints when the current level is at or below
        // the message's own level.
        if (getLevel() <= logLevel) {
            println(message)
        }
    }
}
