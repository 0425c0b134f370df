/*
 * Declares callbacks for each kind of API response to a batch of events, each taking the response,
 * the events object and their string form. Implementers supply the per-type methods, and the
 * default onResponse picks one by the response's runtime type.
 */
package unnamed

import org.json.JSONException

interface EventResponseHandler {
  @Throws(JSONException::class)
  fun onBadRequestResponse(
    response: BadRequestResponse,
    events: Any,
    eventsString: String,
  )

  @Throws(JSONException::class)
  fun onPayloadTooLargeResponse(
    response: PayloadTooLargeResponse,
    events: Any,
    eventsString: String,
  )

  @Throws(JSONException::class)
  fun onSuccessResponse(
    response: SuccessResult,
    events: Any,
    eventsString: String,
  )

  fun onTooManyRequestsResponse(
    response: TooManyRequestsResponse,
    events: Any,
    eventsString: String,
  )

  fun onTimeoutResponse(
    response: TimeoutResponse,
    events: Any,
    eventsString: String,
  )

  /** Dispatches the response to the handler matching its concrete type. */
  @Throws(JSONException::class)
  fun onResponse(
    response: ApiResponse,
    events: Any,
    eventsString: String,
  ) {
    // A response matching none of the five listed types is cast to ServerErrorResponse, so any
    // other type makes the cast throw ClassCastException.
    when (response) {
      is SuccessResult -> onSuccessResponse(response, events, eventsString)
      is BadRequestResponse -> onBadRequestResponse(response, events, eventsString)
      is PayloadTooLargeResponse -> onPayloadTooLargeResponse(response, events, eventsString)
      is TooManyRequestsResponse -> onTooManyRequestsResponse(response, events, eventsString)
      is TimeoutResponse -> onTimeoutResponse(response, events, eventsString)
      else -> onServerErrorResponse(response as ServerErrorResponse, events, eventsString)
    }
  }

  fun onServerErrorResponse(
    response: ServerErrorResponse,
    events: Any,
    eventsString: String,
  )
}
