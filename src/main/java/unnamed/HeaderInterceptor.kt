/*
 * OkHttp interceptor that copies each request, lets RequestAuthorizer add headers to the copy, and
 * sends the copy on.
 */
package unnamed

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * 拦截器
 */
class HeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder: Request.Builder = chain.request().newBuilder()
        RequestAuthorizer.addHeaders(builder)
        val request = builder.build()
        return chain.proceed(request)
    }
}
