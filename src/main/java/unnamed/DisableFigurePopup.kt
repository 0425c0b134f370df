/*
 * Shows a popup whose layout depends on enable: true uses popup_disable_figure, and false falls
 * back to popup_disable_figure2 through the null that takeIf returns. Tapping ivDisable passes the
 * non-null bean to onDisableClick.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.bean.response.FigureBean

class DisableFigurePopup(
    context: Context,
    private val bean: FigureBean,
    private val enable: Boolean,
    private val onDisableClick: (FigureBean?) -> Unit
) : BasePopupWindow(
    context,
    R.layout.popup_disable_figure.takeIf { enable } ?: R.layout.popup_disable_figure2
) {
    override fun onContentInflated(popupWindow: View) {
        val ivDisable = popupWindow.findViewById<ImageView>(R.id.ivDisable)
        ivDisable.setOnClickListener { onDisableClicked(it) }
    }

    private fun onDisableClicked(it: View?) {
        onDisableClick.invoke(bean)
    }
}
