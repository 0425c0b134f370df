/*
 * Shows recommended images with one entry marked as selected. context, onItemClick and items are
 * lateinit and must be assigned before the RecyclerView first asks for the item count or a view,
 * or access throws. Tapping a different entry records its position and passes its bean to
 * onItemClick. Every tap redraws all rows to move the selection mark.
 */
package com.obvatra.sound.hive.android.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.bean.response.RecImageBean
import com.obvatra.sound.hive.android.ex.loadImageWithThumbnailZoom

class RecommendPhotoAdapter : RecyclerView.Adapter<RecommendPhotoAdapter.RecommendPhotoHolder>() {

    lateinit var context: Context
    /**
     * Starts at 0, so the first entry shows as selected before any tap, and onItemClick is not
     * called for it.
     */
    var selectedPosition = 0
    lateinit var onItemClick: (bean: RecImageBean?) -> Unit
    lateinit var items: ArrayList<RecImageBean>

    inner class RecommendPhotoHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(bean: RecImageBean) {
            val ivPhoto = itemView.findViewById<ImageView>(R.id.ivPhoto)
            val ivSelect = itemView.findViewById<ImageView>(R.id.ivSelectStatus)
            itemView.setOnClickListener {
                if (selectedPosition != position) {
                    selectedPosition = position
                    onItemClick(bean)
                }
                notifyDataSetChanged()
            }
            if (selectedPosition == position) {
                ivSelect.visibility = View.VISIBLE
            } else {
                ivSelect.visibility = View.GONE
            }

            // Entries with a null url skip image loading.
            bean.url?.let {
                it.loadImageWithThumbnailZoom(ivPhoto)
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendPhotoHolder {
        return RecommendPhotoHolder(
            LayoutInflater.from(context).inflate(R.layout.item_recommend_photo, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecommendPhotoHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount() = items.size

}
