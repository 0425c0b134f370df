/*
 * Lists reply strings as tappable text rows and sends a tapped row's text to the constructor
 * callback. replaceMessages is the only way to fill the list, and it swaps the whole content
 * before a full refresh.
 */
package com.obvatra.sound.hive.android.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obvatra.sound.hive.android.R

class AiReplyAdapter(private val onAiReplyClick: (String) -> Unit) :
    RecyclerView.Adapter<AiReplyAdapter.AiReplyHolder>(
    ) {
    private val items = mutableListOf<String>()
    inner class AiReplyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // Looked up once when the holder is made and reused on every later bind of that holder.
        val textView: TextView = itemView.findViewById(R.id.tvAiReply)
        fun bind(item: String) {
            textView.text = item
            textView.setOnClickListener {
                // Sends the text the view shows at tap time, which is the item set by the latest
                // bind.
                onAiReplyClick.invoke(textView.text.toString())
            }
        }
    }

    override fun onBindViewHolder(holder: AiReplyHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AiReplyHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_ai_reply, parent, false)
        return AiReplyHolder(view)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun replaceMessages(msg: List<String>) {
        items.clear()
        items.addAll(msg)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
