/*
 * Shows an empty-state panel with an icon, tip text and an optional retry button, all taken from
 * XML attributes at inflation. Later calls can change the tip, the background color, the retry
 * visibility and the retry click handler.
 */
package com.obvatra.sound.hive.android.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.obvatra.sound.hive.android.R

/**
 *
 * 文件名：CustomEmptyView
 * 描述: 全视图的空
 */
class CustomEmptyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val rootLayout: View
    val retryButton: TextView
    val tipView: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.custom_empty_view, this, true)
        rootLayout = findViewById(R.id.clRoot)
        val ivEmptyIcon: ImageView = findViewById(R.id.ivEmptyIcon)
        tipView = findViewById(R.id.tvEmptyTips)
        retryButton = findViewById(R.id.tvBtnRetry)
        val array = context.obtainStyledAttributes(attrs, R.styleable.CustomEmptyView)

        // Falls back to ic_photo_empty when no icon attribute is given.
        ivEmptyIcon.setImageResource(
            array.getResourceId(
                R.styleable.CustomEmptyView_empty_icon,
                R.drawable.ic_photo_empty
            )
        )
        //空提示标签
        tipView.text = array.getString(R.styleable.CustomEmptyView_empty_tips)
        /* 需要加载按钮 */
        retryButton.visibility =
            if (array.getBoolean(R.styleable.CustomEmptyView_is_has_empty_btn, false)) {
                View.VISIBLE
            } else {
                View.GONE
            }

        // 设置自定义属性到 View
        retryButton.setBackgroundResource(array.getResourceId(R.styleable.CustomEmptyView_empty_btn_bg,R.drawable.bg_common_card_green))

        // The retry button stays GONE unless is_has_empty_btn is true. Its text, background and
        // color are still applied, so setRetryVisible can later show it already styled.
        retryButton.text = array.getString(R.styleable.CustomEmptyView_empty_btn_text)
        retryButton.setTextColor(
            array.getColor(
                R.styleable.CustomEmptyView_empty_btn_text_color,
                array.resources.getColor(R.color.color_121214)
            )
        )
        array.recycle()
    }

    fun setRetryVisible(isShow: Boolean) {
        retryButton.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * Colors the inflated inner root, so the color covers only what that root spans rather than
     * this frame's own background.
     */
    fun setBgColor(color: Int) {
        rootLayout.setBackgroundColor(color)
    }

    fun setBtnListener(listener: OnClickListener?) {
        // The listener is set as given, with no debounce, unlike the confirm button in this
        // package.
        retryButton.setOnClickListener(listener)
    }

    fun setEmptyTip(emptyTips: String) {
        tipView.text = emptyTips
    }


}
