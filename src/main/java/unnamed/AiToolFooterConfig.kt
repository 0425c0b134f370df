package unnamed

import androidx.annotation.ColorRes

import com.obvatra.sound.hive.android.R

/**
 * AI 工具公共 Footer 的样式配置
 *
 * - 居中 / 左 / 右：文字，可独立设置颜色
 */
data class AiToolFooterConfig(
    val centerText: String? = null,
    val leftText: String? = null,
    val rightText: String? = null,
    @ColorRes val centerTextColorRes: Int = R.color.color_F3F3F3,
    @ColorRes val leftTextColorRes: Int = R.color.color_99FFFFFF,
    @ColorRes val rightTextColorRes: Int = R.color.color_99FFFFFF
)
