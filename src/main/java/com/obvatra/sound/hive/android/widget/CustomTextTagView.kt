/*
 * Shows a title and a tag image, both read once from XML attributes at inflation, with no setters
 * afterwards. The public fields expose the inner views for later changes.
 */
package com.obvatra.sound.hive.android.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import com.obvatra.sound.hive.android.R

//组合文字标签显示控件
class CustomTextTagView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : androidx.constraintlayout.widget.ConstraintLayout(context, attrs, defStyleAttr) {
    val titleView: TextView
    val tagView: ImageView
    init {
        LayoutInflater.from(context).inflate(R.layout.custom_text_tag_view, this, true)
        titleView = findViewById(R.id.tvTitle)
        tagView = findViewById(R.id.ivTag)

        val array = context.obtainStyledAttributes(attrs, R.styleable.CustomTextTagView)

        // A missing text_name attribute gives null, which leaves the title empty.
        val name = array.getString(R.styleable.CustomTextTagView_text_name)
        titleView.text = name

        // Without a tag_view attribute, the green size-2 tag drawable is used.
        val id  = array.getResourceId(R.styleable.CustomTextTagView_tag_view, R.drawable.ic_text_tag_size_2_green)
        tagView.setImageResource(id)

        array.recycle()

    }
}
