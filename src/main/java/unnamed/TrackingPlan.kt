/*
 * Holds tracking plan metadata as four optional strings and converts it to and from JSON. toJson
 * writes only fields that are non-null and non-empty, so a plan with nothing set serializes to an
 * empty object. fromJson reads each key back with null as the fallback.
 */
package unnamed

import org.json.JSONException
import org.json.JSONObject

open class TrackingPlan(
    val branch: String?,
    val source: String?,
    val version: String?,
    val versionId: String?
) {

    /**
     * The copy reuses the same string references. It is always a plain TrackingPlan, even when
     * called on a subclass.
     */
    fun copy(): TrackingPlan {
        return TrackingPlan(branch, source, version, versionId)
    }

    fun toJson(): JSONObject {
        val json = JSONObject()
        try {
            if (!branch.isNullOrEmpty()) {
                json.put("branch", branch)
            }
            if (!source.isNullOrEmpty()) {
                json.put("source", source)
            }
            if (!version.isNullOrEmpty()) {
                json.put("version", version)
            }
            if (!versionId.isNullOrEmpty()) {
                json.put("versionId", versionId)
            }
        } catch (e: JSONException) {
            ConsoleLogger.instance.error("JSON Serialization of tacking plan object failed")
        }
        return json
    }

    companion object {
        /**
         * A missing key becomes null, so a plan with an empty source goes through toJson without
         * that key and comes back with a null source.
         */
        fun fromJson(jsonObject: JSONObject): TrackingPlan {
            return TrackingPlan(
                branch = jsonObject.optString("branch", null),
                source = jsonObject.optString("source", null),
                version = jsonObject.optString("version", null),
                versionId = jsonObject.optString("versionId", null)
            )
        }
    }
}
