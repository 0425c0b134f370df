package unnamed

import android.os.Bundle

/** Something that can be written to a [Bundle] and read back by its [Creator]. */
interface Bundleable {

    fun toBundle(): Bundle

    fun interface Creator<T : Bundleable> {
        fun fromBundle(bundle: Bundle): T
    }
}

/** A user rating; the subclass's type number is stored under [KEY_RATING_TYPE]. */
abstract class Rating : Bundleable {
    companion object {
        @JvmField
        val KEY_RATING_TYPE: String = Util.getFieldKey(0)
    }
}

object Util {
    /** A short bundle key for field number [field]. */
    @JvmStatic
    fun getFieldKey(field: Int): String = Integer.toString(field, Character.MAX_RADIX)
}

object Assertions {
    @JvmStatic
    fun checkArgument(expression: Boolean) {
        require(expression)
    }

    @JvmStatic
    fun checkArgument(expression: Boolean, errorMessage: String) {
        require(expression) { errorMessage }
    }
}

object HashUtils {
    @JvmStatic
    fun hash(vararg values: Any?): Int = values.contentHashCode()
}

/** A value whose equality is decided by its class; subclasses narrow [equals]. */
abstract class ValueObject {
    override fun equals(other: Any?): Boolean = other is ValueObject

    override fun hashCode(): Int = 0
}
