/*
 * Tab views are built once with createTabView and restyled with updateTab on each selection
 * change. Both look up tvTabName and ivTabIcon from custom_tab, so updateTab expects a custom view
 * with those ids. Their defaults must agree: unselected text is 14 sp in color_99FFFFFF, and
 * selected text is 16 sp in color_F3F3F3.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import com.obvatra.sound.hive.android.R

/**
 * Custom tab views for TabLayout: a name with an indicator icon under it that shows only on the
 * selected tab, which also gets the larger, bold, brighter text.
 */
object TabViewHelper {

    fun createTabView(
        context: Context,
        name: String,
        index: Int,
        textSize: Float = 14f,
        @ColorRes textColor: Int = R.color.color_99FFFFFF
    ): View = LayoutInflater.from(context).inflate(R.layout.custom_tab, null).apply {
        // Stores the index as the view's tag, for example 2 for the third tab, so callers can read
        // it back.
        tag = index
        findViewById<TextView>(R.id.tvTabName).apply {
            text = name
            setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
            setTextColor(ContextCompat.getColor(context, textColor))
        }
        // INVISIBLE rather than GONE keeps the icon's space, so the name does not shift when
        // selection shows the icon.
        findViewById<ImageView>(R.id.ivTabIcon).visibility = View.INVISIBLE
    }

    fun updateTab(
        tab: TabLayout.Tab,
        selected: Boolean,
        normalSize: Float = 14f,
        @ColorRes normalColor: Int = R.color.color_99FFFFFF,
        selectedSize: Float = 16f,
        @ColorRes selectedColor: Int = R.color.color_F3F3F3
    ) {
        // Tabs that have no custom view are skipped.
        val view = tab.customView ?: return
        view.findViewById<TextView>(R.id.tvTabName).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, if (selected) selectedSize else normalSize)
            setTextColor(ContextCompat.getColor(context, if (selected) selectedColor else normalColor))
            typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }
        view.findViewById<ImageView>(R.id.ivTabIcon).visibility = if (selected) View.VISIBLE else View.INVISIBLE
    }
}
