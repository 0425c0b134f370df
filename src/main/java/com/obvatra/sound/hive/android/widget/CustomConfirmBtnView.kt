/*
 * Wraps a single text button inflated from a layout, styles it from XML attributes and debounces
 * its clicks. The constructor reads the name, enabled flag, background and text color once.
 * setEnableClick then switches between that style and a fixed gray disabled look. A listener given
 * through setConfirmListener or setOnClickListener is only stored, and it is reached through
 * internalClickListener, which sits on the inner button, so callers never attach to the button
 * directly.
 */
package com.obvatra.sound.hive.android.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.obvatra.sound.hive.android.R

/**
 *
 * 文件名：CustomConfirmBtnView
 * 描述: 组合通用文字确定按钮
 */
class CustomConfirmBtnView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    val confirmButton: TextView
    /**
     * Only set through setConfirmListener, which also installs the debouncing wrapper on the inner
     * button.
     */
    var confirmListener: OnClickListener? = null //需要对外暴露的 只允许外部设置
        private set

    var lastClickTime: Long = 0//防抖动
    var btnBgRes = R.drawable.bg_common_confirm

    var btnTextColor = resources.getColor(R.color.color_121214)
    var clickInterval: Long = 600 //防抖时间间隔
    /**
     * Forwards a click only if at least clickInterval ms have passed since the last forwarded one.
     * With 600, clicks at 1000, 1400 and 1600 forward the first and third, because a skipped click
     * leaves lastClickTime unchanged. The starting 0 lets the first click through. It checks this
     * container's enabled flag, not the button's.
     */
    val internalClickListener = OnClickListener {
        if (!isEnabled) return@OnClickListener //如果禁用  返回
        val clickTime = System.currentTimeMillis()
        val time = clickTime - lastClickTime
        if (time>=clickInterval) {
            lastClickTime = clickTime
            confirmListener?.onClick(it)
        }
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.custom_confirm_btn, this, true)
        confirmButton = findViewById(R.id.tvBtnConfirm)
        val array = context.obtainStyledAttributes(attrs, R.styleable.CustomConfirmBtnView)
        val btnName: String? = array.getString(R.styleable.CustomConfirmBtnView_btn_name)
        val isEnableClick: Boolean =
            array.getBoolean(R.styleable.CustomConfirmBtnView_is_enable_click, true)

        //自定义背景
        btnBgRes = array.getResourceId(
            R.styleable.CustomConfirmBtnView_custom_btn_bg,
            R.drawable.bg_common_confirm
        )
        btnTextColor = array.getColor(
            R.styleable.CustomConfirmBtnView_custom_btn_text_color,
            array.resources.getColor(R.color.color_121214)
        )

        confirmButton.text = btnName
        confirmButton.setTextColor(btnTextColor)
        confirmButton.setBackgroundResource(btnBgRes)
        // Runs after btnBgRes and btnTextColor are read, since the enabled branch repaints the
        // button from them.
        setEnableClick(isEnableClick)//启用禁用
        array.recycle()

    }

    fun clickButton() {
        // Passes through the same debounce as a tap once a listener has been set.
        confirmButton.performClick()
    }


    /**
     * 按钮禁用启用
     */
    fun getEnableClick(): Boolean {
        return confirmButton.isEnabled
    }

    fun setEnableClick(isEnable: Boolean) {
        confirmButton.isEnabled = isEnable
        if (isEnable) {
            confirmButton.setTextColor(btnTextColor)
            confirmButton.setBackgroundDrawable(resources.getDrawable(btnBgRes))
        } else {
            confirmButton.setTextColor(resources.getColor(R.color.color_33FFFFFF))
            confirmButton.setBackgroundDrawable(resources.getDrawable(R.drawable.bg_common_card_gray2))
        }
    }

    fun setBtnName(btnName: String) {
        confirmButton.text = btnName
    }

    fun setConfirmListener(listener: OnClickListener?) {
        confirmListener = listener
        confirmButton.setOnClickListener(internalClickListener)
    }

    /**
     * Sends listeners set on the whole view to the inner button, so they are debounced too.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        setConfirmListener(l)
    }
}
