/*
 * Sends named analytics events through the app's tracking client. Each public method builds its
 * own property map and hands it to trackEvent, which merges it over a freshly computed set of
 * common properties (user id, timestamp, app version, OS, device model) before tracking, so every
 * event carries both.
 */
package unnamed

import com.obvatra.sound.hive.android.App
import com.obvatra.sound.hive.android.utils.UserInfoUtils

object AnalyticsTracker {

    private val analytics
        get() = App.getInstance().mAmplitude

    /**
     * This is a getter, not a stored map, so it is rebuilt for every event and event_timestamp is
     * the time of that call. user_id is 0L when no "sp_user_info" entry is stored or when the id
     * lookup yields null.
     */
    private val commonProperties: Map<String, Any>
        get() = mapOf(
            "user_id" to (AppPreferences.getInstance().getString("sp_user_info")?.let { UserInfoUtils.getUseId() } ?: 0L),
            "event_timestamp" to System.currentTimeMillis(),
            "app_version" to "1.5.0",
            "os_type" to "android",
            "device_model" to DeviceInfoUtils.getDeviceModel()
        )

    private fun trackEvent(eventType: String, properties: Map<String, Any>? = null) {
        // Event properties are put after the common ones, so a key present in both keeps the
        // event's value.
        val mProperties = commonProperties.toMutableMap()
        properties?.let { mProperties.putAll(it) }
        analytics.track(eventType, mProperties)
    }

    fun trackChatStayTime(roleId: Long, time: Long) {
        trackEvent("chat_stay_time", mapOf("role_id" to roleId, "time" to time))
    }

    fun trackHomeSortShow(type: Int) {
        trackEvent("home_sort_show", mapOf("type" to type))
    }

    fun trackMessageSortShow(type: Int) {
        trackEvent("message_sort_show", mapOf("type" to type))
    }

    fun trackRoleChatClick(roleId: Long, from: Int) {
        trackEvent("role_chat_click", mapOf("role_id" to roleId, "from" to from))
    }

    fun trackRoleChatShow() {
        trackEvent("role_chat_show")
    }

    fun trackRoleCreationAiClick() {
        trackEvent("role_creation_ai_click")
    }

    fun trackRoleCreationLookAiClick() {
        trackEvent("role_creation_look_ai_click")
    }

    fun trackRoleCreationLookBuildClick() {
        trackEvent("role_creation_look_build_click")
    }

    fun trackRoleCreationLookBuildResult(result: Int) {
        trackEvent("role_creation_look_build_result", mapOf("result" to result))
    }

    fun trackRoleCreationLookStart(type: Int) {
        trackEvent("role_creation_look_start", mapOf("type" to type))
    }

    fun trackRoleCreationReleaseResult(isEdit: Int, result: Int) {
        trackEvent("role_creation_release_result", mapOf("isEdit" to isEdit, "result" to result))
    }

    /**
     * "from" is left out of the map entirely when null, because the map holds only non-null
     * values.
     */
    fun trackRoleCreationStartShow(isEdit: Int, from: Int? = null) {
        val map = mutableMapOf<String, Any>()
        map["isEdit"] = isEdit
        if (from != null) {
            map["from"] = from
        }
        trackEvent("role_creation_start_show", map)
    }

    fun trackRoleDetailsClick() {
        trackEvent("role_details_click")
    }

    fun trackUserLoginClick(type: Int) {
        trackEvent("user_login_click", mapOf("type" to type))
    }

    fun trackUserLoginResult(result: Int) {
        trackEvent("user_login_result", mapOf("result" to result))
    }
}
