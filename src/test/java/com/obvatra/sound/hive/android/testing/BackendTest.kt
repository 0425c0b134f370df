package com.obvatra.sound.hive.android.testing

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import backend.BackendServer
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.obvatra.sound.hive.android.App
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.KeyValueStore2

/**
 * Base of the job tests: the replacement backend runs in this JVM on a free port, the app's
 * `sp_base_env_url` setting points at it, and the device has a validated network.
 */
@RunWith(RobolectricTestRunner::class)
abstract class BackendTest {
    lateinit var server: BackendServer
    private val http = OkHttpClient()

    @Before
    fun startBackend() {
        server = BackendServer().start()
        KeyValueStore2.getInstance().putString("sp_base_env_url", server.baseUrl)
        val cm = App.getInstance().getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    @After
    fun stopBackend() = server.stop()

    /** Posts [body] to the server as the app does; returns the envelope, which must say success. */
    fun call(path: String, body: String = "{}", token: String? = KeyValueStore2.getInstance().getString("sp_user_token")): JsonObject {
        val req = Request.Builder().url(server.baseUrl + path)
            .post(body.toRequestBody("application/json".toMediaType()))
            .apply { if (!token.isNullOrEmpty()) header("Authorization", token) }.build()
        val envelope = http.newCall(req).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
        check(envelope["code"].asInt == 200) { "$path: $envelope" }
        return envelope
    }

    /** Signs [phone] in by SMS code and stores the token and user info where the login screens store them. */
    fun signIn(phone: String = "13900000001"): Long {
        call("/api/auth/sendSmsCode", """{"mobile":"$phone","type":0}""", null)
        val token = call("/api/auth/loginByMobile", """{"mobile":"$phone","smsCode":"${server.lastSmsCode(phone)}"}""", null)["data"].asString
        KeyValueStore2.getInstance().putString("sp_user_token", token)
        val user = call("/api/userCenter/userInfo", token = token)["data"].asJsonObject
        KeyValueStore2.getInstance().putString("sp_user_info", user.toString())
        return user["id"].asLong
    }

    /** Runs the main looper until [done] holds: network replies arrive on other threads. */
    fun waitUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            Thread.sleep(10)
        }
    }
}
