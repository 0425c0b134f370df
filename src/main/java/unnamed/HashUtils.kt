package unnamed

object HashUtils {
    /**多个值合起来的哈希值*/
    @JvmStatic
    fun hash(vararg values: Any?): Int = values.contentHashCode()
}
