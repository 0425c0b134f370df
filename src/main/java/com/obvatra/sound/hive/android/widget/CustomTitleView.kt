/*
 * Builds a horizontal title bar with a back icon, title text, middle icon and end icon, all from
 * XML attributes. The constructor decides each icon's starting visibility. The setters then change
 * the text, the icons and the click handlers, and each click handler is wrapped in
 * DebouncedClickListener with 600L.
 */
package com.obvatra.sound.hive.android.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.ex.DebouncedClickListener

//组合标题显示控件
class CustomTitleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {


    val titleView: TextView
    val backIcon: ImageView
    val endIcon: ImageView
    val middleIcon: ImageView

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        LayoutInflater.from(context).inflate(R.layout.custom_title_view, this, true)
        titleView = findViewById(R.id.tvTitle)
        backIcon = findViewById(R.id.ivBack)
        val tvStub = findViewById<TextView>(R.id.tvStub)
        endIcon = findViewById(R.id.ivEndIcon)
        middleIcon = findViewById(R.id.ivMiddleIcon)

         /**
         * 标题设置styleable 需要在声明
         */
        val array = context.obtainStyledAttributes(attrs, R.styleable.CustomTitleView)

        //标题文字
        val titleName = array.getString(R.styleable.CustomTitleView_title_name)
        //结束按钮图片
        val endIconRes = array.getResourceId(R.styleable.CustomTitleView_title_end_icon, -1)
        //中间图片 默认不显示
        val middleIconRes = array.getResourceId(R.styleable.CustomTitleView_title_middle_icon, -1)


        //是否启用返回按钮
        val isEnableBack = array.getBoolean(R.styleable.CustomTitleView_is_enable_back, true)
        val isEndIconShow = array.getBoolean(R.styleable.CustomTitleView_is_end_icon_show, true)

        //标题赋值
        titleView.text = titleName
        // Both icons start GONE and become VISIBLE only when a resource was given, with -1 marking
        // a missing attribute.
        endIcon.visibility = GONE
        if (endIconRes != -1) {
            endIcon.visibility = VISIBLE
            endIcon.setImageResource(endIconRes)
        }
        middleIcon.visibility = GONE
        if (middleIconRes != -1) {
            middleIcon.visibility = VISIBLE
            middleIcon.setImageResource(middleIconRes)
        }
        // Checked after the resource step, so is_end_icon_show=false hides the end icon even when
        // an image was supplied. Setting it to true cannot show the icon without an image.
        if (isEndIconShow == false) {
            endIcon.visibility = GONE
        }
        backIcon.visibility = if (isEnableBack) VISIBLE else GONE
        // The stub view shares the back icon's visibility, so the two appear or disappear
        // together.
        tvStub.visibility = if (isEnableBack) VISIBLE else GONE

        array.recycle()


    }

    fun setMiddleIconShow(isShow: Boolean) {
        middleIcon.visibility = if(isShow) visibility else GONE
    }

    fun setBackListener(listener: (view: View?) -> Unit) {
        // Each call replaces the previous listener on the back icon.
        backIcon.setOnClickListener(DebouncedClickListener(600L, listener))
    }

    fun setEndIconShow(isShow: Boolean) {
        endIcon.visibility = if (isShow) VISIBLE else GONE
    }

    fun setEndImgClickListener(listener: (view: View?) -> Unit) {
        // Attaching a handler does not show the end icon; call setEndIconShow if it was hidden.
        endIcon.setOnClickListener(DebouncedClickListener(600L, listener))
    }

    fun setMiddleIcon(@DrawableRes id: Int) {
        // Forces the middle icon visible, whatever the attributes decided.
        middleIcon.visibility = VISIBLE
        middleIcon.setImageResource(id)
    }

    fun setTitleName(titleName: String) {
        titleView.text = titleName
    }

}
