package com.obvatra.sound.hive.android.testing

import backend.BackendServer
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.obvatra.sound.hive.android.AppDriver
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AppPreferences

/**
 * Base of the job tests: the replacement backend runs in this JVM on a free port and [app] drives the
 * app against it (AppDriver points `sp_base_env_url` at it and gives the device a validated network).
 */
@RunWith(RobolectricTestRunner::class)
abstract class BackendTest {
    lateinit var server: BackendServer
    lateinit var app: AppDriver
    private val http = OkHttpClient()

    @Before
    fun startBackend() {
        server = BackendServer().start()
        app = AppDriver(server)
    }

    @After
    fun stopBackend() {
        app.close()
        server.stop()
    }

    /** Posts [body] to the server as the app does; returns the envelope, which must say success. */
    fun call(path: String, body: String = "{}", token: String? = AppPreferences.getInstance().getString("sp_user_token")): JsonObject {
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
        AppPreferences.getInstance().putString("sp_user_token", token)
        val user = call("/api/userCenter/userInfo", token = token)["data"].asJsonObject
        AppPreferences.getInstance().putString("sp_user_info", user.toString())
        return user["id"].asLong
    }
}
