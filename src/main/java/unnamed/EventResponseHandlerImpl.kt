/*
 * Turns each upload outcome into one eventListener call per event in the batch. Each call carries
 * the response's status code and either a fixed text or the server's error string.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * 把上报结果逐个事件告诉配置里的 [SdkConfig.eventListener]
 */
class EventResponseHandlerImpl(
    eventPipeline: EventPipeline,
    private val sdkConfig: SdkConfig,
    scope: CoroutineScope,
    dispatcher: CoroutineDispatcher
) : EventResponseHandler {

    /**
     * events arrives untyped; anything that is not a List, and list items that are not
     * EventOptions, are skipped, so a payload that is not a list notifies no one.
     */
    private fun report(events: Any, status: ResponseCode, message: String) {
        (events as? List<*>)?.filterIsInstance<EventOptions>()?.forEach {
            // With no listener configured, the loop still runs but each call does nothing.
            sdkConfig.eventListener?.invoke(it, status.code, message)
        }
    }

    override fun onSuccessResponse(response: SuccessResult, events: Any, eventsString: String) =
        report(events, response.status, "Event sent success.")

    override fun onBadRequestResponse(response: BadRequestResponse, events: Any, eventsString: String) =
        report(events, response.status, response.error)

    override fun onPayloadTooLargeResponse(response: PayloadTooLargeResponse, events: Any, eventsString: String) =
        report(events, response.status, response.error)

    override fun onTooManyRequestsResponse(response: TooManyRequestsResponse, events: Any, eventsString: String) =
        report(events, response.status, response.error)

    /**
     * Timeouts carry no server text, so a fixed message is used, as on success.
     */
    override fun onTimeoutResponse(response: TimeoutResponse, events: Any, eventsString: String) =
        report(events, response.status, "Request timeout")

    override fun onServerErrorResponse(response: ServerErrorResponse, events: Any, eventsString: String) =
        report(events, response.status, response.error)
}
