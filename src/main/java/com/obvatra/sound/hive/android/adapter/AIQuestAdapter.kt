/*
 * RecyclerView adapter over an editable list of question strings, where an empty string stands for
 * a question not yet typed. Empty entries show a hint in a dim color and filled ones show their
 * text in a light color. Taps on the text or the delete icon pass the row position to the two
 * callbacks, so the caller can write the answer back with updateItem or drop the row with
 * removeItem. The delete icon is hidden while exactly one row exists, so the list cannot be
 * emptied from the UI.
 */
package com.obvatra.sound.hive.android.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.obvatra.sound.hive.android.App
import com.obvatra.sound.hive.android.R

class AIQuestAdapter(
    val onAiInputClick: (Int) -> Unit,
    val onAiItemRemove: (Int) -> Unit
) : RecyclerView.Adapter<AIQuestAdapter.AIQuestHolder>() {

    val items: MutableList<String> = ArrayList()

    @SuppressLint("NotifyDataSetChanged")
    fun addEmptyQuest() {
        // The cap of four entries applies only here; setItems accepts a list of any length.
        if (items.size >= 4) {
            return
        }
        items.add("")
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun removeItem(position: Int) {
        // The position must be in range or removeAt throws; a full refresh is used so every
        // remaining row rebinds its delete-icon visibility.
        items.removeAt(position)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<String>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: AIQuestHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AIQuestHolder {
        return AIQuestHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_ai_quest, parent, false))
    }

    fun updateItem(text: String, pos: Int) {
        items[pos] = text
        notifyItemChanged(pos)
    }


    inner class AIQuestHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val questText: TextView = itemView.findViewById(R.id.tvAiQuest)
        private val removeButton: ImageView = itemView.findViewById(R.id.ivDel)

        fun bind(aiQuest: String) {
            // itemCount is read at bind time, so going from 2 rows to 1 hides the icon only
            // because removeItem redraws every row.
            if (itemCount == 1) {
                removeButton.visibility = View.GONE
            } else {
                removeButton.visibility = View.VISIBLE
            }
            questText.setOnClickListener {
                // position is read when the tap happens, not captured at bind, so it follows later
                // moves of the row.
                onAiInputClick(position)
            }
            removeButton.setOnClickListener {
                onAiItemRemove(position)
            }
            if (aiQuest.isEmpty()) {
                questText.text = App.instance.getString(R.string.text_hint_ai_quest)
                questText.setTextColor(App.instance.getColor(R.color.color_33FFFFFF))
            } else {
                questText.text = aiQuest
                questText.setTextColor(App.instance.getColor(R.color.color_F3F3F3))
            }
        }
    }
}
