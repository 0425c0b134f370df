/*
 * Event options built on BaseOptions: an event type plus optional maps of params, headers,
 * callbacks and results. mergeFrom overlays the values of another BaseOptions onto this object
 * field by field. hasTarget reports whether a user id or a device id is set.
 */
package unnamed

open class EventOptions : BaseOptions() {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException. It is open,
     * so subclasses may override it.
     */
    open lateinit var eventType: String
    var params: Map<*, *>? = null
    /**
     * Unlike the other maps this one is mutable, so header entries can be added in place.
     */
    var headers: MutableMap<String, Any?>? = null
    var callbacks: Map<*, *>? = null
    var results: Map<*, *>? = null

    open fun hasTarget(): Boolean {
        // Only null is checked, so an empty userId still counts as a target.
        return (this.userId != null) || (this.deviceId != null)
    }

    /**
     * A non-null value in options replaces this object's value, and a null leaves the current
     * value alone, so merging never clears a field. For example, if this.userId is "a" and
     * options.userId is null, it stays "a". If options.deviceId is "d", this.deviceId becomes "d".
     * Merging the same options twice gives the same result.
     */
    fun mergeFrom(options: BaseOptions) {
        options.userId?.also { this.userId = it }
        options.deviceId?.also { this.deviceId = it }
        options.timestamp?.also { this.timestamp = it.toLong() }
        options.eventId?.also { this.eventId = it.toLong() }
        options.insertId?.also { this.insertId = it }
        options.locationLat?.also { this.locationLat = it.toDouble() }
        options.locationLng?.also { this.locationLng = it.toDouble() }
        options.appVersion?.also { this.appVersion = it }
        options.versionName?.also { this.versionName = it }
        options.platform?.also { this.platform = it }
        options.osName?.also { this.osName = it }
        options.osVersion?.also { this.osVersion = it }
        options.deviceBrand?.also { this.deviceBrand = it }
        options.deviceManufacturer?.also { this.deviceManufacturer = it }
        options.deviceModel?.also { this.deviceModel = it }
        options.carrier?.also { this.carrier = it }
        options.country?.also { this.country = it }
        options.region?.also { this.region = it }
        options.city?.also { this.city = it }
        options.dma?.also { this.dma = it }
        options.idfa?.also { this.idfa = it }
        options.idfv?.also { this.idfv = it }
        options.adid?.also { this.adid = it }
        options.appSetId?.also { this.appSetId = it }
        options.androidId?.also { this.androidId = it }
        options.language?.also { this.language = it }
        options.library?.also { this.library = it }
        options.ip?.also { this.ip = it }
        options.plan?.also { this.plan = it }
        options.ingestionMetadata?.also { this.ingestionMetadata = it }
        options.revenue?.also { this.revenue = it.toDouble() }
        options.price?.also { this.price = it.toDouble() }
        options.quantity?.also { this.quantity = it.toInt() }
        options.productId?.also { this.productId = it }
        options.revenueType?.also { this.revenueType = it }
        options.extra?.also { this.extra = it }
        options.callback?.also { this.callback = it }
        options.partnerId?.also { this.partnerId = it }
        options.sessionId?.also { this.sessionId = it.toLong() }
    }
}
