package unnamed

import com.obvatra.sound.hive.android.bean.response.BleConnectInfo
import com.obvatra.sound.hive.android.utils.JsonUtils

/**
 * The JSON commands sent to a speaker over BLE. Each names its `type`; the speaker answers with
 * a message of the same type.
 */
object ConnectCmdUtils {

    /** Joins the speaker to a Wi-Fi network. */
    fun getWifiConnectParam(ssid: String?, password: String?): String? =
        JsonUtils.toJson(mapOf("type" to "connectWifi", "ssid" to ssid.orEmpty(), "password" to password.orEmpty()))

    /** Asks for the speaker's network status, device code and figure code. */
    fun getDeviceInfoParam(): String = JsonUtils.toJson(mapOf("type" to "deviceInfo")).orEmpty()

    /** Hands the speaker its token and the service addresses. */
    fun getServiceConfigParam(info: BleConnectInfo): String = JsonUtils.toJson(
        mapOf("type" to "updateSysConfig", "token" to info.token, "urlOta" to info.urlOta, "urlWs" to info.urlWs)
    ).orEmpty()
}
