package unnamed

/**
 * 值对象: 按值比较; 没有自身的字段, 所以任意两个值对象相等
 */
open class ValueObject {
    override fun equals(other: Any?) = other is ValueObject

    override fun hashCode() = 0
}
