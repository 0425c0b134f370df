/*
 * Shows a full-width dialog anchored to the bottom of the screen, with two switches. One sets
 * whether the content is shown in the AGC list and the other sets whether comments are allowed.
 * The starting state comes from agcContent, or from novelContent when agcContent is null. Each
 * toggle is reported at once through onViewSetting or onCommentSetting, so the dialog stores
 * nothing itself. onDismiss runs however the dialog closes.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.Switch

import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.bean.response.agc.AgcContentInfo
import com.obvatra.sound.hive.android.bean.response.agc.NovelContentInfo

/**
 * AGC设置对话框
 * 用于设置动态的可见性和评论权限
 *
 */
class AgcSettingDialog(
    context: Context,
    private val agcContent: AgcContentInfo?,
    private val novelContent: NovelContentInfo?,
    private val onCommentSetting: (Boolean) -> Unit,
    private val onViewSetting: (Boolean) -> Unit,
    private val onDismiss: () -> Unit
) : Dialog(context, R.style.dialog_custom) {

    /**
     * 创建对话框
     * @param savedInstanceState 保存的状态
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_agc_setting)

        // The attributes are read, changed and then set back on the window, and setting them back
        // is what applies the bottom gravity and the full width. With no window, the style's
        // default layout is kept.
        window?.let {
            val attributes = it.attributes
            attributes.gravity = Gravity.BOTTOM
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.attributes = attributes
        }

        setupViews()
    }

    /**
     * 初始化视图
     */
    private fun setupViews() {
        val swViewSetting = findViewById<Switch>(R.id.swViewSetting)
        val swCommentSetting = findViewById<Switch>(R.id.swCommentSetting)
        val ivClose = findViewById<ImageView>(R.id.ivClose)

        // A flag equal to 1 turns a switch on and any other value turns it off. If both contents
        // are null, the switches keep the checked state from the layout.
        agcContent?.let {
            swViewSetting.isChecked = it.isShareOnAgcList == 1
            swCommentSetting.isChecked = it.allowComment == 1
        } ?: run {
            novelContent?.let {
                swViewSetting.isChecked = it.isShareOnAgcList == 1
                swCommentSetting.isChecked = it.allowComment == 1
            }
        }

        ivClose.setOnClickListener {
            onCloseClick(it)
        }

        // The listeners are attached only after the initial isChecked values are set, so seeding
        // the switches does not call onViewSetting or onCommentSetting. Attaching them earlier
        // would report the stored state as a user change.
        swViewSetting.setOnCheckedChangeListener { button, isOn ->
            onViewSettingChanged(button, isOn)
        }

        swCommentSetting.setOnCheckedChangeListener { button, isOn ->
            onCommentSettingChanged(button, isOn)
        }

        // This listener fires for the close button and for any other dismissal, so onDismiss runs
        // on every way the dialog can close.
        setOnDismissListener {
            onDismissed(it)
        }
    }

    /**
     * 关闭按钮点击事件
     * @param v 点击的视图
     */
    private fun onCloseClick(v: View) {
        dismiss()
    }

    /**
     * 可见性设置变化事件
     * @param buttonView Switch按钮
     * @param isChecked 是否勾选
     */
    private fun onViewSettingChanged(buttonView: CompoundButton, isChecked: Boolean) {
        onViewSetting(isChecked)
    }

    /**
     * 评论设置变化事件
     * @param buttonView Switch按钮
     * @param isChecked 是否勾选
     */
    private fun onCommentSettingChanged(buttonView: CompoundButton, isChecked: Boolean) {
        onCommentSetting(isChecked)
    }

    /**
     * 对话框消失事件
     * @param dialog 对话框实例
     */
    private fun onDismissed(dialog: DialogInterface) {
        onDismiss()
    }
}
