/*
 * Adapter that shows device cards from a list replaced wholesale by setAgents. Each bind fills the
 * icon, builds a shortened display name, and dims offline devices to 30% opacity. A long press
 * first marks a NoScrollOnLongPressRecyclerView parent as being in a long press, then hands the
 * device and its card layout to the callback and consumes the event.
 */
package com.obvatra.sound.hive.android.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.bean.response.DeviceBean
import com.obvatra.sound.hive.android.clipimage.CircleImageView
import com.obvatra.sound.hive.android.ex.loadImageUrl
import com.obvatra.sound.hive.android.widget.NoScrollOnLongPressRecyclerView

class AgentCardAdapter(
    private val context: Context,
    private val onItemLongClick: (DeviceBean, ConstraintLayout) -> Unit
) : RecyclerView.Adapter<AgentCardAdapter.AgentCardHolder>() {

    private val items = ArrayList<DeviceBean>()

    @SuppressLint("NotifyDataSetChanged")
    fun setAgents(agents: List<DeviceBean>) {
        items.clear()
        items.addAll(agents)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: AgentCardHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AgentCardHolder {
        return AgentCardHolder(LayoutInflater.from(context).inflate(R.layout.item_agent_card, parent, false))
    }

    inner class AgentCardHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(bean: DeviceBean) {
            val deviceIcon = itemView.findViewById<CircleImageView>(R.id.civDeviceIcon)
            val name = itemView.findViewById<TextView>(R.id.tvVrName)
            val clItem = itemView.findViewById<ConstraintLayout>(R.id.clItemView)
            itemView.setOnLongClickListener {
                val parentRv = itemView.parent
                // The parent is checked by type, so in a plain RecyclerView the flag is skipped
                // and only the callback runs.
                if (parentRv is NoScrollOnLongPressRecyclerView) {
                    parentRv.setLongPressActive(true)
                }
                onItemLongClick(bean, clItem)
                true
            }

            // Second dash-separated segment, or empty when the name has no dash; for example
            // "AB-Speaker-12345678" gives "Speaker".
            val split = bean.deviceName.split("-").getOrNull(1) ?: ""
            var lastName = bean.deviceName
            // Keeps the last four characters of the full name, and shorter names stay whole. The
            // example above then shows "Speaker-5678", while a dashless "XY12345" shows just
            // "2345".
            if (lastName.length >= 4) {
                lastName = lastName.substring(lastName.length - 4)
            }
            name.text = if (split.isNotEmpty()) "$split-$lastName" else lastName
            val icon = bean.icon
            icon.loadImageUrl(deviceIcon)
            // Only the value 1 counts as online; any other value dims the card.
            if (bean.online == 1) {
                clItem.alpha = 1f
            } else {
                clItem.alpha = 0.3f
            }
        }
    }

}
