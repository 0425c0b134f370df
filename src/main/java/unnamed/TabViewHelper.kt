package unnamed

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import com.obvatra.sound.hive.android.R

/**
 * Text tabs for a TabLayout: the selected tab is bold, larger and brighter. Without sizes and
 * colours the category tabs' style is used.
 */
object TabViewHelper {

    val instance: TabViewHelper get() = this

    private const val NORMAL_SIZE = 14f
    private const val SELECTED_SIZE = 16f

    fun createTabView(
        context: Context, title: String, index: Int,
        textSize: Float = NORMAL_SIZE, @ColorRes colorRes: Int = R.color.color_99FFFFFF
    ): View = createView(context, title, index, textSize, colorRes)

    fun createView(context: Context, title: String, index: Int, textSize: Float, @ColorRes colorRes: Int): View =
        TextView(context).apply {
            text = title
            tag = index
            gravity = Gravity.CENTER
            this.textSize = textSize
            setTextColor(ContextCompat.getColor(context, colorRes))
        }

    fun updateTabStyle(tab: TabLayout.Tab, selected: Boolean) =
        updateStyle(tab, selected, NORMAL_SIZE, R.color.color_99FFFFFF, SELECTED_SIZE, R.color.color_F3F3F3)

    fun updateTab(
        tab: TabLayout.Tab, selected: Boolean, normalSize: Float, @ColorRes normalColor: Int,
        selectedSize: Float, @ColorRes selectedColor: Int
    ) = updateStyle(tab, selected, normalSize, normalColor, selectedSize, selectedColor)

    fun updateStyle(
        tab: TabLayout.Tab, selected: Boolean, normalSize: Float, @ColorRes normalColor: Int,
        selectedSize: Float, @ColorRes selectedColor: Int
    ) {
        val view = tab.customView as? TextView ?: return
        view.textSize = if (selected) selectedSize else normalSize
        view.setTextColor(ContextCompat.getColor(view.context, if (selected) selectedColor else normalColor))
        view.typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }
}
