/*
 * Shows agent template beans in a RecyclerView, each row with an icon, name, usage count and
 * description, and passes a tapped row's bean to the constructor callback. Data comes in only
 * through replaceBeans, which swaps the whole list, or appendBeans, which adds to the end. Both
 * then redraw every row. onCreateViewHolder inflates the row layout, and onBindViewHolder hands
 * the bean at that position to the holder's bind.
 */
package com.obvatra.sound.hive.android.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.bean.response.AgentTempBean
import com.obvatra.sound.hive.android.ex.loadImageUrl
import com.obvatra.sound.hive.android.ex.toChineseNum

class AgentTemplateAdapter(private val onItemClick: (AgentTempBean) -> Unit) :
    RecyclerView.Adapter<AgentTemplateAdapter.AgentTemplateHolder>() {
    /**
     * Owned by the adapter: the caller's beans are copied in, so later changes to the caller's
     * list do not show until replaceBeans or appendBeans is called again.
     */
    private val items = mutableListOf<AgentTempBean>()
    inner class AgentTemplateHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: AgentTempBean) {
            // The four views are looked up again on every bind rather than kept in the holder.
            val ivPhoto = itemView.findViewById<ImageView>(R.id.ivPhoto)
            val tvTempName = itemView.findViewById<TextView>(R.id.tvTempName)
            val tvNumber = itemView.findViewById<TextView>(R.id.tvNumber)
            val tvContent = itemView.findViewById<TextView>(R.id.tvContent)
            val model = item.icon
            model.loadImageUrl(ivPhoto)
            tvTempName.text = item.name
            // referCount is formatted by toChineseNum and followed by fixed suffix text.
            tvNumber.text = "${item.referCount.toChineseNum()}人使用"
            tvContent.text = item.description
            // The listener is set again on each bind, so a recycled row reports the bean it now
            // shows.
            itemView.setOnClickListener {
                onItemClick.invoke(item)
            }
        }
    }

    override fun onBindViewHolder(holder: AgentTemplateHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AgentTemplateHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_agent_template, parent, false)
        return AgentTemplateHolder(view)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun replaceBeans(beans: List<AgentTempBean>) {
        items.clear()
        items.addAll(beans)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun appendBeans(beans: List<AgentTempBean>) {
        // Existing items are kept: 20 items plus 10 appended gives 30, yet all rows are redrawn.
        items.addAll(beans)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
