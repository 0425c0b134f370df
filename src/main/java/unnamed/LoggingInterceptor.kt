/*
 * Wraps OkHttp's HttpLoggingInterceptor to log full request and response bodies under the tag
 * NetMsg, with credential headers redacted. intercept hands every call to the error delegate, so
 * each logged line goes through AppLog.e.
 */
package unnamed

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

class LoggingInterceptor : Interceptor {
    companion object {
        private fun logInfo(message: String) {
            AppLog.i("NetMsg",message)
        }

        private fun logError(message: String) {
            AppLog.e("NetMsg", message)
        }
    }

    /**
     * redactHeader makes the logger print a placeholder instead of these header values, while the
     * real request is sent unchanged.
     */
    private fun HttpLoggingInterceptor.redactSensitiveHeaders() {
        this.redactHeader("Authorization")
        this.redactHeader("Cookie")
        this.redactHeader("Set-Cookie")
        this.redactHeader("Proxy-Authorization")
    }

    private fun createInterceptor(level: HttpLoggingInterceptor.Level): HttpLoggingInterceptor {
        val interceptor = HttpLoggingInterceptor { message ->
            logInfo(message)
        }
        interceptor.level = level
        interceptor.redactSensitiveHeaders()
        return interceptor
    }

    private fun createErrorInterceptor(): HttpLoggingInterceptor {
        val interceptor = HttpLoggingInterceptor { message ->
            logError(message)
        }
        interceptor.level = HttpLoggingInterceptor.Level.BODY
        interceptor.redactSensitiveHeaders()
        return interceptor
    }

    // 默认记录信息日志的拦截器（BODY 级别）
    private val logInterceptor = createInterceptor(HttpLoggingInterceptor.Level.BODY)
    // 记录错误日志的拦截器
    private val errorLogInterceptor = createErrorInterceptor()

    override fun intercept(chain: Interceptor.Chain): Response {
            // The delegate logs the request, proceeds along the chain itself and logs the
            // response. Its result is returned as is, and exceptions from the chain propagate to
            // the caller.
            return errorLogInterceptor.intercept(chain)
    }
}
