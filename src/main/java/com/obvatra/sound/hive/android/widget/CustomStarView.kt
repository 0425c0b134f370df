/*
 * Shows a title and a tag image whose drawable is picked by the title's length, both set once from
 * XML attributes at inflation.
 */
package com.obvatra.sound.hive.android.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import com.obvatra.sound.hive.android.R

//组合原件星标显示控件
class CustomStarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : androidx.constraintlayout.widget.ConstraintLayout(context, attrs, defStyleAttr) {
    val titleView: TextView
    val tagView: ImageView
    init {
        LayoutInflater.from(context).inflate(R.layout.custom_star_view, this, true)
        titleView = findViewById(R.id.tvTitle)
        tagView = findViewById(R.id.ivTag)

        val array = context.obtainStyledAttributes(attrs, R.styleable.CustomStarView)

        val name = array.getString(R.styleable.CustomStarView_star_title_name)
        // A missing attribute gives null text, which also skips the length check below.
        titleView.text = name
        if (name != null) {
            // Titles of 2 to 6 characters pick the matching size drawable, so "abcd" gets
            // ic_text_tag_size_4. Any other length leaves the image untouched.
            when (name.length) {
                6 ->  tagView.setImageResource(R.drawable.ic_text_tag_size_6)
                5 -> tagView.setImageResource(R.drawable.ic_text_tag_size_5)
                4 -> tagView.setImageResource(R.drawable.ic_text_tag_size_4)
                3 -> tagView.setImageResource(R.drawable.ic_text_tag_size_3)
                2 -> tagView.setImageResource(R.drawable.ic_text_tag_size_2)
            }
        }

        array.recycle()

    }
}
