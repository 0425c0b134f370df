package unnamed

/**每个事件上报后的回调: 事件, 状态码, 说明*/
typealias TrackingListener = (event: EventOptions, status: Int, message: String) -> Unit

fun interface ErrorHandler {
    fun onError(throwable: Throwable)
}
