/*
 * Shows tag names in a RecyclerView, one item_express_style row per string, with the text in
 * tvTagName.
 */
package com.obvatra.sound.hive.android.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obvatra.sound.hive.android.R

class CharacterTagsAdapter : RecyclerView.Adapter<CharacterTagsAdapter.ExpressStyleHolder>() {
    /**
     * This is lateinit with no default, so it must be assigned before the adapter is attached; if
     * it is changed later, the caller must make a notify call to redraw.
     */
    lateinit var tags: ArrayList<String>

    override fun onBindViewHolder(holder: ExpressStyleHolder, position: Int) {
        holder.bindTagName(tags[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExpressStyleHolder {
        val item =
            LayoutInflater.from(parent.context).inflate(R.layout.item_express_style, parent, false)
        return ExpressStyleHolder(item)
    }

    override fun getItemCount(): Int {
        return tags.size
    }

    inner class ExpressStyleHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Looked up once when the holder is made, then reused on every rebind.
         */
        private val tagNameView: TextView = itemView.findViewById(R.id.tvTagName)

        fun bindTagName(tagName: String) {
            tagNameView.text = tagName
        }
    }
}
