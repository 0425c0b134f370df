/*
 * Reads a Server-Sent Events stream over OkHttp on an IO coroutine and reports it to a Listener on
 * the main dispatcher. connect runs the request, sets the shared connected flag, calls onOpen,
 * then hands the body to readStream, which turns lines into events through SseEventBuilder. The
 * stream ending on its own gives onClosed, and any exception gives onFailure. disconnect clears
 * connected and cancels both job and call, so the read loop stops and a later read error is
 * dropped instead of reported.
 */
package unnamed

import java.io.BufferedReader
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okio.AsyncTimeout
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class SseConnection(private val okHttpClient: OkHttpClient) {


    private data class SSEEvent(
            val id: String?, val event: String?, val data: String
    )

    // Collects the fields of one event until a blank line dispatches it
    private class SseEventBuilder {
        var id: String? = null
        var event: String? = null
        private val data = StringBuilder()

        /**
         * Multiple data lines are joined with newlines: "data:a" then "data:b" gives "a\nb".
         */
        fun appendData(line: String) {
            if (data.isNotEmpty()) {
                data.append('\n')
            }
            data.append(line)
        }

        fun build(): SSEEvent {
            val name = event
            // A missing or empty event name becomes "message"; id is passed through and may be
            // null.
            return SSEEvent(id, if (name.isNullOrEmpty()) "message" else name, data.toString())
        }

        /**
         * Only data decides dispatch, so a block with just id or event lines sends nothing, and
         * its fields carry into the next block because reset runs only after a dispatch.
         */
        fun hasData(): Boolean = data.isNotEmpty()

        fun reset() {
            id = null
            event = null
            data.clear()
        }
    }

    interface Listener {
        fun onOpen(client: SseConnection, response: Response)
        fun onEvent(client: SseConnection, id: String?, event: String?, data: String?)
        fun onFailure(client: SseConnection, t: Throwable, response: Response?)
        fun onClosed(client: SseConnection)
    }

    private var job: Job? = null
    private var call: Call? = null
    /**
     * Written by both the IO coroutine and disconnect; readStream checks it on every loop turn and
     * in its error handler.
     */
    private var connected = false

    fun connect(request: Request, listener: Listener) {
        job = CoroutineScope(Dispatchers.IO).launch {
            var response: Response? = null
            try {
                call = okHttpClient.newCall(request)

                call?.timeout()?.timeout(10, TimeUnit.SECONDS)  // Limit the call until the stream is open

                response = call?.execute()  // Blocking call, stops here until the response arrives

                // A null or non-2xx response becomes an IOException, so onFailure receives it
                // together with the response.
                if (response == null || !response.isSuccessful) {
                    throw IOException("HTTP ${response?.code ?: "Unknown"}")  // Throw exception on error response
                }

                connected = true
                call?.timeout()?.clearTimeout()
                (call?.timeout() as? AsyncTimeout)?.exit()
                withContext(Dispatchers.Main) { listener.onOpen(this@SseConnection, response) }

                // Blocking until connection is closed
                readStream(response, listener)

                // onClosed fires only when the stream ended while still connected, not after
                // disconnect cleared the flag.
                if (connected) {
                    connected = false
                    withContext(Dispatchers.Main) { listener.onClosed(this@SseConnection) }
                }

            } catch (e: Exception) {
                if (connected) {
                    connected = false
                }
                withContext(Dispatchers.Main) { listener.onFailure(this@SseConnection, e, response) }
            } finally {
                // Runs on every path, releasing the body whether reading ended, failed or was
                // cancelled.
                response?.close()
            }
        }
    }

    /**
     * Gracefully disconnect the SSE client.
     */
    fun disconnect() {
        // The flag is cleared first, so an IOException caused by the cancel below is swallowed in
        // readStream.
        connected = false
        job?.cancel()   // Stop the job, allowing cleanup
        call?.cancel()  // Cancel the HTTP call
        call = null
    }


    private suspend fun readStream(response: Response, listener: Listener) {
        // With no body the method returns at once and connect goes on to onClosed.
        val inputStream = response.body?.charStream() ?: return
        val bufferedReader = (inputStream as? BufferedReader)
                ?: BufferedReader(inputStream, 8192)

        val builder = SseEventBuilder()

        try {
            while (connected) {

                // A null result means the server closed the stream, which ends the loop.
                val line = bufferedReader.readLine() ?: break

                when {
                    line.startsWith(":") -> {
                        // comment
                    }
                    line.startsWith("id:") -> {
                        builder.id = line.substring(3).trim()
                    }
                    line.startsWith("event:") -> {
                        builder.event = line.substring(6).trim()
                    }
                    line.startsWith("data:") -> {
                        // Unlike id and event, the value is not trimmed: "data: x" stores " x".
                        builder.appendData(line.substring(5))
                    }
                    line.isEmpty() -> {
                        if (builder.hasData()) {
                            val event = builder.build()
                            withContext(Dispatchers.Main) { listener.onEvent(this@SseConnection, event.id, event.event, event.data) }

                            builder.reset()
                        }
                    }
                    else -> {
                        // Lines with any other field are printed and otherwise ignored.
                        println("Unknown SSE field: $line")
                    }
                }
            }
        } catch (e: IOException) {
            // While still connected the error goes to connect's catch and onFailure; after
            // disconnect it is expected and dropped.
            if (connected) {
                throw e
            }
        }
    }


}
