/*
 * Shows a list of text tags, one row each. replaceTags swaps in the whole list and redraws every
 * row.
 */
package com.obvatra.sound.hive.android.adapter.agc

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obvatra.sound.hive.android.R

class NovelTagAdapter : RecyclerView.Adapter<NovelTagAdapter.TagViewHolder>() {
    /**
     * Only replaceTags changes this list. It copies the elements, so later changes to the caller's
     * list have no effect here.
     */
    private val tags = ArrayList<String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_novel_tag, parent, false)
        return TagViewHolder(view)
    }

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        holder.bindTag(tags[position])
    }

    override fun getItemCount(): Int = tags.size

    /**
     * Passing an empty list clears all rows. Each call redraws the full list, since no per-item
     * change is computed.
     */
    fun replaceTags(newTags: List<String>) {
        tags.clear()
        tags.addAll(newTags)
        notifyDataSetChanged()
    }

    class TagViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvTag: TextView = itemView.findViewById(R.id.tvTag)

        fun bindTag(tag: String) {
            tvTag.text = tag
        }
    }
}
