/*
 * Turns a response code into the matching ApiResponse subtype and passes the JSON body to the
 * subtypes that read it.
 */
package unnamed

import org.json.JSONException
import org.json.JSONObject

object ApiResponseFactory {
    @Throws(JSONException::class)
    fun createResponse(
        code: Int,
        json: JSONObject?
    ): ApiResponse {
        // Only the success and timeout branches ignore json. Every other branch, including any
        // unlisted code that falls through to ServerErrorResponse, needs a non-null json, or the
        // !! throws.
        return when (code) {
            ResponseCode.SUCCESS.code -> SuccessResult()
            ResponseCode.BAD_REQUEST.code -> BadRequestResponse(json!!)
            ResponseCode.PAYLOAD_TOO_LARGE.code -> PayloadTooLargeResponse(json!!)
            ResponseCode.TOO_MANY_REQUESTS.code -> TooManyRequestsResponse(json!!)
            ResponseCode.TIMEOUT.code -> TimeoutResponse()
            else -> ServerErrorResponse(json!!)
        }
    }
}
