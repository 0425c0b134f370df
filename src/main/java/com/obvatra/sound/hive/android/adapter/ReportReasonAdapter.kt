/*
 * Shows a list of report reasons, each with a checkbox, and keeps the reasons the user has checked
 * in cachedIds. updateReasons replaces the shown list. Each checkbox change adds or removes its
 * reason and then calls onItemClick, so the caller can read getSelectedReasonsList, which returns
 * that same list object.
 */
package com.obvatra.sound.hive.android.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.bean.data.ReportReason

class ReportReasonAdapter(
    private val context: Context,
    val onItemClick: () -> Unit,
) : RecyclerView.Adapter<ReportReasonAdapter.ReportHolder>() {

    private val listBean = arrayListOf<ReportReason>()

    /**
     * Checked reasons in the order they were checked, matched by ReportReason equality; the
     * contains checks below keep each reason in it at most once.
     */
    val cachedIds = arrayListOf<ReportReason>()


    override fun onBindViewHolder(holder: ReportHolder, position: Int) {
        holder.bind(listBean[position])

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportHolder {
        return ReportHolder(
            LayoutInflater.from(context).inflate(
                R.layout.item_report_list, parent, false
            )
        )
    }

    /**
     * Replaces the whole list and redraws every row, but leaves cachedIds as it is, so reasons
     * checked earlier stay in the selection.
     */
    fun updateReasons(bean: List<ReportReason>) {
        listBean.clear()
        listBean.addAll(bean)
        notifyDataSetChanged()
    }

    inner class ReportHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(bean: ReportReason) {
            val checkbox: CheckBox = itemView.findViewById(R.id.checkBox)
            val report: TextView = itemView.findViewById(R.id.tvReportMsg)
            checkbox.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    if (!cachedIds.contains(bean)) {
                        cachedIds.add(bean)
                    }
                } else {
                    if (cachedIds.contains(bean)) {
                        cachedIds.remove(bean)
                    }
                }
                onItemClick.invoke()
            }
            report.text = bean.reason
        }
    }

    override fun getItemCount(): Int {
        return listBean.size
    }

    fun getSelectedReasonsList(): ArrayList<ReportReason> {
        return cachedIds
    }

    companion object
}
