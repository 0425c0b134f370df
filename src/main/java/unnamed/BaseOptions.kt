/*
 * Holds the shared fields an analytics event can carry. Every field is nullable and starts as
 * null, so a caller fills in only what it knows and leaves the rest unset.
 */
package unnamed

/**
 * 事件的公共字段
 */
open class BaseOptions {
    var userId: String? = null
    var deviceId: String? = null
    var timestamp: Long? = null
    var eventId: Long? = null
    var sessionId: Long? = null
    var insertId: String? = null
    var locationLat: Double? = null
    var locationLng: Double? = null
    var appVersion: String? = null
    var versionName: String? = null
    var platform: String? = null
    var osName: String? = null
    var osVersion: String? = null
    var deviceBrand: String? = null
    var deviceManufacturer: String? = null
    var deviceModel: String? = null
    var carrier: String? = null
    var country: String? = null
    var region: String? = null
    var city: String? = null
    var dma: String? = null
    var idfa: String? = null
    var idfv: String? = null
    var adid: String? = null
    var appSetId: String? = null
    var androidId: String? = null
    var language: String? = null
    var library: String? = null
    var ip: String? = null
    var plan: TrackingPlan? = null
    var ingestionMetadata: Map<String, String>? = null
    /**
     * Revenue, price, quantity, productId and revenueType are separate values, and nothing in this
     * class derives one from the others.
     */
    var revenue: Double? = null
    var price: Double? = null
    var quantity: Int? = null
    var productId: String? = null
    var revenueType: String? = null
    /**
     * Free-form extra data; its values may themselves be null.
     */
    var extra: Map<String, Any?>? = null
    var callback: TrackingListener? = null
    var partnerId: String? = null
}
