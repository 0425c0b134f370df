/*
 * Sends one markAsRead request through ApiRepository and ServiceHolder's service to a
 * MockWebServer. It checks how the LiveDataNet result is classified: success, failure carrying the
 * body's code and message, an HTTP error carrying its status, and an offline error. Setup points
 * the base-URL preference at the mock server and stores a token. It also gives the active network
 * internet and validated capabilities. Only three requests reach the server, because the offline
 * call sends nothing.
 */
package com.obvatra.sound.hive.android

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.obvatra.sound.hive.android.bean.BaseNetResponse
import com.obvatra.sound.hive.android.bean.DataState
import com.obvatra.sound.hive.android.bean.request.msg.MarkReadReqBean
import com.obvatra.sound.hive.android.network.LiveDataNet
import com.obvatra.sound.hive.android.network.api.ApiService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.ApiRepository
import unnamed.AppPreferences
import unnamed.ServiceHolder

@RunWith(RobolectricTestRunner::class)
class NetworkRequestTest {
    private val server = MockWebServer()
    /**
     * A getter rather than a stored field, so each use asks the application instance that is
     * current when it runs.
     */
    private val cm get() = App.getInstance().getSystemService(ConnectivityManager::class.java)

    @Before
    fun setUp() {
        server.start()
        // The base URL is set before markAsRead fetches the service from ServiceHolder.
        AppPreferences.getInstance().putString("sp_base_env_url", server.url("/").toString())
        AppPreferences.getInstance().putString("sp_user_token", "token-1")
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        // Attaches the capabilities to the active network so that it counts as online; the last
        // case below switches the network off.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    @After
    fun tearDown() = server.shutdown()

    /** Marks message 7 read through a repository over ServiceHolder's service; returns what its LiveData got. */
    private fun markAsRead(): BaseNetResponse<Any> {
        val net = LiveDataNet<Any>()
        // The coroutine runs on Dispatchers.Main, so it moves on only while the main looper is
        // idled by the loop below.
        val job = CoroutineScope(Dispatchers.Main).launch {
            ApiRepository(ServiceHolder.instance.getService(ApiService::class.java)).markAsRead(MarkReadReqBean(7), net)
        }
        val end = System.currentTimeMillis() + 10_000
        // Polls for at most 10 seconds, idling the main looper and sleeping 5 ms between checks,
        // so work done on other threads can finish.
        while (!job.isCompleted && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // One last idle after the job completes delivers anything still queued for the LiveData
        // before its value is read.
        shadowOf(Looper.getMainLooper()).idle()
        // Throws if no result was set within the time limit.
        return net.value!!
    }

    @Test
    fun resultsAreClassifiedAsTheHelperDoes() {
        server.enqueue(MockResponse().setBody("""{"code":200,"message":"ok","data":true}"""))
        val ok = markAsRead()
        assertEquals(DataState.STATE_SUCCESS, ok.dataState)
        assertEquals(true, ok.data)
        // takeRequest returns the requests in the order they arrived, so this is the one from the
        // success call.
        val request = server.takeRequest()
        assertEquals("/api/mc-message/markAsRead", request.path)
        assertEquals("token-1", request.getHeader("Authorization"))
        // The request bean is serialised to JSON with just its id.
        assertEquals("""{"id":7}""", request.body.readUtf8())

        server.enqueue(MockResponse().setBody("""{"code":40001,"message":"gone","data":null}"""))
        val failed = markAsRead()
        assertEquals(DataState.STATE_FAILED, failed.dataState)
        assertEquals(40001, failed.code)
        assertEquals("gone", failed.message)

        // A bare 500 with no body still gives STATE_ERROR, with the HTTP status as its code.
        server.enqueue(MockResponse().setResponseCode(500))
        val error = markAsRead()
        assertEquals(DataState.STATE_ERROR, error.dataState)
        assertEquals(500, error.code)

        // With the default network inactive the result is STATE_ERROR with code 30002, and no
        // request reaches the server, so the count stays at 3.
        shadowOf(cm).setDefaultNetworkActive(false)
        val offline = markAsRead()
        assertEquals(DataState.STATE_ERROR, offline.dataState)
        assertEquals(30002, offline.code)
        assertEquals(3, server.requestCount)
    }
}
