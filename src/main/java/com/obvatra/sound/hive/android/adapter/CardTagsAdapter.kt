/*
 * Shows tag strings in a RecyclerView, one item_card_tag row per string, with the text in tvTag.
 * The tags list is either the one passed in or a new empty one, and replaceTags changes it in
 * place, so a caller holding that same list sees its contents change.
 */
package com.obvatra.sound.hive.android.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obvatra.sound.hive.android.R

class CardTagsAdapter(
    val context: Context?,
    val tags: ArrayList<String> = ArrayList()
) :
    RecyclerView.Adapter<CardTagsAdapter.CardTagsHolder>() {
    override fun onBindViewHolder(holder: CardTagsHolder, position: Int) {
        holder.bindTag(tags[position])
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardTagsHolder {
        val v: View =
            LayoutInflater.from(context).inflate(R.layout.item_card_tag, parent, false)
        return CardTagsHolder(v)
    }
    /**
     * The list is cleared before copying, so passing tags itself leaves the list empty.
     */
    fun replaceTags(data: ArrayList<String>) {
        tags.clear()
        tags.addAll(data)
        notifyDataSetChanged()
    }
    override fun getItemCount(): Int {
        return tags.size
    }
    inner class CardTagsHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindTag(tag : String) {
            itemView.findViewById<TextView>(R.id.tvTag).text = tag
        }
    }
}
