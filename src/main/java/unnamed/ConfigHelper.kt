/*
 * Stores the remote property JSON string in app preferences under one key and parses it back into
 * RemotePropInfo on read; it also compares the configured base URL with a fixed test address.
 */
package unnamed

import android.util.Log
import com.obvatra.sound.hive.android.bean.data.RemotePropInfo
import com.obvatra.sound.hive.android.utils.JsonUtils

object ConfigHelper {
    fun getRemotePropInfo(): RemotePropInfo? {
        // Yields null when nothing is stored under the key.
        val configInfo = (AppPreferences.getInstance().getString("sp_remote_prop_info")) ?: return null
        return (JsonUtils.fromJson(configInfo, RemotePropInfo::class.java))
    }

    fun isTestServer(): Boolean {
        return ApiConfig.getBaseUrl() == "https://test-server.app.example"
    }

    fun setRemoteConfigInfo(info: String) {
        Log.d("ConfigHelper", "setRemoteConfigInfo $info")
        AppPreferences.getInstance().putString("sp_remote_prop_info", info)
    }
}
