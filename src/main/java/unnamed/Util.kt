package unnamed

object Util {
    /**Bundle 字段的键: 字段编号的 36 进制*/
    @JvmStatic
    fun getFieldKey(field: Int): String = Integer.toString(field, Character.MAX_RADIX)
}
