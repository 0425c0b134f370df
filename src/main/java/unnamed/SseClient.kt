/*
 * Hands callers simpler callbacks than SseConnection, dropping the connection and response
 * arguments. connect always disconnects the previous stream first, so two streams never overlap.
 */
package unnamed

import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/** The chat stream: one SSE connection at a time, posted as JSON with the token header, over SseConnection. */
object SseClient {

    /** Callbacks of the stream, on the main thread. */
    interface SseListener {
        fun onOpen()
        fun onEvent(id: String?, event: String?, data: String?)
        fun onFailure(t: Throwable)
        fun onClosed()
    }

    private val okHttpClient by lazy {
        // A read timeout of 0 means no limit, since a stream may stay silent between events for a
        // long time.
        OkHttpClient.Builder().addInterceptor(HeaderInterceptor()).readTimeout(0, TimeUnit.SECONDS).build()
    }
    private var client: SseConnection? = null

    fun connect(apiUrl: String, listener: SseListener, body: String?) {
        disconnect()
        val request = Request.Builder().url(apiUrl).header("Accept", "text/event-stream")
            .post((body ?: "").toRequestBody("application/json; charset=utf-8".toMediaType())).build()
        client = SseConnection(okHttpClient).also {
            it.connect(request, object : SseConnection.Listener {
                override fun onOpen(client: SseConnection, response: Response) = listener.onOpen()
                override fun onEvent(client: SseConnection, id: String?, event: String?, data: String?) =
                    listener.onEvent(id, event, data)
                override fun onFailure(client: SseConnection, t: Throwable, response: Response?) = listener.onFailure(t)
                override fun onClosed(client: SseConnection) = listener.onClosed()
            })
        }
    }

    fun disconnect() {
        client?.disconnect()
        // Clearing the reference makes a second disconnect do nothing.
        client = null
    }
}
