/*
 * A bottom-anchored, full-width dialog with a share entry, a report-or-setting entry and a close
 * entry. Every entry dismisses the dialog before doing anything else. isSettingMode decides two
 * things about the middle entry: whether it shows the permission-setting label and calls
 * onSettingClick, or the report label and calls onReportClick.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.obvatra.sound.hive.android.App
import com.obvatra.sound.hive.android.R

/**
 * 智能体详情更多功能弹窗
 */
class AgentActionDialog(
    context: Context,
    private val isSettingMode: Boolean,
    private val onShareClick: () -> Unit,
    private val onReportClick: () -> Unit,
    private val onSettingClick: () -> Unit
) : Dialog(context, R.style.dialog_custom) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_agent_detail_more)

        // Layout attributes are set after setContentView, pinning the window to the bottom edge at
        // full screen width with content height.
        window?.attributes = window?.attributes?.apply {
            gravity = Gravity.BOTTOM
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }

        bindViews()
    }

    /**
     * Views are looked up in the inflated layout, so this must run after setContentView in
     * onCreate.
     */
    fun bindViews() {
        val tvShareAgent = findViewById<TextView>(R.id.tvShareAgent)
        val tvSetting = findViewById<TextView>(R.id.tvSetting)
        val tvBtnClose = findViewById<TextView>(R.id.tvBtnClose)

        // Labels are read from the application's resources rather than from the dialog's context.
        val app = App.instance()
        val r = app.resources

        // Both branches make the middle entry visible; only its label differs.
        if (isSettingMode) {
            tvSetting.visibility = View.VISIBLE
            tvSetting.text = r.getString(R.string.text_permission_setting)
        } else {
            tvSetting.visibility = View.VISIBLE
            tvSetting.text = r.getString(R.string.text_report)
        }

        tvShareAgent.setOnClickListener { onShareClicked(it) }
        tvSetting.setOnClickListener { onReportOrSettingClicked(it) }
        tvBtnClose.setOnClickListener { onCloseClicked(it) }
    }

    private fun onShareClicked(view: View) {
        dismiss()
        onShareClick()
    }

    private fun onReportOrSettingClicked(view: View) {
        // In every handler, dismiss runs before the callback, so the callback starts with the
        // dialog already closing.
        dismiss()
        if (isSettingMode) {
            onSettingClick()
        } else {
            onReportClick()
        }
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }
}
