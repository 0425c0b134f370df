package com.obvatra.sound.hive.android.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.bean.response.ChatSessionInfo
import com.obvatra.sound.hive.android.clipimage.CircleImageView
import com.obvatra.sound.hive.android.ex.loadImageUrl

class AgentChatListAdapter(
    val onItemClick: (ChatSessionInfo) -> Unit
) : RecyclerView.Adapter<AgentChatListAdapter.AgentChatListViewHolder>() {

    private val items: ArrayList<ChatSessionInfo> = ArrayList()

    @SuppressLint("NotifyDataSetChanged")
    fun addItems(data: List<ChatSessionInfo>) {
        // Appends to the current list; setItems replaces it instead.
        items.addAll(data)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(data: List<ChatSessionInfo>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: AgentChatListViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AgentChatListViewHolder {
        return AgentChatListViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_chat_list, parent, false)
        )
    }

    override fun getItemCount(): Int = items.size

    inner class AgentChatListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Views are looked up once per holder, not on every bind.
         */
        private val avatar: CircleImageView = itemView.findViewById(R.id.civAvatar)
        private val nameText: TextView = itemView.findViewById(R.id.tvName)
        private val dot: CircleImageView = itemView.findViewById(R.id.civDot)
        private val officeTag: ImageView = itemView.findViewById(R.id.ivOfficeTag)


        /**
         * Visibility is set in both branches because holders are recycled and keep the previous
         * row's state.
         */
        fun bind(bean: ChatSessionInfo) {
            val agentInfoDO = bean.agentInfoDO
            if (agentInfoDO != null) {
                agentInfoDO.icon.loadImageUrl(avatar)
                nameText.text = agentInfoDO.agentName
                // Only agentType 1 shows the office tag.
                if (agentInfoDO.agentType == 1) {
                    officeTag.visibility = View.VISIBLE
                } else {
                    officeTag.visibility = View.GONE
                }
            }
            // The dot shows for any positive unread count; zero or a negative count hides it.
            if (bean.unReadCnt > 0L) {
                dot.visibility = View.VISIBLE
            } else {
                dot.visibility = View.GONE
            }
            // The listener is set again on every bind so it captures this row's current bean.
            itemView.setOnClickListener {
                onItemClick(bean)
            }
        }
    }
}
