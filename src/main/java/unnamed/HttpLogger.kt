package unnamed

/** Logs the code and message each request ends with. */
object HttpLogger {
    fun log(code: Int?, message: String?) = AppLog.d("HttpLogger", "code = $code message = $message")
}
