/*
 * Maps carrier codes to Chinese carrier display names; two codes share one name, and any
 * unrecognized code returns an unknown-carrier label.
 */
package unnamed

object CarrierNameResolver {

    fun getCarrierName(name: String): String {
        return when (name) {
            "CMCC" -> "中国移动"
            "CUCC" -> "中国联通"
            "CTCC", "CUTCC" -> "中国电信"
            else -> "未知运营商"
        }
    }
}
