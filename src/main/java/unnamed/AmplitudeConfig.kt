/*
 * Holds the Android analytics settings: a local event storage name per instance, and an upload URL
 * resolved from the explicit server URL or, when none is set, the server zone's URL.
 */
package unnamed

import android.content.Context

/**
 * Android 端的分析配置
 */
open class AmplitudeConfig(
    apiKey: String,
    val context: Context,
    val endpointProvider: EndpointProvider = EndpointProvider { it.configuration.serverUrl ?: it.configuration.serverZone.url }
) : SdkConfig(apiKey) {

    /**本地事件存储的名字, 每个实例一份*/
    val storageKey: String get() = "amplitude-$instanceName"
}

/**事件上报地址*/
fun interface EndpointProvider {
    fun resolve(amplitude: Amplitude): String
}

enum class ServerZone(val url: String) {
    US("https://api2.amplitude.com/2/httpapi")
}
