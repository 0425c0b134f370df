/*
 * Lists report reasons as checkboxes and keeps the checked ones in selectedItems, in the order
 * they were checked. Each check change updates that list and then calls onItemClick with no
 * arguments, so the caller reads the current choice through getSelectedList or selectedItems.
 * submitList replaces the reasons but leaves selectedItems as it is.
 */
package com.obvatra.sound.hive.android.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.bean.data.ReportContent

class ReportContentAdapter(
    private val context: Context,
    val onItemClick: () -> Unit
) :
    RecyclerView.Adapter<ReportContentAdapter.ReportHolder>() {

    companion object

    private var items = ArrayList<ReportContent>()
    /**
     * The contains checks keep duplicates out and rely on ReportContent equality. getSelectedList
     * returns this same list, not a copy.
     */
    val selectedItems = ArrayList<ReportContent>()


    inner class ReportHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {


        fun bind(bean: ReportContent) {
            val checkBox = itemView.findViewById<CheckBox>(R.id.checkBox)
            val tvReportMsg = itemView.findViewById<TextView>(R.id.tvReportMsg)

            // The listener is replaced on each bind so that it refers to the bean this row now
            // shows.
            checkBox.setOnCheckedChangeListener { _, isChecked ->

                if (isChecked) { // 当CheckBox被选中时
                    if (!selectedItems.contains(bean)) { // 确保不添加重复的Item
                        selectedItems.add(bean)
                    }
                } else { // 当CheckBox被取消选中时
                    if (selectedItems.contains(bean)) { // 确保移除的是存在的Item
                        selectedItems.remove(bean)
                    }
                }
                onItemClick()
            }

            tvReportMsg.text = bean.content
        }
    }

    fun getSelectedList(): ArrayList<ReportContent> {
        return selectedItems
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportHolder {
        return ReportHolder(
            LayoutInflater.from(context).inflate(R.layout.item_report_list, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ReportHolder, position: Int) {
        holder.bind(items.get(position))
    }

    override fun getItemCount() = items.size

    fun submitList(list: List<ReportContent>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

}
