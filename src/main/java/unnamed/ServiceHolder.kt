package unnamed

import com.obvatra.sound.hive.android.network.api.ApiService
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Retrofit over OkHttp (token header, logging) and Gson, against ApiConfig's base URL. */
class ServiceHolder(val baseUrl: String, timeoutSeconds: Long = 15L) {
    val client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
        .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
        .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
        .addInterceptor(HeaderInterceptor())
        .addInterceptor(LoggingInterceptor())
        .build()

    private val retrofit = Retrofit.Builder()
        .baseUrl("$baseUrl/")
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    fun <T> getService(service: Class<T>): T = retrofit.create(service)

    companion object {
        private var holder: ServiceHolder? = null

        /** Rebuilt when the base URL setting has changed since the last build. */
        val instance: ServiceHolder
            @Synchronized get() = holder?.takeIf { it.baseUrl == ApiConfig.baseUrl() }
                ?: ServiceHolder(ApiConfig.baseUrl()).also { holder = it }
    }
}

/** A service with its own timeout, for slow calls such as AI text generation. */
object ApiServiceFactory {
    fun create(timeoutSeconds: Long): ApiService =
        ServiceHolder(ApiConfig.baseUrl(), timeoutSeconds).getService(ApiService::class.java)
}
