/*
 * Types the results of an event upload: each class fixes one ResponseCode, and every class except
 * the timeout keeps the "error" text from the JSON body.
 */
package unnamed

import org.json.JSONObject

/**
 * 事件上报的响应
 */
interface ApiResponse {
    val status: ResponseCode
}

enum class ResponseCode(val code: Int) {
    SUCCESS(200),
    BAD_REQUEST(400),
    TIMEOUT(408),
    PAYLOAD_TOO_LARGE(413),
    TOO_MANY_REQUESTS(429),
    FAILED(500)
}

class BadRequestResponse(response: JSONObject) : ApiResponse {
    override val status = ResponseCode.BAD_REQUEST
    /**
     * optString gives an empty string when the body has no "error" key, so error is never null.
     */
    val error: String = response.optString("error")
}

class PayloadTooLargeResponse(response: JSONObject) : ApiResponse {
    override val status = ResponseCode.PAYLOAD_TOO_LARGE
    val error: String = response.optString("error")
}

class TooManyRequestsResponse(response: JSONObject) : ApiResponse {
    override val status = ResponseCode.TOO_MANY_REQUESTS
    val error: String = response.optString("error")
}

class TimeoutResponse : ApiResponse {
    override val status = ResponseCode.TIMEOUT
}

class ServerErrorResponse(response: JSONObject) : ApiResponse {
    override val status = ResponseCode.FAILED
    val error: String = response.optString("error")
}
