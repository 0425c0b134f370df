package com.obvatra.sound.hive.android.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText

/**
 *
 * 文件名：CustomEditText
 */
class CustomEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle
) : EditText(context, attrs, defStyleAttr) {}
