// Stands in for the app's backend server: a small in-memory HTTP server (JDK HttpServer + Gson).
package backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.Executors

/** A business error: answered as HTTP 200 with the envelope {code, message, data:null}. */
class ApiError(val code: Int, message: String) : RuntimeException(message)

/** One API call: the parsed body, the signed-in user (null on open endpoints) and uploaded parts. */
class Call(val srv: BackendServer, val body: JsonObject, val user: User?, val parts: Map<String, Part>) {
    val st get() = srv.state
    val me: User get() = user!!
    fun has(k: String) = body.has(k) && !body.get(k).isJsonNull
    /** A primitive as its text; an object or array as its JSON. */
    private fun text(e: JsonElement): String = if (e.isJsonPrimitive) e.asString else e.toString()
    fun str(k: String): String? = if (has(k)) text(body.get(k)) else null
    fun long(k: String): Long? = str(k)?.trim()?.let { it.toLongOrNull() ?: it.toDoubleOrNull()?.toLong() }
    fun int(k: String): Int? = long(k)?.toInt()
    fun list(k: String): List<String> = if (has(k) && body.get(k).isJsonArray) body.getAsJsonArray(k).map(::text) else emptyList()
    fun need(k: String): Long = long(k) ?: throw ApiError(40000, "缺少参数 $k")
}

class Part(val fileName: String, val contentType: String, val bytes: ByteArray)

typealias Handler = Call.() -> Any?

class BackendServer {
    val state = State()
    var port = 0
        private set
    val baseUrl get() = "http://127.0.0.1:$port"
    private var http: HttpServer? = null
    private val inFlight = java.util.concurrent.atomic.AtomicInteger()
    /** Requests being served now (tests wait for 0 before they end). */
    val busy get() = inFlight.get()
    private val routes = HashMap<String, Pair<Boolean, Handler>>()
    val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()!!

    /** Registers an endpoint; open ones work without a token. */
    fun route(path: String, open: Boolean = false, h: Handler) { routes[path] = open to h }

    fun start(port: Int = 0): BackendServer {
        System.setProperty("java.awt.headless", "true")
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        s.executor = Executors.newCachedThreadPool { r -> Thread(r, "backend").apply { isDaemon = true } }
        s.createContext("/") { ex ->
            inFlight.incrementAndGet()
            try { handle(ex) } catch (e: Exception) { e.printStackTrace() } finally { ex.close(); inFlight.decrementAndGet() }
        }
        s.start()
        http = s
        this.port = s.address.port
        state.load(this)
        listOf(::authRoutes, ::agentRoutes, ::chatRoutes, ::contentRoutes, ::commentRoutes, ::momentRoutes,
            ::walletRoutes, ::deviceRoutes, ::miscRoutes).forEach { it(this) }
        return this
    }

    fun stop() { http?.stop(0); http = null }

    /** The last SMS code "sent" to a phone (the server stands in for the SMS gateway). */
    fun lastSmsCode(phone: String): String? = synchronized(state) { state.smsCodes[phone]?.code }

    /**
     * Only prints the code to standard output, so nothing reaches the phone, unlike a real SMS
     * gateway. Callers read the code back through lastSmsCode.
     */
    fun sms(phone: String, code: String) = println("[backend] SMS to $phone: code $code")

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path.replace(Regex("/+"), "/")
        if (ex.requestMethod == "GET") return serveGet(ex, path)
        val raw = ex.requestBody.readBytes()
        val ctype = ex.requestHeaders.getFirst("Content-Type") ?: ""
        val route = routes[path] ?: return send(ex, 404, "text/plain", "no such endpoint $path".toByteArray())
        val user = synchronized(state) { tokenOf(ex)?.let { state.tokens[it] }?.let { state.users[it] }?.takeIf { !it.deleted } }
        if (!route.first && user == null) return send(ex, 401, "application/json", """{"code":401,"message":"token invalid","data":null}""".toByteArray())
        var parts = emptyMap<String, Part>()
        var body = JsonObject()
        if (ctype.startsWith("multipart/")) parts = multipart(raw, ctype)
        else if (raw.isNotEmpty()) runCatching { JsonParser.parseString(String(raw, Charsets.UTF_8)) }.getOrNull()?.let { if (it.isJsonObject) body = it.asJsonObject }
        val call = Call(this, body, user, parts)
        if (path == SSE_PATH) return chatCompletions(call, ex)
        val env = try {
            envelope(200, "ok", synchronized(state) { route.second(call) })
        } catch (e: ApiError) {
            envelope(e.code, e.message ?: "", null)
        } catch (e: RuntimeException) {
            e.printStackTrace()
            envelope(500, "服务器错误：$e", null)
        }
        send(ex, 200, "application/json; charset=UTF-8", gson.toJson(env).toByteArray())
    }

    fun envelope(code: Int, message: String, data: Any?) = linkedMapOf("code" to code, "message" to message, "data" to data)

    private fun tokenOf(ex: HttpExchange): String? {
        val h = ex.requestHeaders
        val v = h.getFirst("Authorization") ?: h.getFirst("token") ?: h.getFirst("X-Token") ?: return null
        return v.removePrefix("Bearer ").trim().takeIf { it.isNotEmpty() }
    }

    private fun serveGet(ex: HttpExchange, path: String) {
        if (path.startsWith("/pages/")) {
            val page = state.pages[path.removePrefix("/pages/").removeSuffix(".html")]
                ?: return send(ex, 404, "text/plain", "not found".toByteArray())
            return send(ex, 200, "text/html; charset=UTF-8", "<html><head><meta charset=\"utf-8\"><title>${page.first}</title></head><body><h1>${page.first}</h1>${page.second}</body></html>".toByteArray())
        }
        val f = synchronized(state) { state.files[path.removePrefix("/files/")] } ?: placeholder(path.substringAfterLast('/'))
            ?: return send(ex, 404, "text/plain", "not found".toByteArray())
        send(ex, 200, f.contentType, f.bytes)
    }

    private fun send(ex: HttpExchange, status: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        ex.responseBody.write(bytes)
    }

    /** Splits a multipart/form-data body into its named parts. */
    private fun multipart(raw: ByteArray, ctype: String): Map<String, Part> {
        val boundary = "--" + ctype.substringAfter("boundary=").trim('"', ' ')
        val text = String(raw, Charsets.ISO_8859_1)
        return text.split(boundary).mapNotNull { seg ->
            val split = seg.indexOf("\r\n\r\n").takeIf { it >= 0 } ?: return@mapNotNull null
            val head = seg.substring(0, split)
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@mapNotNull null
            val file = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: ""
            val type = Regex("(?i)content-type:\\s*(\\S+)").find(head)?.groupValues?.get(1) ?: "application/octet-stream"
            name to Part(file, type, seg.substring(split + 4).removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1))
        }.toMap()
    }

    companion object {
        const val SSE_PATH = "/api/sse/v1/chat/completions"

        @JvmStatic
        fun main(args: Array<String>) {
            val s = BackendServer().start(args.getOrNull(0)?.toIntOrNull() ?: 8080)
            println("[backend] listening on ${s.baseUrl}")
        }
    }
}
