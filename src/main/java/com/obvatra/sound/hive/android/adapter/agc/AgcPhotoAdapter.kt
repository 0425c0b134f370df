/*
 * Displays AgcMediaInfo thumbnails in a RecyclerView and reports taps by index. submitList
 * replaces the whole backing list and redraws every row. Each bind loads the thumbnail URL and
 * attaches a click listener that forwards the holder's position to onPhotoClick.
 */
package com.obvatra.sound.hive.android.adapter.agc

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.bean.response.agc.AgcMediaInfo
import com.obvatra.sound.hive.android.ex.loadImageUrl

class AgcPhotoAdapter(
    val onPhotoClick: (position: Int) -> Unit,
) : RecyclerView.Adapter<AgcPhotoAdapter.ImageViewHolder>() {

    /**
     * This list is filled only by submitList, and onBindViewHolder indexes it directly.
     */
    private val images = mutableListOf<AgcMediaInfo>()

    inner class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val thumbnail: ImageView = itemView.findViewById(R.id.ivAgc)

        fun bind(info: AgcMediaInfo) {
            loadImageUrl(info.thumbnailUrl,thumbnail)

            // 设置点击事件
            thumbnail.setOnClickListener {
                handleItemClick(it)
            }
        }

        private fun handleItemClick(view: View) {
            // Reads the holder's position when the tap happens rather than at bind time, so the
            // index passed on follows the holder's current place.
            val position = position
            onPhotoClick(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_agc_photo, parent, false)
        return ImageViewHolder(view)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        holder.bind(images[position])
    }

    override fun getItemCount(): Int = images.size

    fun submitList(newImages: List<AgcMediaInfo>) {
        images.clear()
        images.addAll(newImages)
        notifyDataSetChanged()
    }
}
