/*
 * Shows ImageStyleBean thumbnails in a RecyclerView and reports the tapped bean through
 * onItemClick. setStyles replaces the list and redraws all rows, and each bind loads the thumbnail
 * and attaches a listener.
 */
package com.obvatra.sound.hive.android.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.bean.response.ImageStyleBean
import com.obvatra.sound.hive.android.ex.loadImageUrl

class ImageStyleAdapter(val onItemClick: (ImageStyleBean) -> Unit) : RecyclerView.Adapter<ImageStyleAdapter.ImageStyleHolder>() {

    /**
     * Public mutable list; setStyles is the path here that also notifies the view.
     */
    val styles: MutableList<ImageStyleBean> = ArrayList()

    fun setStyles(styles: List<ImageStyleBean>) {
        // The list is cleared before copying, so an empty input leaves no rows.
        this.styles.clear()
        this.styles.addAll(styles)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return styles.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageStyleHolder {
        return ImageStyleHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_image_style, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ImageStyleHolder, position: Int) {
        holder.bind(styles[position])
    }

    inner class ImageStyleHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(bean: ImageStyleBean) {
            val ivImage = itemView.findViewById<ImageView>(R.id.ivImage)

            // loadImageUrl loads the thumbnail into the image view.
            bean.thumbnailUrl.loadImageUrl(ivImage)
            // The listener is replaced on each bind, so a reused holder reports the bean it
            // currently shows.
            itemView.setOnClickListener { onItemClick(this@ImageStyleAdapter, bean, it) }
        }

        private fun onItemClick(adapter: ImageStyleAdapter, bean: ImageStyleBean, it: View) {
            adapter.onItemClick(bean)
        }
    }
}
