/*
 * Shows a list of style photos with their names and lets the user pick at most one.
 * selectedPosition marks the chosen row and -1 means nothing is chosen; a tap toggles it and
 * reports the chosen bean, or null, to onPhotoSelected. context, photos and onPhotoSelected are
 * lateinit and must be set before the RecyclerView first asks for items, or that access throws.
 */
package com.obvatra.sound.hive.android.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.bean.response.RecImageBean
import com.obvatra.sound.hive.android.ex.loadImageWithThumbnailZoom

class StylePhotoAdapter : RecyclerView.Adapter<StylePhotoAdapter.StylePhotoHolder>() {

    /**
     * Starts at 0, so the first photo shows as selected before any tap, without onPhotoSelected
     * having been called.
     */
    var selectedPosition = 0
    lateinit var context: Context
    lateinit var photos: ArrayList<RecImageBean>
    lateinit var onPhotoSelected: (RecImageBean?) -> Unit

    override fun onBindViewHolder(holder: StylePhotoHolder, position: Int) {
        holder.bind(photos[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StylePhotoHolder {
        return StylePhotoHolder(
            LayoutInflater.from(context).inflate(
                R.layout.item_style_photo, parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return photos.size
    }


    inner class StylePhotoHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(bean: RecImageBean) {
            val photo = itemView.findViewById(R.id.ivPhoto) as ImageView
            val tv = itemView.findViewById(R.id.tvStyle) as TextView
            val isSelectStatus = itemView.findViewById(R.id.ivSelectStatus) as ImageView
            itemView.setOnClickListener {
                // Tapping the selected photo clears the choice; tapping another moves it, for
                // example from 0 to 2. Every row is then redrawn so the old check mark is hidden.
                if (this@StylePhotoAdapter.selectedPosition == position) {
                    this@StylePhotoAdapter.selectedPosition = -1
                    onPhotoSelected(null)
                } else {
                    this@StylePhotoAdapter.selectedPosition = position
                    onPhotoSelected(bean)

                }
                notifyDataSetChanged()
            }
            if (this@StylePhotoAdapter.selectedPosition == position) {
                isSelectStatus.visibility = View.VISIBLE
            } else {
                isSelectStatus.visibility = View.GONE
            }

            // When the bean has no url, this clears any image left in a reused view.
            if (bean.url == null) Glide.with(photo).clear(photo)
            bean.url?.let { it.loadImageWithThumbnailZoom(photo) }
            tv.text = bean.fileName
        }
    }
}
