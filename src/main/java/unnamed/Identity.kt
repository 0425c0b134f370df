/*
 * Optional user id and device id, both null by default.
 */
package unnamed

data class Identity(
    val userId: String? = null,
    val deviceId: String? = null
)
