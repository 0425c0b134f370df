/*
 * Inflates every data-bound layout through the generated DataBinderMapperImpl. Each must produce
 * the binding class named after the layout, with every public View field filled. A context themed
 * with AppTheme lets theme attributes in the layouts resolve. An inflater factory turns fragment
 * tags into empty FrameLayouts, because no activity is hosting them.
 */
package com.obvatra.sound.hive.android

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
class LayoutsInflateTest {

    /** Every layout the mapper names inflates into its binding class with all of its views. */
    @Test
    fun mappedLayoutsInflateIntoTheirBindings() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        // <fragment> tags need a hosting activity; here they stand as empty frames.
        val inflater = LayoutInflater.from(context).cloneInContext(context).apply {
            // Returning null for every other tag lets the inflater build those views in the normal
            // way.
            factory2 = object : LayoutInflater.Factory2 {
                override fun onCreateView(parent: View?, name: String, c: android.content.Context, attrs: android.util.AttributeSet) =
                    if (name == "fragment") FrameLayout(c, attrs) else null
                override fun onCreateView(name: String, c: android.content.Context, attrs: android.util.AttributeSet) =
                    onCreateView(null, name, c, attrs)
            }
        }
        val mapper = DataBinderMapperImpl()
        // The mapper is keyed by the tag "layout/<name>_0" and returns 0 for layouts it does not
        // know, so only data-bound layouts are kept.
        val layouts = R.layout::class.java.fields.filter { mapper.getLayoutId("layout/${it.name}_0") != 0 }
        // The count is pinned: adding or removing a data-bound layout fails this until the number
        // is updated.
        assertEquals(97, layouts.size)
        for (layout in layouts) {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layout.getInt(null), null, false)
            // Example: activity_agent_comment splits into activity, agent and comment, which
            // becomes ActivityAgentCommentBinding.
            val expected = layout.name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "Binding"
            // The inflated object is the generated Impl subclass, so the name is compared on its
            // superclass, the abstract binding class.
            assertEquals(layout.name, expected, binding.javaClass.superclass.simpleName)
            // The public View fields of the binding are its views with ids; a null one means that
            // view was not found in the inflated layout.
            binding.javaClass.superclass.declaredFields
                .filter { Modifier.isPublic(it.modifiers) && View::class.java.isAssignableFrom(it.type) }
                .forEach { assertNotNull("${layout.name}.${it.name}", it.get(binding)) }
        }
    }
}
