/*
 * Abstract holder pairing a size with a Paint and exposing both read-only through getters.
 */
package unnamed

import android.graphics.Paint

abstract class PaintSpec(
    private val size: Float,
    private val paint: Paint
) {
    fun getSize(): Float {
        return this.size
    }

    fun getPaint(): Paint {
        return this.paint
    }
}
