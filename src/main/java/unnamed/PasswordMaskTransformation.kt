package unnamed

import android.text.method.PasswordTransformationMethod
import android.view.View

/**
 * Shows every character of a password as "*", the last typed one included.
 */
class PasswordMaskTransformation : PasswordTransformationMethod() {

    override fun getTransformation(source: CharSequence, view: View?): CharSequence = Masked(source)

    private class Masked(private val source: CharSequence) : CharSequence {
        override val length: Int get() = source.length

        override fun get(index: Int): Char = '*'

        override fun subSequence(startIndex: Int, endIndex: Int): CharSequence =
            Masked(source.subSequence(startIndex, endIndex))

        override fun toString(): String = "*".repeat(length)
    }
}
