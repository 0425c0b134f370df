package unnamed

import android.content.Context
import android.content.res.Resources
import kotlin.math.roundToInt

/** dp to pixels on the device's display density. */
object DensityUtil {

    @JvmStatic
    fun dp(dp: Float): Int = dpToPx(Resources.getSystem(), dp)

    @JvmStatic
    fun dp2px(dp: Float): Int = dp(dp)

    @JvmStatic
    fun dpToPx(dp: Float): Int = dp(dp)

    @JvmStatic
    fun dpToPx(res: Resources, dp: Float): Int = (dp * res.displayMetrics.density).roundToInt()
}

/** The same conversions under the name the login page and keyboard helper use. */
object DensityUtils {

    @JvmStatic
    fun dp2px(dp: Float): Int = DensityUtil.dp(dp)

    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int = DensityUtil.dpToPx(context.resources, dp)
}
