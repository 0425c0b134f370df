/*
 * Shows a list of reply message strings, one per row. Each row starts collapsed to a single line,
 * with an expand icon that appears only when that line is truncated. updateMessages replaces the
 * whole list and rebinds every row. Each bind resets the row's collapsed state before checking
 * truncation, since holders are reused. Tapping the icon toggles between one line and unlimited
 * lines, and tapping the text passes the message string to itemClick.
 */
package com.obvatra.sound.hive.android.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.ex.checkWithEllipsize

class VrReplyMsgAdapter (val context : Context, val itemClick: (r : String) -> Unit) : RecyclerView.Adapter<VrReplyMsgAdapter.VrReplyMsgHolder>() {

    /**
     * Owned by the adapter: updateMessages copies the caller's elements into it, so later changes
     * to the caller's list don't reach the rows until the next update.
     */
    private var messages: MutableList<String> = mutableListOf()

    override fun onBindViewHolder(holder: VrReplyMsgHolder, position: Int) {
        val message = messages[position]
        holder.bind(message)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VrReplyMsgHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_vr_reply_msg, parent, false)
        return VrReplyMsgHolder(view)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateMessages(list: List<String>) {
        messages.clear()
        messages.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = messages.size

    inner class VrReplyMsgHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val messageText: TextView = itemView.findViewById(R.id.tvReplayMsg)
        private val expandIcon: android.widget.ImageView = itemView.findViewById(R.id.ivReplyExpend)
        private var isExpanded: Boolean = false
        fun bind(context: String) {
            messageText.text = context
            // The context parameter holds the message text. The row is reset to one line and
            // collapsed first because a reused holder may still be expanded from an earlier
            // message, and the truncation check below must measure the one-line layout.
            messageText.maxLines = 1
            isExpanded = false
            bindEllipsize(messageText, expandIcon)

            expandIcon.setOnClickListener {
                isExpanded = !isExpanded
                if (isExpanded){
                    messageText.maxLines = Int.MAX_VALUE
                }else{
                    messageText.maxLines = 1
                }


            }
            messageText.setOnClickListener {
                itemClick(messageText.text.toString())
            }

        }
        private fun bindEllipsize(textView: TextView, ivReplyExpend: android.widget.ImageView) {
            textView.checkWithEllipsize { isEllipsized ->
                if (isEllipsized) {
                    // 文本被截断了，就让expandIcon可见
                    ivReplyExpend.visibility = View.VISIBLE
                } else {
                    // 文本没有被截断，就让expandIcon隐藏
                    ivReplyExpend.visibility = View.GONE
                }
            }
        }
    }
}
