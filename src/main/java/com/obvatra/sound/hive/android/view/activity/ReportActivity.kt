/*
 * Builds a report form for either a message (type 0) or an agent (any other type). The choice of
 * type hides or shows the content list and decides which request is sent. The view model's
 * reportInfo fills both adapters, and onPostInit asks for it. Because the adapters are lateinit,
 * initView must have run before that data arrives. Each selection change in either adapter calls
 * updateConfirmButton. Confirm turns the adapters' selections and the typed text into a request
 * bean. It passes the bean to the view model and closes the screen.
 */
package com.obvatra.sound.hive.android.view.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.adapter.ReportContentAdapter
import com.obvatra.sound.hive.android.adapter.ReportReasonAdapter
import com.obvatra.sound.hive.android.base.activity.BaseDbActivity
import com.obvatra.sound.hive.android.bean.data.ReportInfo
import com.obvatra.sound.hive.android.bean.request.ReportAgentReqBean
import com.obvatra.sound.hive.android.bean.request.ReportMsgReqBean
import com.obvatra.sound.hive.android.databinding.ActivityReportBinding
import com.obvatra.sound.hive.android.network.observer.SimpleStateObserver
import com.obvatra.sound.hive.android.viewmodel.ReportActivityVM
import com.obvatra.sound.hive.android.widget.ScrollableEditText
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.KeyboardUtils

class ReportActivity : BaseDbActivity<ActivityReportBinding>(R.layout.activity_report) {

    companion object {
        /**
         * msgId and msgContent only matter for message reports. An agent report sends agentId, the
         * selections and the text.
         */
        fun start(context: Context, type: Int, agentId: Long, msgId: Long = 0,
                  msgContent: String? = "") {
            val intent = Intent(context, ReportActivity::class.java)
            intent.putExtra("intent_report_type", type)
            intent.putExtra("intent_report_agent_id", agentId)
            intent.putExtra("intent_report_msg_id", msgId)
            intent.putExtra("intent_report_msg_content", msgContent)
            context.startActivity(intent)
        }
    }

    // 举报类型，0 为举报消息
    private var reportType = 0
    // 举报内容列表
    private lateinit var contentAdapter: ReportContentAdapter
    // 举报原因列表
    private lateinit var reasonAdapter: ReportReasonAdapter

    private val viewModel by viewModel<ReportActivityVM>()

    override fun initView() {
        // Missing extras fall back to 0, so an intent without a type is treated as a message
        // report.
        reportType = intent.getIntExtra("intent_report_type", 0)
        val agentId = intent.getLongExtra("intent_report_agent_id", 0)
        val msgId = intent.getLongExtra("intent_report_msg_id", 0)
        val msgContent = intent.getStringExtra("intent_report_msg_content")

        if (reportType == 0) {
            // 举报消息
            binding.rlvContent.visibility = View.GONE
            binding.tvSelectContent.visibility = View.GONE
        } else {
            // 举报 Agent
            binding.rlvContent.visibility = View.VISIBLE
            binding.tvSelectContent.visibility = View.VISIBLE
        }
        binding.ctvTitle.setBackListener { onBackPressed() }
        binding.rlvContent.layoutManager = LinearLayoutManager(this)
        // The callback runs on each selection change, so the confirm state follows both lists.
        contentAdapter = ReportContentAdapter(this) {
            updateConfirmButton()
        }
        binding.rlvContent.adapter = contentAdapter
        binding.rlvReasons.layoutManager = LinearLayoutManager(this)
        reasonAdapter = ReportReasonAdapter(this) {
            updateConfirmButton()
        }
        binding.rlvReasons.adapter = reasonAdapter
        binding.etReportMsg.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int,
                                           after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The counter shows the current text length, formatted into text_edit_report_size,
            // after each edit.
            override fun afterTextChanged(s: Editable?) {
                binding.tvEtTips.text = getString(R.string.text_edit_report_size,
                    s.toString().length)
            }
        })
        binding.btnConfirm.setConfirmListener {
            onConfirmClicked(agentId, msgId, msgContent, it)
        }
    }

    override fun initData() {
        // A null payload changes nothing, and the lists keep what they had.
        viewModel.reportInfo.observe(this, object : SimpleStateObserver<ReportInfo>(){
            override fun onSuccess(data: ReportInfo?) {
                super.onSuccess(data)
                if (data != null) {
                    contentAdapter.submitList(data.reportContentList)
                    reasonAdapter.updateReasons(data.reportReasonList)
                }
            }
        })
    }

    override fun onPostInit() {
        super.onPostInit()
        viewModel.getReportReasonList()
    }

    /**
     * Example: for an agent report with two reasons selected but no content selected, the button
     * stays disabled. A message report needs only one reason.
     */
    private fun updateConfirmButton() {
        if (reportType == 0) {
            // 举报消息
            if (reasonAdapter.getSelectedReasonsList().isEmpty()) {
                binding.btnConfirm.setEnableClick(false)
            } else {
                binding.btnConfirm.setEnableClick(true)
            }
        } else {
            // 举报 Agent
            if (contentAdapter.selectedItems.isEmpty()
                || reasonAdapter.getSelectedReasonsList().isEmpty()
            ) {
                binding.btnConfirm.setEnableClick(false)
            } else {
                binding.btnConfirm.setEnableClick(true)
            }
        }
    }

    /**
     * Only the type field of each selected item goes into the request. For message reports,
     * msgContent may be null, because getStringExtra returns null when the extra is missing.
     */
    private fun onConfirmClicked(agentId: Long, msgId: Long, msgContent: String?, view: View) {
        if (reportType == 0) {
            // 举报消息==========================================
            val list = reasonAdapter.getSelectedReasonsList().map { it.type }
            val reqBean = ReportMsgReqBean(agentId, msgId, msgContent, list,
                binding.etReportMsg.text.toString())
            viewModel.reportMessage(reqBean)
        } else {
            // 举报 Agent==========================================
            val reportReasons = reasonAdapter.getSelectedReasonsList().map { it.type }
            val reportContents = contentAdapter.selectedItems.map { it.type }
            // 创建请求对象
            val reqBean = ReportAgentReqBean(agentId, reportReasons, reportContents,
                binding.etReportMsg.text.toString())
            viewModel.reportAgent(reqBean)
        }
        // The screen closes right after the request is handed to the view model, without waiting
        // for its result.
        finish()
    }


    // 判断触摸点是否在EditText外部
    private fun isTouchOutsideEditText(view: View, event: MotionEvent): Boolean {
        // Any other focused view returns false, so its focus and the keyboard are left alone.
        if (view is EditText || view is ScrollableEditText) {
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            val x = location[0]
            val y = location[1]
            val right = x + view.width
            // The bounds are screen coordinates and inclusive. For an edit at x 100 with width
            // 200, a rawX of 300 counts as inside and 301 as outside.
            val bottom = y + view.height

            // 判断触摸点是否在EditText范围内
            return !(event.rawX >= x && event.rawX <= right && event.rawY >= y && event.rawY <= bottom)
        }
        return false
    }

    // 重写dispatchTouchEvent方法
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only the first touch of a gesture is checked, so a drag that leaves the field does not
        // hide the keyboard.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus

            // 如果当前焦点是EditText 并且触摸在EditText外部
            if (view != null && isTouchOutsideEditText(view, ev)) {
                // 隐藏键盘
                KeyboardUtils.hideSoftInput(this)
                // 清除焦点
                view.clearFocus()
            }
        }
        // The event is always passed on, so a tap outside the field still reaches its target after
        // the keyboard is hidden.
        return super.dispatchTouchEvent(ev)
    }

}
