package unnamed

import com.obvatra.sound.hive.android.bean.response.BleConnectInfo
import com.obvatra.sound.hive.android.utils.JsonUtils

/**
 * The JSON commands written to the speaker over BLE while it is set up. Each carries a "type";
 * the speaker answers with a message of the same type.
 */
object ConnectCmdUtils {

    /** Joins the speaker to a Wi-Fi network; null when there is no network name. */
    fun getWifiConnectParam(ssid: String?, password: String?): String? {
        if (ssid.isNullOrEmpty()) return null
        return JsonUtils.toJson(mapOf("type" to "connectWifi", "ssid" to ssid, "password" to (password ?: "")))
    }

    /** Asks for the speaker's state: network status, device code and the figure card on it. */
    fun getDeviceInfoParam(): String = JsonUtils.toJson(mapOf("type" to "deviceInfo")) ?: ""

    /** Gives the speaker its service token and addresses. */
    fun getServiceConfigParam(info: BleConnectInfo): String = JsonUtils.toJson(
        mapOf("type" to "updateSysConfig", "token" to info.token, "urlOta" to info.urlOta, "urlWs" to info.urlWs)
    ) ?: ""
}
