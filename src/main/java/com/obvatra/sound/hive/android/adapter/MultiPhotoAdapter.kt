/*
 * Shows a list of image URL strings, one per row, and loads each into the row's ImageView through
 * loadSourceImageUrl. The adapter keeps its own list, which callers replace as a whole with
 * submitList; that redraws every row.
 */
package com.obvatra.sound.hive.android.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.ex.loadSourceImageUrl

class MultiPhotoAdapter : RecyclerView.Adapter<MultiPhotoAdapter.MultiPhotoHolder>() {

    /**
     * Filled only by submitList, which copies the given elements in, so later changes to the
     * caller's list are not seen here.
     */
    private val items = mutableListOf<String>()

    inner class MultiPhotoHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val photo = itemView.findViewById<ImageView>(R.id.ivPhoto)

        fun bind(coverUrl: String) {
            coverUrl.loadSourceImageUrl(photo)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultiPhotoHolder {
        return MultiPhotoHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_multi_photo, parent, false)
        )
    }

    override fun onBindViewHolder(holder: MultiPhotoHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount() = items.size

    /*更新数据的方法*/
    fun submitList(newImages: List<String>) {
        items.clear() // 清空旧数据
        items.addAll(newImages) // 添加新数据
        notifyDataSetChanged() // 通知RecyclerView数据已更改
    }

}
